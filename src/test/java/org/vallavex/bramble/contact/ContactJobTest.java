/*
 * Runs two full app instances side by side to test adding contacts by handshake link. The first
 * test goes through the add-contact view model's error cases, then has each side enter the other's
 * link. It waits until the pending contact becomes a connected contact, a blog post crosses over,
 * and removal empties the list. The second test joins the two over in-memory pipes through a relay
 * that may flip one byte, and checks that a tampered exchange adds no contact while an untouched
 * one adds one on each side. start() fills the apps list that tearDown() stops.
 */
package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.PendingContact;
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
import org.vallavex.briar.desktop.contact.ContactItem;
import org.vallavex.briar.desktop.contact.ContactListViewModel;
import org.vallavex.briar.desktop.contact.PendingContactItem;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel;
import org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error;
import org.vallavex.onionwrapper.TorWrapper;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;
import static org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error.CONTACT_EXISTS;
import static org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error.INVALID_ALIAS;
import static org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error.MALFORMED_LINK;
import static org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error.OWN_LINK;
import static org.vallavex.briar.desktop.contact.add.remote.AddContactViewModel.Error.PENDING_EXISTS;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * Two instances on this machine, with their own folders and ports, as the
 * app runs them.
 */
class ContactJobTest {

	@TempDir
	Path dir;

	/**
	 * Filled by start(), so tearDown stops every instance a test started.
	 */
	private final List<BriarDesktopApp> apps = new ArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		// The onion folder is a system property, so it is cleared to keep it from leaking into
		// later tests.
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void instancesThatEnterEachOthersLinksBecomeConnectedContacts()
			throws Exception {
		// Set before both instances start, so they share one onion folder.
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		BriarDesktopApp a = start("a"), b = start("b");
		AddContactViewModel addAtA = a.getViewModelProvider().get(AddContactViewModel.class);
		addAtA.onInit();
		// The link appears in the background after onInit; this waits up to ten seconds for it.
		await(() -> !addAtA.getHandshakeLink().isEmpty(), 10);
		String linkOfA = addAtA.getHandshakeLink();
		String linkOfB = b.getContactManager().getHandshakeLink();

		// Cutting the first character, or replacing the last one with "1", must each be caught as
		// malformed.
		assertEquals(MALFORMED_LINK, add(addAtA, linkOfB.substring(1), "b"));
		assertEquals(MALFORMED_LINK, add(addAtA,
				linkOfB.substring(0, linkOfB.length() - 1) + "1", "b"));
		assertEquals(OWN_LINK, add(addAtA, linkOfA, "me"));
		assertEquals(INVALID_ALIAS, add(addAtA, linkOfB, " "));
		// The scheme may be left out, and case does not matter
		assertNull(add(addAtA,
				linkOfB.substring(linkOfB.indexOf("://") + 3).toUpperCase(), "b"));
		// The same link again, even under another alias, reports an existing pending contact.
		assertEquals(PENDING_EXISTS, add(addAtA, linkOfB, "b again"));
		ContactListViewModel listOfA =
				a.getViewModelProvider().get(ContactListViewModel.class);
		listOfA.onInit();
		await(() -> listOfA.getItems().size() == 1
				&& listOfA.getItems().get(0) instanceof PendingContactItem, 10);

		// Once b has a's link too, both sides can find each other and finish the handshake.
		b.getContactManager().addPendingContact(linkOfA, "Alice");
		// The pending contact becomes a contact, online
		await(() -> listOfA.getItems().size() == 1
				&& listOfA.getItems().get(0) instanceof ContactItem
				&& ((ContactItem) listOfA.getItems().get(0)).isConnected(), 60);
		// The filter matches the alias "b" regardless of case: "x" hides it and "B" shows it.
		listOfA.onFilterChange("x");
		assertTrue(listOfA.getItems().isEmpty());
		listOfA.onFilterChange("B");
		assertEquals(1, listOfA.getItems().size());
		Contact aAtB = contacts(b).get(0);
		assertEquals("a", aAtB.getAuthor().getName());
		assertEquals("Alice", aAtB.getAlias());
		assertTrue(aAtB.isVerified());
		await(() -> b.getConnectionRegistry().isConnected(aAtB.getId()), 10);
		// After the contact is added, the same link reports CONTACT_EXISTS.
		assertEquals(CONTACT_EXISTS, add(addAtA, linkOfB, "b"));

		// A blog post of A reaches B's feed
		LocalAuthor authorA = a.getIdentityManager().getLocalAuthor();
		// Ends as a's own blog, the one whose author is a's local author, or stays null for
		// assertNotNull to reject.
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

		// Removing through the view model must empty both the list and the contact manager.
		listOfA.removeContact(((ContactItem) listOfA.getItems().get(0)).getId());
		await(() -> listOfA.getItems().isEmpty() && contacts(a).isEmpty(), 10);
	}

	/**
	 * Resets the view model with onInit, fills in link and alias, submits, and waits up to ten
	 * seconds for an error or success. It returns null when the contact was added.
	 */
	@Nullable
	private static Error add(AddContactViewModel vm, String link, String alias)
			throws Exception {
		vm.onInit();
		vm.onRemoteLinkChange(link);
		vm.onAliasChange(alias);
		vm.onSubmit();
		await(() -> vm.getError() != null || vm.getAdded(), 10);
		return vm.getError();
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
			// A writes into relay, and copy forwards that into inB for B, while B writes straight
			// into inA. Only the A-to-B direction passes through copy.
			PipedInputStream inA = pipe(), inB = pipe(), relay = pipe();
			PipedOutputStream outA = new PipedOutputStream(relay);
			PipedOutputStream outB = new PipedOutputStream(inA);
			PipedOutputStream relayed = new PipedOutputStream(inB);
			// flip 10 alters the byte at index 10 of A's output; -1 matches no index, so the
			// second round relays every byte unchanged.
			CompletableFuture.runAsync(() -> copy(relay, relayed, flip));
			CompletableFuture<Boolean> atA = CompletableFuture.supplyAsync(() ->
					a.getConnectionManager().manageRendezvousConnection(
							bAtA.getId(), ID, connection(inA, outA)));
			CompletableFuture<Boolean> atB = CompletableFuture.supplyAsync(() ->
					b.getConnectionManager().manageRendezvousConnection(
							aAtB.getId(), ID, connection(inB, outB)));
			// A tampered round must fail on both sides and add no contact; the clean round returns
			// true and adds exactly one contact to each side.
			boolean tampered = flip >= 0;
			assertEquals(!tampered, atA.get(30, SECONDS));
			assertEquals(!tampered, atB.get(30, SECONDS));
			assertEquals(tampered ? 0 : 1, contacts(a).size());
			assertEquals(tampered ? 0 : 1, contacts(b).size());
		}
	}

	private static PipedInputStream pipe() {
		// 1 << 16 is a 65536-byte buffer, larger than the 1024-byte default, so writers block less
		// often.
		return new PipedInputStream(1 << 16);
	}

	/**
	 * Copies byte by byte with a flush after each, so the reader sees every byte at once. Only the
	 * byte at index flip has its lowest bit inverted. The loop ends at end of stream, and closing
	 * out tells B that A's stream has ended.
	 */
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

	/**
	 * Wraps the two streams as a connection whose close closes both and whose getPlugin throws if
	 * called.
	 */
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

	/**
	 * Copied into a list so callers can index and count it.
	 */
	private static List<Contact> contacts(BriarDesktopApp app) throws Exception {
		return new ArrayList<>(app.getContactManager().getContacts());
	}

	private BriarDesktopApp start(String name) throws IOException {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir.resolve(name),
						freePort(), freePort())).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		// Each instance gets its own account, named after its folder, with the password "password
		// " plus that name.
		assertTrue(app.getAccountManager().createAccount(name, "password " + name));
		apps.add(app);
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
		return app;
	}

	private static void await(Check check, int seconds) throws Exception {
		// Polls every 100 ms up to seconds * 10 times, so 10 seconds allows 100 tries. The final
		// assertion checks once more, so a success that comes late still passes.
		for (int i = 0; i < seconds * 10 && !check.holds(); i++) Thread.sleep(100);
		assertTrue(check.holds());
	}

	/**
	 * A boolean check that may throw, so manager calls inside the lambdas need no try block.
	 */
	private interface Check {
		boolean holds() throws Exception;
	}
}
