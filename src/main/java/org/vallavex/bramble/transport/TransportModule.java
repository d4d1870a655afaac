/*
 * Dagger module binding the transport package's interfaces to their implementations. The key
 * manager is a singleton that, when first provided, is registered with the lifecycle manager as a
 * service and added as an event bus listener. The stream reader and writer factories are unscoped
 * and built anew from the injected crypto factories, and the key manager factory binding hands
 * back the injected implementation.
 */
package org.vallavex.bramble.transport;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

@Module
public class TransportModule {

	@Provides
	@Singleton
	KeyManager provideKeyManager(LifecycleManager lifecycleManager,
			EventBus eventBus,
			KeyManagerImpl keyManagerImpl) {
		// Runs once per component only because the binding is Singleton; without that scope each
		// injection would register the manager again.
		lifecycleManager.registerService(keyManagerImpl);
		eventBus.addListener(keyManagerImpl);
		return keyManagerImpl;
	}

	@Provides
	StreamReaderFactory provideStreamReaderFactory(StreamDecrypterFactory streamDecrypterFactory) {
		return new StreamReaderFactoryImpl(streamDecrypterFactory);
	}

	@Provides
	StreamWriterFactory provideStreamWriterFactory(StreamEncrypterFactory streamEncrypterFactory) {
		return new StreamWriterFactoryImpl(streamEncrypterFactory);
	}

	@Provides
	TransportKeyManagerFactory provideTransportKeyManagerFactory(TransportKeyManagerFactoryImpl transportKeyManagerFactoryImpl) {
		// Dagger builds the implementation through its Inject constructor, so this method only
		// narrows it to the interface.
		return transportKeyManagerFactoryImpl;
	}
}
