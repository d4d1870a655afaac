/*
 * Fills the two injected fields of a PropertiesModule.EagerSingletons instance, taking a
 * TransportPropertyValidator and then a TransportPropertyManager from the providers it holds.
 * injectMembers is the entry point Dagger calls. The two static inject methods only write the
 * fields, and they can also be called directly with values already in hand, which skips the
 * providers.
 */
package org.vallavex.bramble.properties;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.properties.TransportPropertyManager;

@QualifierMetadata
@DaggerGenerated
public final class PropertiesModule_EagerSingletons_MembersInjector implements MembersInjector<PropertiesModule.EagerSingletons> {
  /**
   * This provider is asked again on every injectMembers call, so each call fetches a value from it
   * rather than reusing an earlier one.
   */
  private final Provider<TransportPropertyValidator> transportPropertyValidatorProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  public PropertiesModule_EagerSingletons_MembersInjector(
      Provider<TransportPropertyValidator> transportPropertyValidatorProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    this.transportPropertyValidatorProvider = transportPropertyValidatorProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  public static MembersInjector<PropertiesModule.EagerSingletons> create(
      Provider<TransportPropertyValidator> transportPropertyValidatorProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new PropertiesModule_EagerSingletons_MembersInjector(transportPropertyValidatorProvider, transportPropertyManagerProvider);
  }

  @Override
  public void injectMembers(PropertiesModule.EagerSingletons instance) {
    // The validator is fetched and stored before the manager is fetched. If either get() throws,
    // any field already set stays set and the later field is left as it was.
    injectTransportPropertyValidator(instance, transportPropertyValidatorProvider.get());
    injectTransportPropertyManager(instance, transportPropertyManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.properties.PropertiesModule.EagerSingletons.transportPropertyValidator")
  public static void injectTransportPropertyValidator(PropertiesModule.EagerSingletons instance,
      Object transportPropertyValidator) {
    // The argument is typed Object and cast here, so passing anything other than a
    // TransportPropertyValidator fails with ClassCastException. Null passes through the cast and
    // is stored.
    instance.transportPropertyValidator = (TransportPropertyValidator) transportPropertyValidator;
  }

  @InjectedFieldSignature("org.vallavex.bramble.properties.PropertiesModule.EagerSingletons.transportPropertyManager")
  public static void injectTransportPropertyManager(PropertiesModule.EagerSingletons instance,
      TransportPropertyManager transportPropertyManager) {
    instance.transportPropertyManager = transportPropertyManager;
  }
}
