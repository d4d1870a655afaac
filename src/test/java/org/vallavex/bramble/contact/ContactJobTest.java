package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.OwnLinkException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.PendingContactExistsException;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.blog.BlogPostFactoryImpl_Factory;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.onionwrapper.TorWrapper;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;

/**
 * Two instances on this machine, with their own folders and ports, as the
 * app runs them.
 */
class ContactJobTest {

	@TempDir
	Path dir;

	private final List<BriarDesktopApp> apps = new ArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void instancesThatEnterEachOthersLinksBecomeConnectedContacts()
			throws Exception {
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		BriarDesktopApp a = start("a"), b = start("b");
		ContactManager contactsOfA = a.getContactManager();
		ContactManager contactsOfB = b.getContactManager();
		String linkOfA = contactsOfA.getHandshakeLink();
		String linkOfB = contactsOfB.getHandshakeLink();

		assertThrows(FormatException.class,
				() -> contactsOfA.addPendingContact(linkOfB.substring(1), "b"));
		assertThrows(FormatException.class, () -> contactsOfA.addPendingContact(
				linkOfB.substring(0, linkOfB.length() - 1) + "1", "b"));
		assertThrows(OwnLinkException.class,
				() -> contactsOfA.addPendingContact(linkOfA, "me"));
		assertThrows(IllegalArgumentException.class,
				() -> contactsOfA.addPendingContact(linkOfB, " "));
		// The scheme may be left out, and case does not matter
		PendingContact pending = contactsOfA.addPendingContact(
				linkOfB.substring(linkOfB.indexOf("://") + 3).toUpperCase(), "b");
		assertEquals(pending.getId(), assertThrows(
				PendingContactExistsException.class,
				() -> contactsOfA.addPendingContact(linkOfB, "b again"))
				.getPendingContact().getId());
		assertEquals(1, contactsOfA.getPendingContacts().size());

		contactsOfB.addPendingContact(linkOfA, "a");
		await(() -> contacts(a).size() == 1 && contacts(b).size() == 1, 60);
		Contact bAtA = contacts(a).get(0), aAtB = contacts(b).get(0);
		assertEquals("b", bAtA.getAuthor().getName());
		assertEquals("a", aAtB.getAuthor().getName());
		assertTrue(bAtA.isVerified() && aAtB.isVerified());
		assertTrue(contactsOfA.getPendingContacts().isEmpty());
		assertThrows(ContactExistsException.class,
				() -> contactsOfA.addPendingContact(linkOfB, "b"));

		ConnectionRegistry registryOfA = a.getConnectionRegistry();
		ConnectionRegistry registryOfB = b.getConnectionRegistry();
		await(() -> registryOfA.isConnected(bAtA.getId())
				&& registryOfB.isConnected(aAtB.getId()), 30);

		// A blog post of A reaches B's feed
		LocalAuthor authorA = a.getIdentityManager().getLocalAuthor();
		Blog blogOfA = null;
		for (Blog blog : a.getBlogManager().getBlogs()) {
			if (blog.getAuthor().equals(authorA)) blogOfA = blog;
		}
		assertNotNull(blogOfA);
		BlogPostFactory posts = BlogPostFactoryImpl_Factory.newInstance(
				a.getClientHelper(), System::currentTimeMillis);
		a.getBlogManager().addLocalPost(
				posts.createBlogPost(blogOfA.getId(), authorA, "Hello from a"));
		await(() -> b.getBlogManager().getFeed().stream()
				.anyMatch(h -> h.getText().equals("Hello from a")), 30);
	}

	@Test
	void tamperedHandshakeIsRefused() throws Exception {
		// Separate onion folders: the instances cannot meet but through us
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("a-onions").toString());
		BriarDesktopApp a = start("a");
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("b-onions").toString());
		BriarDesktopApp b = start("b");
		PendingContact bAtA = a.getContactManager().addPendingContact(
				b.getContactManager().getHandshakeLink(), "b");
		PendingContact aAtB = b.getContactManager().addPendingContact(
				a.getContactManager().getHandshakeLink(), "a");

		// A byte of A's ephemeral key changes on the way; then nothing does
		for (int flip : new int[] {10, -1}) {
			PipedInputStream inA = pipe(), inB = pipe(), relay = pipe();
			PipedOutputStream outA = new PipedOutputStream(relay);
			PipedOutputStream outB = new PipedOutputStream(inA);
			PipedOutputStream relayed = new PipedOutputStream(inB);
			CompletableFuture.runAsync(() -> copy(relay, relayed, flip));
			CompletableFuture<Boolean> atA = CompletableFuture.supplyAsync(() ->
					a.getConnectionManager().manageRendezvousConnection(
							bAtA.getId(), ID, connection(inA, outA)));
			CompletableFuture<Boolean> atB = CompletableFuture.supplyAsync(() ->
					b.getConnectionManager().manageRendezvousConnection(
							aAtB.getId(), ID, connection(inB, outB)));
			boolean tampered = flip >= 0;
			assertEquals(!tampered, atA.get(30, SECONDS));
			assertEquals(!tampered, atB.get(30, SECONDS));
			assertEquals(tampered ? 0 : 1, contacts(a).size());
			assertEquals(tampered ? 0 : 1, contacts(b).size());
		}
	}

	private static PipedInputStream pipe() {
		return new PipedInputStream(1 << 16);
	}

	private static void copy(InputStream in, OutputStream out, int flip) {
		try (out) {
			for (int i = 0, b; (b = in.read()) != -1; i++) {
				out.write(i == flip ? b ^ 1 : b);
				out.flush();
			}
		} catch (IOException e) {
			// The relay ends with either side
		}
	}

	private static DuplexTransportConnection connection(InputStream in,
			OutputStream out) {
		return new DuplexTransportConnection() {

			@Override
			public DuplexPlugin getPlugin() {
				throw new UnsupportedOperationException();
			}

			@Override
			public InputStream getInputStream() {
				return in;
			}

			@Override
			public OutputStream getOutputStream() {
				return out;
			}

			@Override
			public void close() {
				try {
					in.close();
					out.close();
				} catch (IOException e) {
					throw new AssertionError(e);
				}
			}
		};
	}

	private static List<Contact> contacts(BriarDesktopApp app) throws Exception {
		return new ArrayList<>(app.getContactManager().getContacts());
	}

	private BriarDesktopApp start(String name) throws IOException {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir.resolve(name),
						freePort(), freePort())).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		assertTrue(app.getAccountManager().createAccount(name, "password " + name));
		apps.add(app);
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
		return app;
	}

	private static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static void await(Check check, int seconds) throws Exception {
		for (int i = 0; i < seconds * 10 && !check.holds(); i++) Thread.sleep(100);
		assertTrue(check.holds());
	}

	private interface Check {
		boolean holds() throws Exception;
	}
}
