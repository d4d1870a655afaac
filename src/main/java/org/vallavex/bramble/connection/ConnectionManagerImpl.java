package org.vallavex.bramble.connection;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ConnectionManagerImpl implements ConnectionManager {

	private final Executor ioExecutor;
	private final KeyManager keyManager;
	private final StreamReaderFactory streamReaderFactory;
	private final StreamWriterFactory streamWriterFactory;
	private final SyncSessionFactory syncSessionFactory;
	private final HandshakeManager handshakeManager;
	private final ContactExchangeManager contactExchangeManager;
	private final ConnectionRegistry connectionRegistry;
	private final TransportPropertyManager transportPropertyManager;
	private final SecureRandom secureRandom;

	@Inject
	ConnectionManagerImpl(@IoExecutor Executor ioExecutor,
			KeyManager keyManager,
			StreamReaderFactory streamReaderFactory,
			StreamWriterFactory streamWriterFactory,
			SyncSessionFactory syncSessionFactory,
			HandshakeManager handshakeManager,
			ContactExchangeManager contactExchangeManager,
			ConnectionRegistry connectionRegistry,
			TransportPropertyManager transportPropertyManager,
			SecureRandom secureRandom) {
		this.ioExecutor = ioExecutor;
		this.keyManager = keyManager;
		this.streamReaderFactory = streamReaderFactory;
		this.streamWriterFactory = streamWriterFactory;
		this.syncSessionFactory = syncSessionFactory;
		this.handshakeManager = handshakeManager;
		this.contactExchangeManager = contactExchangeManager;
		this.connectionRegistry = connectionRegistry;
		this.transportPropertyManager = transportPropertyManager;
		this.secureRandom = secureRandom;
	}

	@Override
	public void manageIncomingConnection(TransportId t,
			DuplexTransportConnection c) {
		// Nothing reads streams yet: the peer sees the connection close
		c.close();
	}
}
