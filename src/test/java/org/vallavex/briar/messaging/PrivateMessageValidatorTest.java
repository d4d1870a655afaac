/*
 * Feeds one well-formed private message and six malformed ones into one instance as if a contact
 * had sent them. It checks that validation delivers only the good one and that the sidebar counts
 * one contact with unread messages. The setup must run in order: add the contact, look up its
 * private-message group, share that group with the contact, and initialise the sidebar, all before
 * any message is received.
 */
package org.vallavex.briar.messaging;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.navigation.SidebarViewModel;
import org.vallavex.briar.test.TestApp;

import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.briar.test.TestApp.await;
import static org.vallavex.briar.test.TestApp.state;

class PrivateMessageValidatorTest {

	@TempDir
	Path dir;

	private BriarDesktopApp app;

	@AfterEach
	void stop() {
		app.getLifecycleManager().stopServices();
	}

	@Test
	void malformedMessagesAreRefusedAndValidOnesCounted() throws Exception {
		app = TestApp.start(dir);
		ClientHelper helper = app.getClientHelper();
		LocalAuthor bob =
				app.getIdentityManager().createIdentity("Bob").getLocalAuthor();
		long now = System.currentTimeMillis();
		// Adds Bob through the contact manager in a write transaction, linked to the local author.
		// The returned id names him in every later call.
		ContactId c = app.getDatabaseComponent().transactionWithResult(false,
				txn -> app.getContactManager().addContact(txn, bob,
						app.getIdentityManager().getLocalAuthor(txn).getId(),
						null, new SecretKey(new byte[32]), now, true, true,
						false));
		// A read-only transaction is enough to look up the contact's group.
		GroupId g = app.getDatabaseComponent().transactionWithResult(true,
				txn -> app.getMessagingManager().getContactGroupId(txn, c));
		// As once the contact's client versions have arrived
		TestApp.write(app, txn -> app.getDatabaseComponent()
				.setGroupVisibility(txn, c, g, SHARED));
		SidebarViewModel sidebar =
				app.getViewModelProvider().get(SidebarViewModel.class);
		sidebar.onInit();
		// The reference message, built by the real factory with text "Hi", no attachments and
		// timer value -1.
		Message good = new PrivateMessageFactoryImpl(helper)
				.createPrivateMessage(g, now, "Hi", List.of(), -1);
		// Each malformed body below is hand-built in the same group with the same timestamp and
		// differs from the others in one element: this one leaves out the fourth element.
		BdfList empty = new BdfList();
		Message missingField = helper.createMessage(g, now,
				BdfList.of(0, "Hi", empty));
		// 30,001 characters of text, which the test expects to be refused.
		Message oversize = helper.createMessage(g, now,
				BdfList.of(0, "x".repeat(30_001), empty, -1));
		// No text and no attachments.
		Message nothing = helper.createMessage(g, now,
				BdfList.of(0, null, empty, -1));
		// One attachment header whose first element is only 5 bytes long.
		Message badHeader = helper.createMessage(g, now, BdfList.of(0, "Hi",
				BdfList.of(BdfList.of(new byte[5], "image/jpeg")), -1));
		// Timer value 5 instead of -1.
		Message badTimer = helper.createMessage(g, now,
				BdfList.of(0, "Hi", empty, 5));
		// A body led by 1 that names text/html as its content type.
		Message notImage = helper.createMessage(g, now,
				BdfList.of(1, "text/html", new byte[10]));
		// All seven messages are stored in one write transaction.
		TestApp.receive(app, c, good, missingField, oversize, nothing,
				badHeader, badTimer, notImage);
		await(() -> state(app, good) == DELIVERED
				&& List.of(missingField, oversize, nothing, badHeader, badTimer,
				notImage).stream().allMatch(m -> state(app, m) == INVALID));
		// Only the delivered message counts toward the unread total.
		await(() -> sidebar.getUnread().getContacts() == 1);
	}
}
