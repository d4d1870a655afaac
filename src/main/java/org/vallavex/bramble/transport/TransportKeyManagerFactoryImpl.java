/*
 * Holds the database, transport crypto, database executor, scheduler and clock, injected once, and
 * passes them with a transport ID and maximum latency into each new TransportKeyManagerImpl. Each
 * call builds a separate manager with its own key and tag maps, so managers share only these
 * services.
 */
package org.vallavex.bramble.transport;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportKeyManagerFactoryImpl implements TransportKeyManagerFactory {

	private final DatabaseComponent db;
	private final TransportCrypto transportCrypto;
	private final Executor dbExecutor;
	private final TaskScheduler taskScheduler;
	private final Clock clock;

	@Inject
	TransportKeyManagerFactoryImpl(DatabaseComponent db,
			TransportCrypto transportCrypto,
			@DatabaseExecutor Executor dbExecutor,
			TaskScheduler taskScheduler,
			Clock clock) {
		this.db = db;
		this.transportCrypto = transportCrypto;
		this.dbExecutor = dbExecutor;
		this.taskScheduler = taskScheduler;
		this.clock = clock;
	}

	@Override
	public TransportKeyManager createTransportKeyManager(TransportId t,
			long maxLatency) {
		// The manager is not started here; start must be called with a transaction before its keys
		// are loaded and rotation is scheduled.
		return new TransportKeyManagerImpl(db, transportCrypto, dbExecutor,
				taskScheduler, clock, t, maxLatency);
	}
}
