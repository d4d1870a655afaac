/*
 * Starts two desktop instances with their own data folders and ports, sharing one onion folder
 * through a system property. Each adds the other's handshake link as a pending contact until B
 * lists A as a contact. A then sets two avatars in turn, and the test waits until B's avatar
 * header for A's author matches the second one. It then reads the image bytes through an
 * AttachmentReaderImpl on B's database. Each wait has its own time limit, and tearDown stops every
 * started instance and clears the property.
 */
package org.vallavex.briar.avatar;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.briar.attachment.AttachmentReaderImpl;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.onionwrapper.TorWrapper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * A sets a picture twice; contact B sees the latest.
 */
class AvatarJobTest {

	@TempDir
	Path dir;

	private final List<BriarDesktopApp> apps = new ArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void avatarSetByAIsSeenByContactB() throws Exception {
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		BriarDesktopApp a = start("a"), b = start("b");
		// Each side adds the other's link; the wait below allows up to 60 s for B to list one
		// contact.
		a.getContactManager().addPendingContact(b.getContactManager().getHandshakeLink(), "b");
		b.getContactManager().addPendingContact(a.getContactManager().getHandshakeLink(), "a");
		await(() -> b.getContactManager().getContacts().size() == 1, 60);
		Author authorA = a.getIdentityManager().getLocalAuthor();
		a.getAvatarManager().addAvatar("image/png", new byte[] {1});
		// The pause keeps the two additions apart in time, and the check below requires A's
		// current header to be the second avatar.
		Thread.sleep(5);
		AttachmentHeader latest = a.getAvatarManager().addAvatar("image/jpeg", new byte[] {2, 3});
		assertEquals(latest.getMessageId(), header(a, authorA).getMessageId());
		// header(b, ...) is null until A's avatar reaches B, so the null check guards the
		// getMessageId call; the wait allows up to 90 s.
		await(() -> header(b, authorA) != null
				&& header(b, authorA).getMessageId().equals(latest.getMessageId()), 90);
		byte[] image = new AttachmentReaderImpl(b.getDatabaseComponent(), b.getClientHelper())
				.getAttachment(header(b, authorA));
		// Matching the second avatar's bytes shows that B holds its content, not only its header.
		assertArrayEquals(new byte[] {2, 3}, image);
		// B's author info points at the same avatar message.
		assertEquals(latest.getMessageId(), b.getAuthorManager()
				.getAuthorInfo(authorA.getId()).getAvatarHeader().getMessageId());
	}

	private static AttachmentHeader header(BriarDesktopApp app, Author author) throws Exception {
		DatabaseComponent db = app.getDatabaseComponent();
		// Runs getAvatarHeader inside a transaction on that instance's database and returns its
		// result, which is null while no avatar is known.
		return db.transactionWithResult(true, txn -> app.getAvatarManager().getAvatarHeader(txn, author));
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

	/**
	 * Polls seconds × 10 times at 100 ms, so 60 gives 600 polls, about one minute, then asserts
	 * once more so a timeout fails.
	 */
	private static void await(Check check, int seconds) throws Exception {
		for (int i = 0; i < seconds * 10 && !check.holds(); i++) Thread.sleep(100);
		assertTrue(check.holds());
	}

	/**
	 * Unlike BooleanSupplier, holds() may throw checked exceptions, which header() does.
	 */
	private interface Check {
		boolean holds() throws Exception;
	}
}
