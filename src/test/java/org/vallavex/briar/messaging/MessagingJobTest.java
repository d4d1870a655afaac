/*
 * Runs two full app instances, each in its own folder with its own ports, makes them contacts by
 * exchanging handshake links, and drives one conversation view model on each side. The single test
 * goes in a fixed order: text and image delivery, seen and read marks, an auto-delete timer
 * carried by the next message, then local deletion, renaming and removing the contact. Each step
 * polls with await because delivery happens on background threads. Every started instance is kept
 * in apps so that tearDown stops it and clears the onion property even when an assertion fails
 * midway.
 */
package org.vallavex.briar.messaging;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.messaging.PrivateMessageHeader;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.briar.desktop.conversation.ConversationViewModel;
import org.vallavex.onionwrapper.TorWrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * Two instances that are contacts talk through their conversation screens.
 */
class MessagingJobTest {

	/**
	 * JUnit gives each test a fresh temporary folder, and both instances' data, the onion folder
	 * and the test image go under it.
	 */
	@TempDir
	Path dir;

	/**
	 * start adds each instance here before starting its services, so an instance whose startup
	 * assertion fails is still stopped in tearDown.
	 */
	private final List<BriarDesktopApp> apps = new ArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		// The test sets this JVM-wide property itself, so clearing it here keeps it from reaching
		// later tests.
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void contactsExchangeMessagesImagesReadMarksAndTimers() throws Exception {
		// Set before either instance is built, so both are created with the same onion folder.
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		BriarDesktopApp a = start("a"), b = start("b");
		// Each side adds the other's link as a pending contact, so the contact exists only after
		// both calls.
		a.getContactManager().addPendingContact(b.getContactManager().getHandshakeLink(), "b");
		b.getContactManager().addPendingContact(a.getContactManager().getHandshakeLink(), "a");
		// Waits up to 60 seconds for each side to list a contact and for A to report a connection
		// to it.
		await(() -> contact(a) != null && contact(b) != null
				&& a.getConnectionRegistry().isConnected(contact(a).getId()), 60);
		// open looks up the contact, so it must come after the wait above.
		ConversationViewModel atA = open(a), atB = open(b);

		// A text, then an image, arrive; seen when B has them
		atA.onTextChange("Hello b");
		atA.send();
		await(() -> atB.getMessages().size() == 1, 90);
		PrivateMessageHeader hello = (PrivateMessageHeader) atB.getMessages().get(0);
		assertEquals("Hello b", hello.getText());
		// On B the message is remote and not yet read.
		assertFalse(hello.isLocal() || hello.isRead());
		File png = dir.resolve("pic.png").toFile();
		// A blank 2000 by 1500 PNG, yet the assertions below expect B to receive the attachment as
		// image/jpeg, not as the PNG bytes written here.
		ImageIO.write(new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB), "png", png);
		atA.attachImage(png);
		// Attaching completes in the background, so the test waits until the view model holds the
		// image before sending.
		await(() -> atA.getImage() != null, 10);
		atA.send();
		await(() -> atB.getMessages().size() == 2 && atB.getImages().size() == 1, 90);
		PrivateMessageHeader pic = (PrivateMessageHeader) atB.getMessages().get(1);
		assertEquals("image/jpeg", pic.getAttachments().get(0).getContentType());
		// The first byte of the image bytes stored on B must be 0xFF, as every JPEG stream begins.
		assertEquals((byte) 0xFF, atB.getImages().values().iterator().next()[0]);
		// A's messages turn seen only through B's acknowledgements, and this is checked before B
		// marks anything read.
		await(() -> atA.getMessages().stream().allMatch(ConversationMessageHeader::isSeen), 90);
		atB.markRead(atB.getMessages());
		await(() -> atB.getMessages().stream().allMatch(ConversationMessageHeader::isRead), 10);

		// A's timer travels with the next message: both sides delete it after reading
		atA.setAutoDelete(true, 2000);
		// Setting the timer also completes in the background, so the next send waits for the new
		// value.
		await(() -> atA.getAutoDeleteTimer() == 2000, 10);
		atA.onTextChange("Soon gone");
		atA.send();
		// B takes the timer from the incoming message, both for its own conversation and on the
		// stored header checked next.
		await(() -> atB.getMessages().size() == 3 && atB.getAutoDeleteTimer() == 2000, 90);
		assertEquals(2000, atB.getMessages().get(2).getAutoDeleteTimer());
		// Sleeping past the 2000 ms timer shows that it does not run while the message is unread:
		// B still has all 3 messages.
		Thread.sleep(2500);
		assertEquals(3, atB.getMessages().size());
		atB.markRead(atB.getMessages());
		// Once B reads it, the timed message disappears on both sides, leaving 2 messages each.
		await(() -> atB.getMessages().size() == 2 && atA.getMessages().size() == 2, 90);

		// Delete, rename and delete the contact
		atA.delete(List.of(atA.getMessages().get(0).getId()));
		await(() -> atA.getMessages().size() == 1, 10);
		// Deleting on A is local only, so B keeps both of its messages.
		assertEquals(2, atB.getMessages().size());
		atA.rename("Bobby");
		await(() -> atA.getContactName().equals("Bobby"), 10);
		atA.deleteContact();
		// Both the view model and A's contact list must reflect the removal.
		await(() -> !atA.getContactExists() && contact(a) == null, 10);
	}

	/**
	 * Each instance has exactly one contact here, so contact returns it and the view model is
	 * bound to that conversation.
	 */
	private static ConversationViewModel open(BriarDesktopApp app) throws Exception {
		ConversationViewModel vm = app.getViewModelProvider().get(ConversationViewModel.class);
		ContactId c = contact(app).getId();
		vm.setContact(c);
		return vm;
	}

	/**
	 * Returns any contact, or null when there is none. A checked failure becomes an AssertionError
	 * so that this can be called inside BooleanSupplier lambdas.
	 */
	private static Contact contact(BriarDesktopApp app) {
		try {
			return app.getContactManager().getContacts().stream().findAny().orElse(null);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Builds an instance over dir/name with two fresh ports, runs the eager injection, then
	 * creates an account named after the instance. It starts services with that account's database
	 * key and fails the test unless the result is SUCCESS.
	 */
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
	 * Polls every 100 ms for up to seconds times 10 tries (90 seconds gives 900 tries), then
	 * checks once more so that a condition that never holds fails the test.
	 */
	private static void await(BooleanSupplier check, int seconds)
			throws InterruptedException {
		for (int i = 0; i < seconds * 10 && !check.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(check.getAsBoolean());
	}
}
