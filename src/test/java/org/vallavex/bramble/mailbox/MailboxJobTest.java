/*
 * Runs full desktop app instances and a local mailbox in temporary folders to check mailbox
 * pairing, connection checks, unlinking, and delivery of blog posts through the mailbox. start()
 * builds an app and signs in; its data folder is named after the account, so starting a name again
 * reopens the same account. Tests wait for conditions with await(), which polls until a deadline,
 * and they read the mailbox's folders directly to see whether files were stored or fetched. Every
 * started app is tracked in apps so tearDown stops whichever ones are still running.
 */
package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.mailbox.MailboxPairingState;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.blog.BlogPostFactoryImpl_Factory;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.briar.desktop.mailbox.MailboxViewModel;
import org.vallavex.mailboxstandin.MailboxStandIn;
import org.vallavex.onionwrapper.TorWrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.ALREADY_PAIRED;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.CONNECTION_ERROR;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.INVALID_LINK;
import static org.vallavex.bramble.api.mailbox.MailboxPairingState.PAIRED;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * Instances and a mailbox stand-in on this machine, as the app runs them.
 */
class MailboxJobTest {

	@TempDir
	Path dir;

	/**
	 * Apps started and not yet stopped. A test removes an app after stopping it so that tearDown
	 * does not stop it again.
	 */
	private final List<BriarDesktopApp> apps = new ArrayList<>();
	private MailboxStandIn mailbox;

	@BeforeEach
	void setUp() throws IOException {
		// Points the onion directory at the temporary folder before any app starts; tearDown
		// clears it.
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY,
				dir.resolve("onions").toString());
		mailbox = new MailboxStandIn(dir.resolve("mailbox").toFile());
	}

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps)
			app.getLifecycleManager().stopServices();
		mailbox.stop();
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void pairCheckAndUnlink() throws Exception {
		MailboxViewModel vm = start("a").getViewModelProvider()
				.get(MailboxViewModel.class);
		vm.onInit();
		// Before pairing, the mailbox offers a link.
		String link = mailbox.getLink();
		assertNotNull(link);
		String contactLink = apps.get(0).getContactManager().getHandshakeLink();
		// Garbage, a contact's link, a link of another format version
		for (String bad : new String[] {"garbage", contactLink,
				contactLink.substring(contactLink.indexOf("://") + 3),
				(char) 0x22 + link.substring(1), link + "0"}) {
			assertEquals(INVALID_LINK, pair(vm, bad));
		}
		// A setup token that the mailbox does not know
		String wrongToken = link.substring(0, link.length() - 1)
				+ (link.endsWith("0") ? "1" : "0");
		assertEquals(CONNECTION_ERROR, pair(vm, wrongToken));
		// A failed pairing leaves no status.
		assertNull(vm.getStatus());

		assertEquals(PAIRED, pair(vm, link));
		// The status is filled in in the background, so the test waits up to 10 seconds before
		// reading its last success time.
		await(() -> vm.getStatus() != null, 10);
		assertTrue(vm.getStatus().getLastSuccess() > 0);
		// Once paired, the mailbox stops offering a link, and pairing again reports
		// ALREADY_PAIRED.
		assertNull(mailbox.getLink());
		assertEquals(ALREADY_PAIRED, pair(vm, link));

		vm.onCheckConnection();
		// Connection checks and unlinking run in the background and clear busy when they finish.
		await(() -> !vm.getBusy(), 30);
		assertEquals("The mailbox answered", vm.getMessage());

		vm.onUnlink();
		await(() -> !vm.getBusy(), 30);
		assertEquals("The mailbox was wiped and unlinked", vm.getMessage());
		await(() -> vm.getStatus() == null, 10);
		// Wiped: the mailbox offers a new pairing link
		assertNotNull(mailbox.getLink());
	}

	@Test
	void messagesReachOfflineContactAndOwnerThroughTheMailbox()
			throws Exception {
		BriarDesktopApp a = start("a"), b = start("b");
		ContactId bAtA = addEachOther(a, b);
		MailboxViewModel vm =
				a.getViewModelProvider().get(MailboxViewModel.class);
		assertEquals(PAIRED, pair(vm, mailbox.getLink()));
		// B receives A's mailbox update while both are online
		Thread.sleep(5000);

		b.getLifecycleManager().stopServices();
		apps.remove(b);
		// a must see b as disconnected before posting, so the post is made while b is offline.
		await(() -> !a.getConnectionRegistry().isConnected(bAtA), 30);
		post(a, "Kept for b");
		// Files stored for contacts sit one level down, inside the mailbox's files folder.
		File forB = dir.resolve("mailbox").resolve("files").toFile();
		await(() -> files(forB) > 0, 30);

		a.getLifecycleManager().stopServices();
		apps.remove(a);
		// The same name makes b reopen its account while a is offline, so b can only get a's post
		// through the mailbox.
		BriarDesktopApp b2 = start("b");
		// B posts before its mailbox workers start: their first upload has it
		File forA = dir.resolve("mailbox").resolve("inbox").toFile();
		// Counted before b posts, so the wait below can see the inbox grow.
		long before = files(forA);
		post(b2, "Kept for a");
		await(() -> b2.getBlogManager().getFeed().stream()
				.anyMatch(h -> h.getText().equals("Kept for b")), 60);
		// B deleted the file from the mailbox
		assertEquals(0, files(forB));
		await(() -> files(forA) > before, 30);

		// The owner, offline until now, fetches from its mailbox
		b2.getLifecycleManager().stopServices();
		apps.remove(b2);
		// a was offline when b posted, so it must fetch the post from its own inbox, which is
		// empty afterwards.
		BriarDesktopApp a2 = start("a");
		await(() -> a2.getBlogManager().getFeed().stream()
				.anyMatch(h -> h.getText().equals("Kept for a")), 60);
		await(() -> files(forA) == 0, 10);
	}

	@Test
	void contactConnectingDirectlyGetsWhatWentIntoTheMailbox()
			throws Exception {
		BriarDesktopApp a = start("a"), b = start("b");
		ContactId bAtA = addEachOther(a, b);
		b.getLifecycleManager().stopServices();
		apps.remove(b);
		await(() -> !a.getConnectionRegistry().isConnected(bAtA), 30);
		// B does not learn of A's mailbox: its update goes into the mailbox
		MailboxViewModel vm =
				a.getViewModelProvider().get(MailboxViewModel.class);
		assertEquals(PAIRED, pair(vm, mailbox.getLink()));
		post(a, "Kept for b");
		File forB = dir.resolve("mailbox").resolve("files").toFile();
		await(() -> files(forB) > 0, 30);

		// When b returns it connects to a, and it must show a's post within 30 seconds.
		BriarDesktopApp b2 = start("b");
		await(() -> b2.getBlogManager().getFeed().stream()
				.anyMatch(h -> h.getText().equals("Kept for b")), 30);
	}

	private static ContactId addEachOther(BriarDesktopApp a, BriarDesktopApp b)
			throws Exception {
		// Each side adds the other's handshake link with an alias. a then waits up to 60 seconds
		// for the contact and 30 for a connection, and the contact's id at a is returned.
		a.getContactManager().addPendingContact(
				b.getContactManager().getHandshakeLink(), "b");
		b.getContactManager().addPendingContact(
				a.getContactManager().getHandshakeLink(), "a");
		await(() -> a.getContactManager().getContacts().size() == 1, 60);
		ContactId bAtA = a.getContactManager().getContacts().iterator().next()
				.getId();
		await(() -> a.getConnectionRegistry().isConnected(bAtA), 30);
		return bAtA;
	}

	private static void post(BriarDesktopApp app, String text)
			throws Exception {
		LocalAuthor author = app.getIdentityManager().getLocalAuthor();
		// Posts go to the app's own blog, found by its local author.
		Blog blog = app.getBlogManager().getBlogs().stream()
				.filter(g -> g.getAuthor().equals(author))
				.findFirst().orElseThrow();
		// Post factory built from the app's client helper and stamped with the wall clock.
		BlogPostFactory posts = BlogPostFactoryImpl_Factory.newInstance(
				app.getClientHelper(), System::currentTimeMillis);
		app.getBlogManager().addLocalPost(
				posts.createBlogPost(blog.getId(), author, text));
	}

	private static long files(File folders) {
		// Counts entries one level down: lists each child of folders and adds up their entry
		// counts. For example, two subfolders holding 1 and 2 files give 3.
		return Arrays.stream(folders.listFiles())
				.mapToLong(f -> f.list().length).sum();
	}

	private static MailboxPairingState pair(MailboxViewModel vm, String link)
			throws Exception {
		// Sets the link, starts pairing, and waits up to 30 seconds for busy to clear before
		// reading the state.
		vm.onLinkChange(link);
		vm.onPair();
		await(() -> !vm.getBusy(), 30);
		return vm.getPairingState();
	}

	private BriarDesktopApp start(String name) throws Exception {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir.resolve(name),
						freePort(), freePort()))
				.modularMailboxModule(new ModularMailboxModule() {
					// These apps get a mailbox config that returns a Tor reachability period of
					// 1000.
					@Override
					MailboxConfig provideMailboxConfig(MailboxConfigImpl c) {
						return new MailboxConfigImpl() {
							@Override
							public long getTorReachabilityPeriod() {
								return 1000;
							}
						};
					}
				}).build();
		// Eager singletons are created before the account is created or signed into.
		BriarDesktopAppKt.injectEagerSingletons(app);
		// A new name creates an account with password "pass " plus the name; a name seen before
		// signs in with that same password.
		if (!app.getAccountManager().accountExists()) {
			assertTrue(app.getAccountManager().createAccount(name, "pass " + name));
		} else {
			app.getAccountManager().signIn("pass " + name);
		}
		// Tracked before services start, so tearDown stops the app even if the start assertion
		// fails.
		apps.add(app);
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
		return app;
	}

	private static void await(Check check, int seconds) throws Exception {
		// Polls every 100 ms for up to seconds * 10 tries, then checks once more and fails if the
		// condition is still false. With 30, for example, that is up to 300 polls, about 30
		// seconds plus the time spent checking.
		for (int i = 0; i < seconds * 10 && !check.holds(); i++)
			Thread.sleep(100);
		assertTrue(check.holds());
	}

	/**
	 * Lets conditions call methods that throw checked exceptions.
	 */
	private interface Check {
		boolean holds() throws Exception;
	}
}
