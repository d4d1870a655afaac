/*
 * Builds PrivateGroupFactoryImpl instances for Dagger from three providers: a GroupFactory, a
 * ClientHelper and a SecureRandom. The providers are kept from construction and resolved only
 * inside get(), which hands the three values to newInstance and from there to the constructor.
 * Nothing is cached here, so each get() constructs a new factory after asking every provider
 * again.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupFactoryImpl_Factory implements Factory<PrivateGroupFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<SecureRandom> randomProvider;

  public PrivateGroupFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public PrivateGroupFactoryImpl get() {
    // Java evaluates the arguments left to right, so the GroupFactory provider is asked first and
    // the SecureRandom provider last; if any provider throws, no instance is built.
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get(), randomProvider.get());
  }

  public static PrivateGroupFactoryImpl_Factory create(
      Provider<GroupFactory> groupFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<SecureRandom> randomProvider) {
    return new PrivateGroupFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider, randomProvider);
  }

  public static PrivateGroupFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper, SecureRandom random) {
    return new PrivateGroupFactoryImpl(groupFactory, clientHelper, random);
  }
}
