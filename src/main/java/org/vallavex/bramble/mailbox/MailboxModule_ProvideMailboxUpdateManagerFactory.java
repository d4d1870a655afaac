/*
 * Dagger factory for the MailboxUpdateManager binding. It holds providers for the lifecycle,
 * validation, contact, client-versioning and settings managers and for the implementation. Each
 * get() resolves all six and calls MailboxModule.provideMailboxUpdateManager, which registers the
 * implementation with four hooks before returning it. Because get() does not cache, every call
 * repeats those registrations; only the recorded Singleton scope keeps them to one.
 */
package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

/**
 * Records the Singleton scope that limits how often the registrations run.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxModule_ProvideMailboxUpdateManagerFactory implements Factory<MailboxUpdateManager> {
  private final MailboxModule module;

  // Resolved on every get() and passed to the module method as its first argument.
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MailboxSettingsManager> mailboxSettingsManagerProvider;

  // Supplies the object that is both registered with the hooks and returned as the update manager.
  private final Provider<MailboxUpdateManagerImpl> mailboxUpdateManagerImplProvider;

  // Providers are stored in the same order the module method takes its arguments.
  public MailboxModule_ProvideMailboxUpdateManagerFactory(MailboxModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManagerImpl> mailboxUpdateManagerImplProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.mailboxSettingsManagerProvider = mailboxSettingsManagerProvider;
    this.mailboxUpdateManagerImplProvider = mailboxUpdateManagerImplProvider;
  }

  @Override
  public MailboxUpdateManager get() {
    // All six providers are resolved before the module method runs. The implementation provider is
    // resolved last, after the managers it will be registered with.
    return provideMailboxUpdateManager(module, lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), clientVersioningManagerProvider.get(), mailboxSettingsManagerProvider.get(), mailboxUpdateManagerImplProvider.get());
  }

  public static MailboxModule_ProvideMailboxUpdateManagerFactory create(MailboxModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<MailboxSettingsManager> mailboxSettingsManagerProvider, Provider<MailboxUpdateManagerImpl> mailboxUpdateManagerImplProvider) {
    return new MailboxModule_ProvideMailboxUpdateManagerFactory(module, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, clientVersioningManagerProvider, mailboxSettingsManagerProvider, mailboxUpdateManagerImplProvider);
  }

  // Static form of get(). checkNotNullFromProvides throws a NullPointerException if the module
  // method returns null.
  public static MailboxUpdateManager provideMailboxUpdateManager(MailboxModule instance, LifecycleManager lifecycleManager, ValidationManager validationManager, ContactManager contactManager, ClientVersioningManager clientVersioningManager, MailboxSettingsManager mailboxSettingsManager, MailboxUpdateManagerImpl mailboxUpdateManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailboxUpdateManager(lifecycleManager, validationManager, contactManager, clientVersioningManager, mailboxSettingsManager, mailboxUpdateManagerImpl));
  }
}
