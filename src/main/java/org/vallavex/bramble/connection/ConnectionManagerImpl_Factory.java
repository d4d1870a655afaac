/*
 * Builds ConnectionManagerImpl objects from ten dependencies: an I/O executor, key and
 * transport-property managers, stream reader and writer factories, sync session, handshake and
 * contact-exchange services, the connection registry, and a SecureRandom. The providers are stored
 * once. Each get() pulls one value from every provider in parameter order and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so every get() yields a separate
 * manager.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;

/**
 * No scope is recorded, so this class makes a new ConnectionManagerImpl on each get(); any
 * single-instance behaviour has to come from whoever wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionManagerImpl_Factory implements Factory<ConnectionManagerImpl> {
  // The qualifier metadata names IoExecutor, so this provider must supply the Executor bound under
  // that qualifier, not an unqualified Executor.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<KeyManager> keyManagerProvider;

  private final Provider<StreamReaderFactory> streamReaderFactoryProvider;

  private final Provider<StreamWriterFactory> streamWriterFactoryProvider;

  private final Provider<SyncSessionFactory> syncSessionFactoryProvider;

  private final Provider<HandshakeManager> handshakeManagerProvider;

  private final Provider<ContactExchangeManager> contactExchangeManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  // The SecureRandom from this provider goes straight to ConnectionManagerImpl; this factory draws
  // no random values itself.
  private final Provider<SecureRandom> secureRandomProvider;

  // The ten providers are stored as given, without null checks, and they stay fixed for the
  // factory's life.
  public ConnectionManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider,
      Provider<SyncSessionFactory> syncSessionFactoryProvider,
      Provider<HandshakeManager> handshakeManagerProvider,
      Provider<ContactExchangeManager> contactExchangeManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> secureRandomProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.streamReaderFactoryProvider = streamReaderFactoryProvider;
    this.streamWriterFactoryProvider = streamWriterFactoryProvider;
    this.syncSessionFactoryProvider = syncSessionFactoryProvider;
    this.handshakeManagerProvider = handshakeManagerProvider;
    this.contactExchangeManagerProvider = contactExchangeManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.secureRandomProvider = secureRandomProvider;
  }

  @Override
  public ConnectionManagerImpl get() {
    // Arguments are evaluated left to right, from ioExecutorProvider to secureRandomProvider. An
    // exception from any provider stops the later ones from being called, and no manager is built.
    return newInstance(ioExecutorProvider.get(), keyManagerProvider.get(), streamReaderFactoryProvider.get(), streamWriterFactoryProvider.get(), syncSessionFactoryProvider.get(), handshakeManagerProvider.get(), contactExchangeManagerProvider.get(), connectionRegistryProvider.get(), transportPropertyManagerProvider.get(), secureRandomProvider.get());
  }

  public static ConnectionManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<KeyManager> keyManagerProvider,
      Provider<StreamReaderFactory> streamReaderFactoryProvider,
      Provider<StreamWriterFactory> streamWriterFactoryProvider,
      Provider<SyncSessionFactory> syncSessionFactoryProvider,
      Provider<HandshakeManager> handshakeManagerProvider,
      Provider<ContactExchangeManager> contactExchangeManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> secureRandomProvider) {
    return new ConnectionManagerImpl_Factory(ioExecutorProvider, keyManagerProvider, streamReaderFactoryProvider, streamWriterFactoryProvider, syncSessionFactoryProvider, handshakeManagerProvider, contactExchangeManagerProvider, connectionRegistryProvider, transportPropertyManagerProvider, secureRandomProvider);
  }

  // Both get() and direct callers with ready dependencies use this method, so keep its parameter
  // order in line with the ConnectionManagerImpl constructor.
  public static ConnectionManagerImpl newInstance(Executor ioExecutor, KeyManager keyManager,
      StreamReaderFactory streamReaderFactory, StreamWriterFactory streamWriterFactory,
      SyncSessionFactory syncSessionFactory, HandshakeManager handshakeManager,
      ContactExchangeManager contactExchangeManager, ConnectionRegistry connectionRegistry,
      TransportPropertyManager transportPropertyManager, SecureRandom secureRandom) {
    return new ConnectionManagerImpl(ioExecutor, keyManager, streamReaderFactory, streamWriterFactory, syncSessionFactory, handshakeManager, contactExchangeManager, connectionRegistry, transportPropertyManager, secureRandom);
  }
}
