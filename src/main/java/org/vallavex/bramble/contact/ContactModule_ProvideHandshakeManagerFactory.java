/*
 * Supplies the HandshakeManager binding by handing a HandshakeManagerImpl, drawn from the stored
 * provider, to ContactModule.provideHandshakeManager on each get() call. Only a non-null result is
 * returned.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.HandshakeManager;

/**
 * Although the Singleton scope is recorded here, this class holds no instance of its own, so each
 * get() call reaches the provider and the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactModule_ProvideHandshakeManagerFactory implements Factory<HandshakeManager> {
  private final ContactModule module;

  private final Provider<HandshakeManagerImpl> handshakeManagerProvider;

  public ContactModule_ProvideHandshakeManagerFactory(ContactModule module,
      Provider<HandshakeManagerImpl> handshakeManagerProvider) {
    this.module = module;
    this.handshakeManagerProvider = handshakeManagerProvider;
  }

  @Override
  public HandshakeManager get() {
    return provideHandshakeManager(module, handshakeManagerProvider.get());
  }

  public static ContactModule_ProvideHandshakeManagerFactory create(ContactModule module,
      Provider<HandshakeManagerImpl> handshakeManagerProvider) {
    return new ContactModule_ProvideHandshakeManagerFactory(module, handshakeManagerProvider);
  }

  public static HandshakeManager provideHandshakeManager(ContactModule instance,
      Object handshakeManager) {
    // Any argument that is not a HandshakeManagerImpl fails at the cast with ClassCastException. A
    // null from the module method is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHandshakeManager((HandshakeManagerImpl) handshakeManager));
  }
}
