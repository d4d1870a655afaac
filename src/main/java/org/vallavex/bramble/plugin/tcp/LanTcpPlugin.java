/*
 * Runs a TCP transport on one local network interface chosen in settings. bind is called by start
 * and rerun on the IO executor for each settings change of this transport. It closes any old
 * server socket, binds a new one to the configured address and port, stores the chosen port, and
 * publishes the address and port as local properties. It then marks the plugin active and starts
 * accepting. createConnection dials from the same interface, and only to peers on its subnet. The
 * server socket and interface address pass from bind to createConnection through volatile fields,
 * while bind and stop hold the object's lock.
 */
package org.vallavex.bramble.plugin.tcp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.ConnectionHandler;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsUpdatedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.ID;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PREF_ADDRESS;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PREF_PORT;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PROP_IP_PORT;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;
import static org.vallavex.bramble.api.plugin.Plugin.State.INACTIVE;

/**
 * Binds only to the address that its settings give, and connects from it
 * only to addresses on the same subnet. Without an address it is disabled.
 */
@ThreadSafe
@NotNullByDefault
class LanTcpPlugin extends TcpPlugin implements EventListener {

	private static final Logger LOG = getLogger(LanTcpPlugin.class.getName());

	/**
	 * Connect timeout in milliseconds, 30 seconds, passed to Socket.connect.
	 */
	private static final int CONNECT_TIMEOUT = 30_000;

	@Nullable
	private volatile ServerSocket serverSocket;
	/**
	 * Address and prefix length of the bound interface; createConnection binds outgoing sockets to
	 * it and checks subnets against it.
	 */
	@Nullable
	private volatile InterfaceAddress local;
	/**
	 * Set by stop under the same lock as bind, so a bind queued by a later settings event finds it
	 * and returns.
	 */
	private volatile boolean stopped = false;

	LanTcpPlugin(Executor ioExecutor, EventBus eventBus, Backoff backoff,
			PluginCallback callback) {
		super(ioExecutor, eventBus, backoff, callback);
	}

	@Override
	public TransportId getId() {
		return ID;
	}

	@Override
	public void start() {
		// Throws on a second start; the listener is added before the first bind, so settings
		// changes from then on trigger a rebind.
		checkFirstStart();
		eventBus.addListener(this);
		bind(callback.getSettings());
	}

	@Override
	public synchronized void stop() {
		stopped = true;
		eventBus.removeListener(this);
		tryToClose(serverSocket);
		serverSocket = null;
		setState(DISABLED);
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof SettingsUpdatedEvent) {
			SettingsUpdatedEvent s = (SettingsUpdatedEvent) e;
			if (s.getNamespace().equals(ID.getString()))
				ioExecutor.execute(() -> bind(s.getSettings()));
		}
	}

	private synchronized void bind(Settings s) {
		if (stopped) return;
		String address = s.get(PREF_ADDRESS);
		// Port 0 lets the system pick a free port.
		int port = s.getInt(PREF_PORT, 0);
		InetAddress a = address == null ? null : parse(address);
		ServerSocket old = serverSocket;
		InterfaceAddress oldLocal = local;
		// Rebinding is skipped when already bound to the same address and either no port is set or
		// the port matches; for example, bound on 40000, a stored port of 40000 or 0 keeps the
		// socket, while 40001 rebinds.
		if (old != null && oldLocal != null && oldLocal.getAddress().equals(a)
				&& (port == 0 || port == old.getLocalPort())) {
			return; // Already bound there
		}
		tryToClose(old);
		serverSocket = null;
		// Null when the setting is missing, is not an IP literal, or names no interface on this
		// machine.
		InterfaceAddress ia = a == null ? null : findInterfaceAddress(a);
		if (ia == null) {
			if (address != null) LOG.info("Address is not on this machine");
			// No address configured means DISABLED; a configured address not found here means
			// INACTIVE until a later settings change binds again.
			setState(address == null ? DISABLED : INACTIVE);
			return;
		}
		ServerSocket ss = null;
		try {
			ss = new ServerSocket();
			ss.bind(new InetSocketAddress(a, port));
		} catch (IOException e) {
			LOG.log(INFO, "Could not bind", e);
			tryToClose(ss);
			setState(INACTIVE);
			return;
		}
		serverSocket = ss;
		local = ia;
		// Storing the chosen port makes later binds ask for the same port, which then matches the
		// early-return check above.
		if (port == 0) {
			Settings portSetting = new Settings();
			portSetting.putInt(PREF_PORT, ss.getLocalPort());
			callback.mergeSettings(portSetting);
		}
		TransportProperties p = new TransportProperties();
		// Published in the ip:port form that createConnection parses.
		p.put(PROP_IP_PORT, a.getHostAddress() + ":" + ss.getLocalPort());
		callback.mergeLocalProperties(p);
		setState(ACTIVE);
		acceptConnections(ss, callback::handleConnection);
	}

	@Nullable
	@Override
	public DuplexTransportConnection createConnection(TransportProperties p) {
		InterfaceAddress from = local;
		String ipPort = p.get(PROP_IP_PORT);
		if (getState() != ACTIVE || from == null || ipPort == null) return null;
		// The last colon splits the port from the host, so a host part that itself holds colons,
		// as IPv6 literals do, stays whole.
		int colon = ipPort.lastIndexOf(':');
		if (colon == -1) return null;
		InetAddress to = parse(ipPort.substring(0, colon));
		int port;
		try {
			port = Integer.parseInt(ipPort.substring(colon + 1));
		} catch (NumberFormatException e) {
			return null;
		}
		// Ports outside 1 to 65535 and addresses beyond the local subnet give null without
		// dialing.
		if (to == null || port <= 0 || port > 65535 || !sameSubnet(from, to))
			return null;
		Socket s = new Socket();
		try {
			// Binding to the interface address on port 0 makes the connection leave from the
			// configured interface on any free local port.
			s.bind(new InetSocketAddress(from.getAddress(), 0));
			s.connect(new InetSocketAddress(to, port), CONNECT_TIMEOUT);
			return wrap(s);
		} catch (IOException e) {
			LOG.log(INFO, "Could not connect", e);
			tryToClose(s);
			return null;
		}
	}

	@Override
	public boolean supportsRendezvous() {
		return false;
	}

	@Nullable
	@Override
	public RendezvousEndpoint createRendezvousEndpoint(KeyMaterialSource k,
			boolean alice, ConnectionHandler incoming) {
		return null;
	}

	/**
	 * Parses an IP address literal; a host name, which would need a lookup,
	 * gives null.
	 */
	@Nullable
	private static InetAddress parse(String address) {
		// Only strings with a colon, or four dot-separated groups of one to three digits, reach
		// getByName; others, such as host names, give null.
		if (!address.contains(":")
				&& !address.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"))
			return null;
		try {
			return InetAddress.getByName(address);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Gives the InterfaceAddress holding a, whose prefix length sameSubnet needs, or null if no
	 * interface holds a.
	 */
	@Nullable
	private static InterfaceAddress findInterfaceAddress(InetAddress a) {
		try {
			NetworkInterface ni = NetworkInterface.getByInetAddress(a);
			if (ni == null) return null;
			for (InterfaceAddress ia : ni.getInterfaceAddresses())
				if (ia.getAddress().equals(a)) return ia;
		} catch (IOException e) {
			LOG.log(INFO, "Could not list the interfaces", e);
		}
		return null;
	}

	private static boolean sameSubnet(InterfaceAddress local, InetAddress a) {
		// Compares the first prefix-length bits of both addresses; an IPv4 and an IPv6 address
		// differ in length, 4 against 16 bytes, and never match.
		byte[] x = local.getAddress().getAddress(), y = a.getAddress();
		if (x.length != y.length) return false;
		int bits = local.getNetworkPrefixLength();
		for (int i = 0; i < bits; i++) {
			// Bit i lies in byte i/8 under mask 0x80 >> (i % 8); with prefix 20, bytes 0 and 1 are
			// compared whole and byte 2 only under masks 0x80 down to 0x10.
			int mask = 0x80 >> (i % 8);
			if ((x[i / 8] & mask) != (y[i / 8] & mask)) return false;
		}
		return true;
	}
}
