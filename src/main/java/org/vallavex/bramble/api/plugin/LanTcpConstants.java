package org.vallavex.bramble.api.plugin;

/**
 * The PREF_ keys are local settings; PROP_IP_PORT is a transport property, which contacts receive
 * and connect to.
 */
public interface LanTcpConstants {

	TransportId ID = new TransportId("org.vallavex.bramble.lan");

	/**
	 * The setting that holds the IP address to bind to; without it the
	 * plugin is disabled. It only connects to addresses on the same
	 * subnet.
	 */
	String PREF_ADDRESS = "address";

	/**
	 * The setting that holds the port to bind to; the plugin stores the
	 * port it gets if this is missing.
	 */
	String PREF_PORT = "port";

	/**
	 * The transport property that holds "address:port".
	 */
	String PROP_IP_PORT = "ipPort";
}
