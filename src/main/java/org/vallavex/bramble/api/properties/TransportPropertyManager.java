package org.vallavex.bramble.api.properties;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportPropertyManager {

	/**
	 * Returns our own properties for the transport, which contacts use to
	 * connect to us.
	 */
	TransportProperties getLocalProperties(TransportId t) throws DbException;

	/**
	 * Merges the given properties into our own for the transport.
	 */
	void mergeLocalProperties(TransportId t, TransportProperties p)
			throws DbException;
}
