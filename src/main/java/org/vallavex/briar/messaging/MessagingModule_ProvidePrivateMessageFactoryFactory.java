/*
 * Binds the PrivateMessageFactory interface to PrivateMessageFactoryImpl. get() takes an
 * implementation from its provider and passes it through
 * MessagingModule.providePrivateMessageFactory, whose result must not be null. The scope
 * annotation has no value, so each get() runs the module method again.
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.messaging.PrivateMessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_ProvidePrivateMessageFactoryFactory implements Factory<PrivateMessageFactory> {
  private final MessagingModule module;

  private final Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider;

  public MessagingModule_ProvidePrivateMessageFactoryFactory(MessagingModule module,
      Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider) {
    this.module = module;
    this.privateMessageFactoryProvider = privateMessageFactoryProvider;
  }

  @Override
  public PrivateMessageFactory get() {
    return providePrivateMessageFactory(module, privateMessageFactoryProvider.get());
  }

  public static MessagingModule_ProvidePrivateMessageFactoryFactory create(
      MessagingModule module,
      Provider<PrivateMessageFactoryImpl> privateMessageFactoryProvider) {
    return new MessagingModule_ProvidePrivateMessageFactoryFactory(module, privateMessageFactoryProvider);
  }

  // The argument is typed Object and cast to PrivateMessageFactoryImpl before the module call, so
  // callers need not name that class. Another type fails with ClassCastException, and a null
  // result throws NullPointerException.
  public static PrivateMessageFactory providePrivateMessageFactory(MessagingModule instance,
      Object privateMessageFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateMessageFactory((PrivateMessageFactoryImpl) privateMessageFactory));
  }
}
