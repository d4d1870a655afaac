/*
 * Builds ForumFactoryImpl objects for Dagger from three providers: a GroupFactory, a ClientHelper
 * and a SecureRandom. create stores the providers once. Each later get() pulls a value from every
 * provider and hands them to newInstance, which calls the ForumFactoryImpl constructor in that
 * fixed order. The binding declares no scope, so each get() yields a new ForumFactoryImpl.
 */
package org.vallavex.briar.forum;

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
public final class ForumFactoryImpl_Factory implements Factory<ForumFactoryImpl> {
  // Providers are stored rather than resolved, so the dependencies are fetched at each get() and
  // not when this factory is built.
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<SecureRandom> randomProvider;

  public ForumFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public ForumFactoryImpl get() {
    // The argument order must match the parameter order of newInstance, which passes them straight
    // into the constructor.
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get(), randomProvider.get());
  }

  public static ForumFactoryImpl_Factory create(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<SecureRandom> randomProvider) {
    return new ForumFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider, randomProvider);
  }

  // This gives a construction path that skips the providers, for callers that already hold all
  // three dependencies.
  public static ForumFactoryImpl newInstance(GroupFactory groupFactory,
      ClientHelper clientHelper, SecureRandom random) {
    return new ForumFactoryImpl(groupFactory, clientHelper, random);
  }
}
