/*
 * Runs three full components in one process, makes a the contact of both b and c, and checks the
 * introduction protocol end to end. A declined introduction closes for both introducees and is
 * reported to the introducer. A second introduction, accepted by both, makes b and c contacts that
 * connect. A second test drives the introduction crypto alone: both sides derive the same master
 * key, and verification fails for any other signer, signature, session or key. start records each
 * app in apps so tearDown stops them all. The helpers find contacts and conversation headers by
 * author name, and await polls them.
 */
package org.vallavex.briar.introduction;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.introduction.IntroductionRequest;
import org.vallavex.briar.api.introduction.IntroductionResponse;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;
import org.vallavex.briar.desktop.conversation.ConversationViewModel;
import org.vallavex.onionwrapper.TorWrapper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;
import static org.vallavex.briar.test.TestApp.freePort;

/**
 * A introduces B and C, three instances on this machine.
 */
class IntroductionJobTest {

	@TempDir
	Path dir;

	/**
	 * Every app that start brings up, so tearDown can stop each one.
	 */
	private final List<BriarDesktopApp> apps = new ArrayList<>();

	@AfterEach
	void tearDown() {
		for (BriarDesktopApp app : apps) app.getLifecycleManager().stopServices();
		System.clearProperty(TorWrapper.ONION_DIR_PROPERTY);
	}

	@Test
	void aDeclineEndsAnIntroductionAndTwoAcceptsMakeContacts()
			throws Exception {
		// Set before any component is built, so all three share the onion directory.
		System.setProperty(TorWrapper.ONION_DIR_PROPERTY, dir.resolve("onions").toString());
		BriarDesktopApp a = start("a"), b = start("b"), c = start("c");
		String linkOfA = a.getContactManager().getHandshakeLink();
		a.getContactManager().addPendingContact(b.getContactManager().getHandshakeLink(), "b");
		a.getContactManager().addPendingContact(c.getContactManager().getHandshakeLink(), "c");
		// b and c each add a's single handshake link.
		b.getContactManager().addPendingContact(linkOfA, "a");
		c.getContactManager().addPendingContact(linkOfA, "a");
		// The isConnected calls come after the null checks in the && chain, so contact() is never
		// dereferenced while null.
		await(() -> contact(b, "a") != null && contact(c, "a") != null
				&& contact(a, "b") != null && contact(a, "c") != null
				&& a.getConnectionRegistry().isConnected(contact(a, "b").getId())
				&& a.getConnectionRegistry().isConnected(contact(a, "c").getId()), 90);

		// B declines: C can no longer answer
		a.getIntroductionManager().makeIntroduction(contact(a, "b"), contact(a, "c"), "Meet");
		// Each introducee receives exactly one request.
		await(() -> requests(b).size() == 1 && requests(c).size() == 1, 90);
		// b's request names c, the other introducee, and carries the message.
		assertEquals("c", request(b).getName());
		assertEquals("Meet", request(b).getText());
		ConversationViewModel atC = c.getViewModelProvider().get(ConversationViewModel.class);
		atC.setContact(contact(c, "a").getId());
		// c's view model must first show the request as answerable, so that its later closing is
		// seen as a change.
		await(() -> open(atC), 10);
		b.getIntroductionManager().respondToIntroduction(contact(b, "a").getId(),
				request(b).getSessionId(), false);
		// b's decline makes c's request unanswerable.
		await(() -> !request(c).isAnswerable(), 90);
		await(() -> !open(atC), 10);
		byte[] declined = request(c).getSessionId();
		// Answering the closed session throws IllegalStateException.
		assertThrows(IllegalStateException.class, () -> c.getIntroductionManager()
				.respondToIntroduction(contact(c, "a").getId(), declined, true));
		// a receives a response from b that is not an acceptance.
		await(() -> headers(a, "b").stream().anyMatch(h ->
				h instanceof IntroductionResponse && !((IntroductionResponse) h).isAccepted()), 90);

		// Introduced again, both accept: they become contacts and connect
		a.getIntroductionManager().makeIntroduction(contact(a, "b"), contact(a, "c"), null);
		// The second introduction carries no message. Each side now has two requests, and
		// request() picks the newest one.
		await(() -> requests(b).size() == 2 && requests(c).size() == 2, 90);
		b.getIntroductionManager().respondToIntroduction(contact(b, "a").getId(),
				request(b).getSessionId(), true);
		c.getIntroductionManager().respondToIntroduction(contact(c, "a").getId(),
				request(c).getSessionId(), true);
		await(() -> contact(b, "c") != null && contact(c, "b") != null, 60);
		// A contact made through an introduction is not marked verified.
		assertFalse(contact(b, "c").isVerified());
		await(() -> b.getConnectionRegistry().isConnected(contact(b, "c").getId())
				&& c.getConnectionRegistry().isConnected(contact(c, "b").getId()), 60);
	}

	@Test
	void authOverAnotherTranscriptOrKeyIsRefused() throws Exception {
		// Built without injectEagerSingletons or starting services, since only the crypto objects
		// are used.
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir, 0, 0)).build();
		CryptoComponent crypto = app.getCryptoComponent();
		IntroductionCrypto ic = IntroductionCryptoImpl_Factory.newInstance(crypto,
				app.getClientHelper());
		// Only the first byte is set, which is enough to make it differ from the fresh array
		// passed as another session below.
		byte[] session = new byte[32];
		session[0] = 1;
		KeyPair idA = crypto.generateSignatureKeyPair(), idB = crypto.generateSignatureKeyPair();
		KeyPair ephA = ic.generateEphemeralKeyPair(), ephB = ic.generateEphemeralKeyPair();
		// The two accept lists differ only in their ephemeral key and their number.
		BdfList accA = BdfList.of(new byte[32], ephA.getPublic().getEncoded(), 1L, new BdfDictionary());
		BdfList accB = BdfList.of(new byte[32], ephB.getPublic().getEncoded(), 2L, new BdfDictionary());
		// Each side passes its own private key and its own list first, with true on A's side and
		// false on B's. The bytes must be equal for B's authentication to verify at A.
		SecretKey atA = ic.deriveMasterKey(session, ephA.getPrivate().getEncoded(), accA, accB, true);
		SecretKey atB = ic.deriveMasterKey(session, ephB.getPrivate().getEncoded(), accB, accA, false);
		assertArrayEquals(atA.getBytes(), atB.getBytes());
		// B authenticates as the side given false, and A verifies the two returned arrays against
		// B's public key.
		byte[][] auth = ic.authenticate(atB, session, accB, accA, false, idB.getPrivate());
		assertTrue(ic.verify(atA, session, accA, accB, true, auth[0], auth[1], idB.getPublic()));
		// Another signer, a flipped signature, another session, a swapped key
		assertFalse(ic.verify(atA, session, accA, accB, true, auth[0], auth[1], idA.getPublic()));
		// Flipping one bit of auth[1] makes verification fail, and flipping it back restores the
		// array for the later checks.
		auth[1][5] ^= 1;
		assertFalse(ic.verify(atA, session, accA, accB, true, auth[0], auth[1], idB.getPublic()));
		auth[1][5] ^= 1;
		assertFalse(ic.verify(atA, new byte[32], accA, accB, true, auth[0], auth[1], idB.getPublic()));
		// Same fields as accB but with a fresh ephemeral key, so verification must fail.
		BdfList forged = BdfList.of(new byte[32], ic.generateEphemeralKeyPair().getPublic().getEncoded(),
				2L, new BdfDictionary());
		assertFalse(ic.verify(atA, session, accA, forged, true, auth[0], auth[1], idB.getPublic()));
	}

	/**
	 * True while any introduction request in the conversation can still be answered.
	 */
	private static boolean open(ConversationViewModel vm) {
		return vm.getMessages().stream().anyMatch(h ->
				h instanceof IntroductionRequest && ((IntroductionRequest) h).isAnswerable());
	}

	private static List<IntroductionRequest> requests(BriarDesktopApp app) throws Exception {
		List<IntroductionRequest> requests = new ArrayList<>();
		for (ConversationMessageHeader h : headers(app, "a"))
			if (h instanceof IntroductionRequest) requests.add((IntroductionRequest) h);
		return requests;
	}

	/**
	 * The newest request, taken from the end of the list. It throws IndexOutOfBoundsException when
	 * there is none.
	 */
	private static IntroductionRequest request(BriarDesktopApp app) throws Exception {
		List<IntroductionRequest> requests = requests(app);
		return requests.get(requests.size() - 1);
	}

	private static List<ConversationMessageHeader> headers(BriarDesktopApp app, String name)
			throws Exception {
		return app.getConversationManager().getMessageHeaders(contact(app, name).getId());
	}

	/**
	 * Returns the first contact whose author has that name, or null when none does.
	 */
	private static Contact contact(BriarDesktopApp app, String name) throws Exception {
		for (Contact c : app.getContactManager().getContacts())
			if (c.getAuthor().getName().equals(name)) return c;
		return null;
	}

	private BriarDesktopApp start(String name) throws IOException {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir.resolve(name),
						freePort(), freePort())).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		// Account creation and start must both succeed. The app is added to apps before starting,
		// so tearDown stops it even if starting fails.
		assertTrue(app.getAccountManager().createAccount(name, "password " + name));
		apps.add(app);
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
		return app;
	}

	/**
	 * Polls every 100 ms up to seconds × 10 times, so 90 gives at most 900 polls. It then asserts
	 * once more, so a condition that never holds fails with an AssertionError. Exceptions thrown
	 * by the check propagate.
	 */
	private static void await(Check check, int seconds) throws Exception {
		for (int i = 0; i < seconds * 10 && !check.holds(); i++) Thread.sleep(100);
		assertTrue(check.holds());
	}

	private interface Check {
		boolean holds() throws Exception;
	}
}
