/*
 * Implements DevReporter around an IO executor, a crypto component, developer configuration and a
 * socket factory, all received through the injected package-private constructor and kept in final
 * fields.
 */
package org.vallavex.bramble.reporting;

import java.util.concurrent.Executor;
import javax.inject.Inject;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.reporting.DevConfig;
import org.vallavex.bramble.api.reporting.DevReporter;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class DevReporterImpl implements DevReporter {

	private final Executor ioExecutor;
	private final CryptoComponent crypto;
	private final DevConfig devConfig;
	private final SocketFactory torSocketFactory;

	/**
	 * Dagger builds the object through this constructor, which only stores its arguments.
	 */
	@Inject
	DevReporterImpl(@IoExecutor Executor ioExecutor,
			CryptoComponent crypto,
			DevConfig devConfig,
			SocketFactory torSocketFactory) {
		this.ioExecutor = ioExecutor;
		this.crypto = crypto;
		this.devConfig = devConfig;
		this.torSocketFactory = torSocketFactory;
	}
}
