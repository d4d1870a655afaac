/*
 * Runs a TCP transport through a Tor process reached via TorWrapper. start launches Tor, opens a
 * loopback server socket, and publishes it as an onion service under a key kept in settings. It
 * then advertises the onion address and accepts connections. Tor's state changes arrive through
 * onStateChanged and map to ACTIVE or INACTIVE. createConnection reaches a peer's onion through
 * the SOCKS socket factory. Rendezvous endpoints publish a second onion, whose key both sides
 * derive from shared key material.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.network.event.NetworkStatusEvent;
import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.ConnectionHandler;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.plugin.tcp.TcpPlugin;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.TorWrapper;
import org.vallavex.onionwrapper.TorWrapper.HiddenService;
import org.vallavex.onionwrapper.TorWrapper.TorState;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;
import static org.vallavex.bramble.api.plugin.Plugin.State.ENABLING;
import static org.vallavex.bramble.api.plugin.Plugin.State.INACTIVE;
import static org.vallavex.bramble.api.plugin.TorConstants.HS_PRIVATE_KEY_V3;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;
import static org.vallavex.bramble.api.plugin.TorConstants.PROP_ONION_V3;
import static org.vallavex.bramble.plugin.tor.TorRendezvousCrypto.SEED_BYTES;

/**
 * Takes connections at our own onion service, whose key it keeps in its
 * settings, and makes them through Tor's SOCKS port.
 */
@ThreadSafe
@NotNullByDefault
class TorPlugin extends TcpPlugin implements EventListener,
		TorWrapper.Observer {

	private static final Logger LOG = getLogger(TorPlugin.class.getName());

	/**
	 * 56 characters from the lowercase base32 alphabet, as in a version 3 onion address without
	 * the .onion suffix.
	 */
	private static final Pattern ONION_V3 = Pattern.compile("[a-z2-7]{56}");

	private final SocketFactory torSocketFactory;
	private final TorWrapper tor;
	private final TorRendezvousCrypto rendezvousCrypto;
	/**
	 * Null until start has a socket, and onStateChanged ignores Tor states until then.
	 */
	@Nullable
	private volatile ServerSocket serverSocket;

	TorPlugin(Executor ioExecutor, EventBus eventBus, Backoff backoff,
			PluginCallback callback, SocketFactory torSocketFactory,
			TorWrapper tor, TorRendezvousCrypto rendezvousCrypto) {
		super(ioExecutor, eventBus, backoff, callback);
		this.torSocketFactory = torSocketFactory;
		this.tor = tor;
		this.rendezvousCrypto = rendezvousCrypto;
	}

	@Override
	public TransportId getId() {
		return ID;
	}

	@Override
	public void start() throws PluginException {
		checkFirstStart();
		setState(ENABLING);
		// The observer is set before Tor starts so no state change is lost; changes that come
		// early are dropped by onStateChanged and applied after the accept loop starts.
		tor.setObserver(this);
		ServerSocket ss = null;
		try {
			tor.start();
			eventBus.addListener(this);
			// Bound to loopback on a free port with a backlog of 50; outside peers reach it
			// through the onion service.
			ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			serverSocket = ss;
			String key = callback.getSettings().get(HS_PRIVATE_KEY_V3);
			HiddenService hs = tor.publishHiddenService(ss.getLocalPort(), key);
			// A null key yields a new service whose key is stored, so later starts republish the
			// same onion address.
			if (key == null) {
				Settings s = new Settings();
				s.put(HS_PRIVATE_KEY_V3, hs.getPrivateKey());
				callback.mergeSettings(s);
			}
			TransportProperties p = new TransportProperties();
			p.put(PROP_ONION_V3, hs.getOnion());
			callback.mergeLocalProperties(p);
		} catch (IOException e) {
			tryToClose(ss);
			// stop removes the listener, closes the socket, stops Tor and sets DISABLED before the
			// failure is thrown.
			stop();
			throw new PluginException(e);
		}
		acceptConnections(ss, callback::handleConnection);
		// Applies the state Tor has already reached, which onStateChanged dropped while
		// serverSocket was null.
		onStateChanged(tor.getState());
	}

	@Override
	public void stop() {
		eventBus.removeListener(this);
		tryToClose(serverSocket);
		tor.stop();
		setState(DISABLED);
	}

	@Override
	public void onStateChanged(TorState s) {
		// STOPPED is ignored, so the DISABLED state set by stop stays.
		if (s == TorState.STOPPED || serverSocket == null) return;
		setState(s == TorState.CONNECTED ? ACTIVE : INACTIVE);
	}

	@Override
	public void eventOccurred(Event e) {
		// Tor follows changes of the network; at the start it tries anyway
		if (e instanceof NetworkStatusEvent)
			tor.enableNetwork(((NetworkStatusEvent) e).getStatus().isConnected());
	}

	@Nullable
	@Override
	public DuplexTransportConnection createConnection(TransportProperties p) {
		String onion = p.get(PROP_ONION_V3);
		// Malformed onion addresses are rejected before any SOCKS connection is made.
		if (getState() != ACTIVE || onion == null
				|| !ONION_V3.matcher(onion).matches()) return null;
		try {
			// Connects to port 80 of the peer's onion through the Tor socket factory.
			Socket s = torSocketFactory.createSocket(onion + ".onion", 80);
			return wrap(s);
		} catch (IOException e) {
			LOG.log(INFO, "Could not connect to an onion", e);
			return null;
		}
	}

	@Override
	public boolean supportsRendezvous() {
		return true;
	}

	@Nullable
	@Override
	public RendezvousEndpoint createRendezvousEndpoint(KeyMaterialSource k,
			boolean alice, ConnectionHandler incoming) {
		if (getState() != ACTIVE) return null;
		// Both sides draw Alice's seed first and Bob's second from the same key material, so each
		// publishes from its own seed and computes the other's onion from the other's seed.
		byte[] aliceSeed = k.getKeyMaterial(SEED_BYTES);
		byte[] bobSeed = k.getKeyMaterial(SEED_BYTES);
		byte[] localSeed = alice ? aliceSeed : bobSeed;
		byte[] remoteSeed = alice ? bobSeed : aliceSeed;
		ServerSocket ss = null;
		String onion;
		try {
			// A separate loopback socket per endpoint keeps rendezvous connections apart from the
			// main service and hands them to incoming.
			ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			onion = tor.publishHiddenService(ss.getLocalPort(),
					rendezvousCrypto.getPrivateKeyBlob(localSeed)).getOnion();
		} catch (IOException e) {
			LOG.log(INFO, "Could not publish a rendezvous onion", e);
			tryToClose(ss);
			return null;
		}
		acceptConnections(ss, incoming);
		TransportProperties remote = new TransportProperties();
		remote.put(PROP_ONION_V3, rendezvousCrypto.getOnion(remoteSeed));
		ServerSocket endpointSocket = ss;
		return new RendezvousEndpoint() {

			@Override
			public TransportProperties getRemoteTransportProperties() {
				return remote;
			}

			@Override
			public void close() {
				// Unpublishes the onion and closes the socket, which ends its accept loop.
				tor.removeHiddenService(onion);
				tryToClose(endpointSocket);
			}
		};
	}
}
