/*
 * Drives a LanTcpPlugin directly, with no app around it. start() gives it the test's thread pool,
 * an event bus that drops everything and a backoff with a fixed 1000 polling interval whose
 * increment and reset do nothing. It also gets a Callback that keeps settings, published
 * properties and accepted connections in memory. The plugin reads its address from the Callback's
 * settings and publishes its address and port back through it, so tests assert on the Callback's
 * fields. One test checks that no address keeps it disabled; the other connects two plugins over
 * loopback and checks subnet filtering and stop.
 */
package org.vallavex.bramble.plugin.tcp;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.Plugin.State;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.settings.Settings;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PREF_ADDRESS;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PREF_PORT;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PROP_IP_PORT;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;

class LanTcpPluginTest {

	/**
	 * Shared by every plugin a test starts; shutdownNow in tearDown interrupts any tasks they
	 * leave running.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	@AfterEach
	void tearDown() {
		executor.shutdownNow();
	}

	@Test
	void withoutAnAddressItStaysDisabled() {
		Callback c = new Callback(null);
		LanTcpPlugin p = start(c);
		assertEquals(DISABLED, p.getState());
		// Nothing is published while the plugin is disabled.
		assertTrue(c.local.isEmpty());
		// Empty properties give createConnection nothing to dial, so it returns null.
		assertNull(p.createConnection(new TransportProperties()));
		p.stop();
	}

	@Test
	void connectsOnLoopbackOnlyWithinTheSubnet() throws Exception {
		Callback a = new Callback("127.0.0.1"), b = new Callback("127.0.0.1");
		LanTcpPlugin pa = start(a), pb = start(b);
		// Checked straight after start() with no wait, so the plugin is already active when
		// start() returns.
		assertEquals(ACTIVE, pb.getState());
		String ipPort = b.local.get(PROP_IP_PORT);
		// The port in the published value matches the port found in b's settings after start.
		assertEquals("127.0.0.1:" + b.settings.get(PREF_PORT), ipPort);

		DuplexTransportConnection out = pa.createConnection(b.local);
		assertNotNull(out);
		// b's Callback queues the accepted side; poll waits up to 10 s and returns null on
		// timeout.
		DuplexTransportConnection in = b.incoming.poll(10, SECONDS);
		assertNotNull(in);
		OutputStream os = out.getOutputStream();
		os.write(1);
		os.flush();
		InputStream is = in.getInputStream();
		assertEquals(1, is.read());
		in.getOutputStream().write(2);
		assertEquals(2, out.getInputStream().read());
		out.close();
		assertEquals(-1, is.read());
		in.close();

		// IPv6 loopback is not on 127.0.0.0/8
		TransportProperties other = new TransportProperties();
		other.put(PROP_IP_PORT, "::1:" + ipPort.split(":")[1]);
		assertNull(pa.createConnection(other));
		pa.stop();
		pb.stop();
		// Stopping returns the plugin to DISABLED.
		assertEquals(DISABLED, pb.getState());
		// A stopped plugin refuses to dial even properties that worked before.
		assertNull(pa.createConnection(b.local));
	}

	private LanTcpPlugin start(Callback c) {
		Backoff backoff = new Backoff() {
			@Override
			public int getPollingInterval() {
				return 1000;
			}

			@Override
			public void increment() {
			}

			@Override
			public void reset() {
			}
		};
		EventBus eventBus = new EventBus() {
			@Override
			public void addListener(EventListener l) {
			}

			@Override
			public void removeListener(EventListener l) {
			}

			@Override
			public void broadcast(Event e) {
			}
		};
		LanTcpPlugin p = new LanTcpPlugin(executor, eventBus, backoff, c);
		p.start();
		return p;
	}

	/**
	 * The tests read settings, local and incoming directly. State changes are not recorded,
	 * because the tests call getState instead.
	 */
	private static class Callback implements PluginCallback {

		private final Settings settings = new Settings();
		private final TransportProperties local = new TransportProperties();
		private final BlockingQueue<DuplexTransportConnection> incoming =
				new LinkedBlockingQueue<>();

		private Callback(String address) {
			// A null address leaves PREF_ADDRESS unset, which keeps the plugin disabled.
			if (address != null) settings.put(PREF_ADDRESS, address);
		}

		@Override
		public Settings getSettings() {
			return settings;
		}

		@Override
		public void mergeSettings(Settings s) {
			settings.putAll(s);
		}

		@Override
		public TransportProperties getLocalProperties() {
			return local;
		}

		@Override
		public void mergeLocalProperties(TransportProperties p) {
			local.putAll(p);
		}

		@Override
		public void pluginStateChanged(State state) {
		}

		@Override
		public void handleConnection(DuplexTransportConnection c) {
			incoming.add(c);
		}
	}
}
