/*
 * Base for duplex transports over TCP. Subclasses supply binding and createConnection, while this
 * class keeps the plugin state and reports each change to the callback. It also runs accept loops
 * on the IO executor and dials polled peers in parallel. A shared backoff sets the polling
 * interval: each poll of an active plugin increments it, and each connection made by poll or
 * accepted resets it. wrap turns a socket into a connection with a read timeout.
 */
package org.vallavex.bramble.plugin.tcp;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.ConnectionHandler;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;

/**
 * What the plugins that carry connections over TCP sockets share: state,
 * polling with backoff, accepting connections and wrapping sockets.
 */
@ThreadSafe
@NotNullByDefault
public abstract class TcpPlugin implements DuplexPlugin {

	private static final Logger LOG = getLogger(TcpPlugin.class.getName());

	/**
	 * MAX_IDLE_TIME is a socket read timeout in milliseconds; the polling bounds, read as
	 * milliseconds by the poller, span 1 to 10 minutes.
	 */
	public static final int MAX_LATENCY = 30_000;
	public static final int MAX_IDLE_TIME = 60_000;
	public static final int MIN_POLLING_INTERVAL = 60_000;
	public static final int MAX_POLLING_INTERVAL = 600_000;
	public static final double BACKOFF_BASE = 1.2;

	protected final Executor ioExecutor;
	protected final EventBus eventBus;
	protected final PluginCallback callback;
	private final Backoff backoff;
	/**
	 * Set once by checkFirstStart; atomic, so two concurrent starts cannot both pass.
	 */
	private final AtomicBoolean used = new AtomicBoolean(false);
	/**
	 * Starts DISABLED and is written only through setState.
	 */
	private volatile State state = DISABLED;

	protected TcpPlugin(Executor ioExecutor, EventBus eventBus,
			Backoff backoff, PluginCallback callback) {
		this.ioExecutor = ioExecutor;
		this.eventBus = eventBus;
		this.backoff = backoff;
		this.callback = callback;
	}

	@Override
	public long getMaxLatency() {
		return MAX_LATENCY;
	}

	@Override
	public int getMaxIdleTime() {
		return MAX_IDLE_TIME;
	}

	@Override
	public State getState() {
		return state;
	}

	@Override
	public int getPollingInterval() {
		return backoff.getPollingInterval();
	}

	@Override
	public void poll(
			Collection<Pair<TransportProperties, ConnectionHandler>> peers) {
		// Polls while not active do nothing and leave the backoff unchanged.
		if (state != ACTIVE) return;
		backoff.increment();
		for (Pair<TransportProperties, ConnectionHandler> p : peers) {
			// Each peer is dialed in its own IO task, so one slow connect, up to its timeout, does
			// not hold up the others.
			ioExecutor.execute(() -> {
				DuplexTransportConnection c = createConnection(p.getFirst());
				if (c != null) {
					// One success resets the backoff that this poll incremented.
					backoff.reset();
					p.getSecond().handleConnection(c);
				}
			});
		}
	}

	/**
	 * Throws if the plugin has been started before: a plugin runs once.
	 */
	protected void checkFirstStart() {
		if (used.getAndSet(true)) throw new IllegalStateException();
	}

	protected void setState(State s) {
		// Repeating the current state sends no callback.
		if (state == s) return;
		state = s;
		callback.pluginStateChanged(s);
	}

	/**
	 * Hands each connection that the server socket takes to the handler,
	 * until the socket is closed.
	 */
	protected void acceptConnections(ServerSocket ss, ConnectionHandler h) {
		ioExecutor.execute(() -> {
			while (!ss.isClosed()) {
				try {
					DuplexTransportConnection c = wrap(ss.accept());
					backoff.reset();
					// Handling runs in its own task so the loop goes straight back to accept.
					ioExecutor.execute(() -> h.handleConnection(c));
				} catch (IOException e) {
					// Closing the socket makes accept throw and ends the loop; that expected error
					// is not logged.
					if (!ss.isClosed()) LOG.log(INFO, "Could not accept", e);
				}
			}
		});
	}

	protected DuplexTransportConnection wrap(Socket s) throws IOException {
		try {
			// Reads blocking longer than MAX_IDLE_TIME throw SocketTimeoutException; on failure
			// here the socket is closed before rethrowing, so the caller is not left holding an
			// open socket.
			s.setSoTimeout(MAX_IDLE_TIME);
			return new TcpTransportConnection(this, s);
		} catch (IOException e) {
			tryToClose(s);
			throw e;
		}
	}

	/**
	 * Null is ignored and close errors are only logged, so cleanup paths do not throw IOException.
	 */
	protected static void tryToClose(@Nullable Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			LOG.log(INFO, "Could not close", e);
		}
	}
}
