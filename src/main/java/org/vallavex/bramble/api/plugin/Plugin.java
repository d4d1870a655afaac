package org.vallavex.bramble.api.plugin;

import java.util.Collection;

import org.vallavex.bramble.api.Pair;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface Plugin {

	/**
	 * Only ACTIVE makes and takes connections; in the other states createConnection returns null.
	 */
	enum State {
		/**
		 * Not started, stopped, or turned off by its settings.
		 */
		DISABLED,
		/**
		 * Starting, or waiting for the network.
		 */
		ENABLING,
		/**
		 * Running and able to make and take connections.
		 */
		ACTIVE,
		/**
		 * Running, but unable to connect.
		 */
		INACTIVE
	}

	TransportId getId();

	/**
	 * Returns the longest time in milliseconds that data sent over this
	 * transport may take to arrive.
	 */
	long getMaxLatency();

	/**
	 * Returns the time in milliseconds after which a connection that has
	 * received nothing is closed, so a session should send something more
	 * often than that.
	 */
	int getMaxIdleTime();

	/**
	 * Starts the plugin. Called once, on the IO executor.
	 */
	void start() throws PluginException;

	/**
	 * Once stopped, the plugin is DISABLED, the same state as before start.
	 */
	void stop() throws PluginException;

	State getState();

	/**
	 * Returns the time in milliseconds to wait before the next call to
	 * {@link #poll(Collection)}, which grows while polls find nobody and is
	 * reset by each connection made or taken.
	 */
	int getPollingInterval();

	/**
	 * Tries to connect, in the background, to each peer whose properties are
	 * given, and hands each connection made to the peer's handler.
	 */
	void poll(Collection<Pair<TransportProperties, ConnectionHandler>> peers);
}
