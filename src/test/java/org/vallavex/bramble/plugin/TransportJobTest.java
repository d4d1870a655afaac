/*
 * Starts two full desktop instances, each with its own data folder and ports, and checks that
 * their Tor and LAN plugins carry real connections. The Tor part waits until both plugins are
 * active and builds matching rendezvous endpoints from identical key material. A then dials and B
 * accepts, bytes flow both ways, and end of stream is checked. The LAN part then gives A's plugin
 * a loopback address through its settings and waits for it to publish an address and port. Each
 * app that reaches start() is kept in apps so tearDown can stop it.
 */
package org.vallavex.bramble.plugin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.onionwrapper.TorWrapper;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PREF_ADDRESS;
import static org.vallavex.bramble.api.plugin.LanTcpConstants.PROP_IP_PORT;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;
import static org.vallavex.bramble.api.plugin.TorConstants.PROP_ONION_V3;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * Two instances on this machine, with their own folders and ports and one
 * onion folder, as the app runs them.
 */
class TransportJobTest {

	@TempDir
	Path dir;

	private final List<BriarDesktopApp> apps = new CopyOnWriteArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		// Clearing the property keeps this test's onion folder out of later tests in the same JVM.
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void torAndLanCarryConnectionsBetweenTwoInstances() throws Exception {
		// Set before either instance is built, so both read the same onion folder.
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		List<Event> eventsOfA = new CopyOnWriteArrayList<>();
		// Only A records events; passing null to start() attaches no listener to B.
		BriarDesktopApp a = start("a", eventsOfA), b = start("b", null);
		DuplexPlugin torA = tor(a), torB = tor(b);
		await(() -> torA.getState() == ACTIVE && torB.getState() == ACTIVE);
		await(() -> eventsOfA.stream().anyMatch(e -> e instanceof TransportActiveEvent));
		String onionB = b.getTransportPropertyManager()
				.getLocalProperties(torB.getId()).get(PROP_ONION_V3);
		// B's onion address names a file in the shared folder.
		assertTrue(Files.isRegularFile(dir.resolve("onions").resolve(onionB)));

		// Both draw the same key material and meet at each other's onion
		byte[] material = new byte[64];
		material[0] = 1;
		// B's endpoint hands accepted connections to this queue from another thread, and poll
		// below waits for one.
		BlockingQueue<DuplexTransportConnection> atB = new LinkedBlockingQueue<>();
		// A only dials, so a connection handed to A's endpoint is closed and fails the test with
		// an AssertionError; B's endpoint instead queues what it accepts.
		RendezvousEndpoint endpointA = torA.createRendezvousEndpoint(
				source(material), true, c -> fail(c));
		RendezvousEndpoint endpointB = torB.createRendezvousEndpoint(
				source(material), false, atB::add);
		assertNotNull(endpointA);
		assertNotNull(endpointB);
		// A dials the remote properties its own endpoint reports, not the onion that B publishes.
		DuplexTransportConnection out =
				torA.createConnection(endpointA.getRemoteTransportProperties());
		assertNotNull(out);
		// Waits up to 10 s; poll returns null on timeout, which fails the next assertion.
		DuplexTransportConnection in = atB.poll(10, SECONDS);
		assertNotNull(in);
		out.getOutputStream().write(new byte[] {1, 2, 3});
		in.getOutputStream().write(4);
		assertEquals(4, out.getInputStream().read());
		// readNBytes blocks until three bytes or end of stream, so a length of 3 shows that all of
		// A's write arrived.
		assertEquals(3, in.getInputStream().readNBytes(3).length);
		out.close();
		// Closing A's side ends B's stream, so read returns -1.
		assertEquals(-1, in.getInputStream().read());
		in.close();
		// Once B's endpoint closes, the stand-in knows its onion no more
		endpointB.close();
		assertNull(torA.createConnection(endpointA.getRemoteTransportProperties()));
		endpointA.close();

		// The LAN plugin waits for an address in its settings
		DuplexPlugin lanA = a.getPluginManager().getPlugin(
				org.vallavex.bramble.api.plugin.LanTcpConstants.ID);
		assertNotNull(lanA);
		// With no PREF_ADDRESS in its settings the plugin reports DISABLED.
		assertEquals(DISABLED, lanA.getState());
		Settings s = new Settings();
		s.put(PREF_ADDRESS, "127.0.0.1");
		// The address is merged into the settings namespace named by the plugin's id string, and
		// the wait below shows the running plugin picks it up.
		a.getSettingsManager().mergeSettings(s, lanA.getId().getString());
		await(() -> lanA.getState() == ACTIVE);
		TransportProperties lanProperties =
				a.getTransportPropertyManager().getLocalProperties(lanA.getId());
		// The published value is the loopback address, a colon and a port.
		assertTrue(lanProperties.get(PROP_IP_PORT).startsWith("127.0.0.1:"));
	}

	/**
	 * Builds a component rooted at dir/name with two ports from freePort. It then creates an
	 * account whose password comes from the name and starts services with that account's database
	 * key. The event listener goes on before services start, so events raised during startup are
	 * recorded.
	 */
	private BriarDesktopApp start(String name, List<Event> events)
			throws IOException {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir.resolve(name),
						freePort(), freePort())).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		if (events != null) app.getEventBus().addListener(events::add);
		assertTrue(app.getAccountManager().createAccount(name, "password " + name));
		// Registered before startServices, so tearDown stops this instance even if the start
		// assertion fails.
		apps.add(app);
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
		return app;
	}

	private static DuplexPlugin tor(BriarDesktopApp app) {
		DuplexPlugin p = app.getPluginManager().getPlugin(
				org.vallavex.bramble.api.plugin.TorConstants.ID);
		assertNotNull(p);
		return p;
	}

	/**
	 * Each call makes a source with its own offset, so two sources over one array hand out the
	 * same bytes in the same order. The offset is read before += updates it: requests of 32 and
	 * then 32 return material[0..32) and then material[32..64).
	 */
	private static KeyMaterialSource source(byte[] material) {
		int[] used = {0};
		return length -> Arrays.copyOfRange(material, used[0], used[0] += length);
	}

	private static void fail(DuplexTransportConnection c) {
		c.close();
		throw new AssertionError("A took a connection");
	}

	/**
	 * Polls up to 100 times with 100 ms sleeps, about 10 s, then checks once more so a timeout
	 * ends in a failed assertion.
	 */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
	}
}
