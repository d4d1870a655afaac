/*
 * Dagger factory that builds GroupInvitationFactoryImpl from providers of its two dependencies.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationFactoryImpl_Factory implements Factory<GroupInvitationFactoryImpl> {
  // The provider is stored rather than its value, so each get() call asks it again.
  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public GroupInvitationFactoryImpl_Factory(Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ClientHelper> clientHelperProvider) {
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public GroupInvitationFactoryImpl get() {
    // Returns a new GroupInvitationFactoryImpl on every call; this factory keeps no instance of
    // its own.
    return newInstance(contactGroupFactoryProvider.get(), clientHelperProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory.
  public static GroupInvitationFactoryImpl_Factory create(Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<ClientHelper> clientHelperProvider) {
    return new GroupInvitationFactoryImpl_Factory(contactGroupFactoryProvider, clientHelperProvider);
  }

  // Builds an instance straight from ready dependencies, without the providers; the argument order
  // matches the constructor.
  public static GroupInvitationFactoryImpl newInstance(ContactGroupFactory contactGroupFactory, ClientHelper clientHelper) {
    return new GroupInvitationFactoryImpl(contactGroupFactory, clientHelper);
  }
}
