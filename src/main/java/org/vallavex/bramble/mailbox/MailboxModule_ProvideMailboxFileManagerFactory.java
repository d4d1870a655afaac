/*
 * Dagger factory for the singleton MailboxFileManager binding. get() resolves the event bus
 * provider and the implementation provider, then passes both to
 * MailboxModule.provideMailboxFileManager. The result must not be null.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;

/**
 * Records the Singleton scope; there are no qualifiers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxFileManagerFactory implements Factory<MailboxFileManager> {
  private final MailboxModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MailboxFileManagerImpl> mailboxFileManagerImplProvider;

  public MailboxModule_ProvideMailboxFileManagerFactory(MailboxModule module, Provider<EventBus> eventBusProvider, Provider<MailboxFileManagerImpl> mailboxFileManagerImplProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.mailboxFileManagerImplProvider = mailboxFileManagerImplProvider;
  }

  @Override
  public MailboxFileManager get() {
    // Both providers are resolved on every call, including the event bus, before the module method
    // receives them.
    return provideMailboxFileManager(module, eventBusProvider.get(), mailboxFileManagerImplProvider.get());
  }

  public static MailboxModule_ProvideMailboxFileManagerFactory create(MailboxModule module, Provider<EventBus> eventBusProvider, Provider<MailboxFileManagerImpl> mailboxFileManagerImplProvider) {
    return new MailboxModule_ProvideMailboxFileManagerFactory(module, eventBusProvider, mailboxFileManagerImplProvider);
  }

  // Static form of get(). It throws a NullPointerException if the module method returns null.
  public static MailboxFileManager provideMailboxFileManager(MailboxModule instance, EventBus eventBus, MailboxFileManagerImpl mailboxFileManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxFileManager(eventBus, mailboxFileManagerImpl));
  }
}
