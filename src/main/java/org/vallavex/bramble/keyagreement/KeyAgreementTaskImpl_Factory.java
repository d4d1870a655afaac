/*
 * Assembles KeyAgreementTaskImpl from eight collaborators: two crypto objects, the event bus, a
 * payload encoder, the plugin manager, a connection chooser, and record reader and writer
 * factories. The constructor stores one provider for each dependency. get() pulls one value from
 * each and passes them to newInstance, which calls the KeyAgreementTaskImpl constructor. No scope
 * is recorded, so every get() builds a new task and asks each provider again. Since the
 * ConnectionChooser binding is also unscoped, each task receives its own chooser.
 */
package org.vallavex.bramble.keyagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyAgreementTaskImpl_Factory implements Factory<KeyAgreementTaskImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<KeyAgreementCrypto> keyAgreementCryptoProvider;

  private final Provider<EventBus> eventBusProvider;

  // Resolves to the PayloadEncoder interface, which KeyAgreementModule binds to
  // PayloadEncoderImpl.
  private final Provider<PayloadEncoder> payloadEncoderProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  // Resolves to the ConnectionChooser interface, which KeyAgreementModule binds to
  // ConnectionChooserImpl.
  private final Provider<ConnectionChooser> connectionChooserProvider;

  private final Provider<RecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<RecordWriterFactory> recordWriterFactoryProvider;

  public KeyAgreementTaskImpl_Factory(Provider<CryptoComponent> cryptoProvider,
      Provider<KeyAgreementCrypto> keyAgreementCryptoProvider,
      Provider<EventBus> eventBusProvider, Provider<PayloadEncoder> payloadEncoderProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionChooser> connectionChooserProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    this.cryptoProvider = cryptoProvider;
    this.keyAgreementCryptoProvider = keyAgreementCryptoProvider;
    this.eventBusProvider = eventBusProvider;
    this.payloadEncoderProvider = payloadEncoderProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.connectionChooserProvider = connectionChooserProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public KeyAgreementTaskImpl get() {
    // Each provider is called exactly once per get(), in the same order as the
    // KeyAgreementTaskImpl constructor parameters. Reordering these calls would only compile where
    // argument types line up.
    return newInstance(cryptoProvider.get(), keyAgreementCryptoProvider.get(), eventBusProvider.get(), payloadEncoderProvider.get(), pluginManagerProvider.get(), connectionChooserProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static KeyAgreementTaskImpl_Factory create(Provider<CryptoComponent> cryptoProvider,
      Provider<KeyAgreementCrypto> keyAgreementCryptoProvider,
      Provider<EventBus> eventBusProvider, Provider<PayloadEncoder> payloadEncoderProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<ConnectionChooser> connectionChooserProvider,
      Provider<RecordReaderFactory> recordReaderFactoryProvider,
      Provider<RecordWriterFactory> recordWriterFactoryProvider) {
    return new KeyAgreementTaskImpl_Factory(cryptoProvider, keyAgreementCryptoProvider, eventBusProvider, payloadEncoderProvider, pluginManagerProvider, connectionChooserProvider, recordReaderFactoryProvider, recordWriterFactoryProvider);
  }

  // The connectionChooser parameter is typed Object and cast back to ConnectionChooser in the
  // body. A value of another type therefore compiles but throws ClassCastException when the
  // constructor is called. The other seven parameters are typed directly.
  public static KeyAgreementTaskImpl newInstance(CryptoComponent crypto,
      KeyAgreementCrypto keyAgreementCrypto, EventBus eventBus, PayloadEncoder payloadEncoder,
      PluginManager pluginManager, Object connectionChooser,
      RecordReaderFactory recordReaderFactory, RecordWriterFactory recordWriterFactory) {
    return new KeyAgreementTaskImpl(crypto, keyAgreementCrypto, eventBus, payloadEncoder, pluginManager, (ConnectionChooser) connectionChooser, recordReaderFactory, recordWriterFactory);
  }
}
