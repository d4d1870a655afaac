package org.vallavex.briar.introduction;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.GroupId;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.introduction.IntroductionConstants.*;

/**
 * Relays each introducee's accept, decline and auth to the other, each only
 * in its turn; after a decline it relays nothing more.
 */
@NotNullByDefault
class IntroducerProtocolEngine extends ProtocolEngine {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ContactManager contactManager;
	private final ContactGroupFactory contactGroupFactory;
	private final MessageTracker messageTracker;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final MessageParser messageParser;
	private final MessageEncoder messageEncoder;
	private final ClientVersioningManager clientVersioningManager;
	private final AutoDeleteManager autoDeleteManager;
	private final ConversationManager conversationManager;
	private final Clock clock;

	@Inject
	IntroducerProtocolEngine(DatabaseComponent db,
			ClientHelper clientHelper,
			ContactManager contactManager,
			ContactGroupFactory contactGroupFactory,
			MessageTracker messageTracker,
			IdentityManager identityManager,
			AuthorManager authorManager,
			MessageParser messageParser,
			MessageEncoder messageEncoder,
			ClientVersioningManager clientVersioningManager,
			AutoDeleteManager autoDeleteManager,
			ConversationManager conversationManager,
			Clock clock) {
		super(clientHelper, messageEncoder);
		this.db = db;
		this.clientHelper = clientHelper;
		this.contactManager = contactManager;
		this.contactGroupFactory = contactGroupFactory;
		this.messageTracker = messageTracker;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.messageParser = messageParser;
		this.messageEncoder = messageEncoder;
		this.clientVersioningManager = clientVersioningManager;
		this.autoDeleteManager = autoDeleteManager;
		this.conversationManager = conversationManager;
		this.clock = clock;
	}

	/**
	 * Each introducee gets a request naming the other: side 0 (g1) learns a2, side 1 learns a1.
	 * Both requests share the timestamp that went into the session ID.
	 */
	Session start(Transaction txn, byte[] sessionId, GroupId g1, Author a1,
			GroupId g2, Author a2, @Nullable String text, long timestamp)
			throws DbException {
		Session s = new Session(sessionId, true);
		s.groups[0] = g1;
		s.groups[1] = g2;
		send(txn, s, 0, timestamp, REQUEST, clientHelper.toList(a2), text);
		send(txn, s, 1, timestamp, REQUEST, clientHelper.toList(a1), text);
		return s;
	}

	/**
	 * side is the index of the group the message came on; 1 - side maps 0 to 1 and 1 to 0.
	 */
	void onMessage(Transaction txn, Session s, int side, BdfList body)
			throws DbException, FormatException {
		int type = (int) body.getLong(0), other = 1 - side;
		int state = s.states[side], otherState = s.states[other];
		// An accept or decline is taken once per side, only while that side is still REQUESTED.
		if ((type == ACCEPT || type == DECLINE) && state == REQUESTED) {
			s.states[side] = type == ACCEPT ? ACCEPTED : DECLINED;
			// After the other side declined, this answer is recorded but not relayed.
			if (otherState == DECLINED) return;
		} else if (type == AUTH && state == ACCEPTED
				&& (otherState == ACCEPTED || otherState == AUTHED)) {
			s.states[side] = AUTHED;
		} else {
			throw new FormatException();
		}
		// Relays everything after type, session and previous message under the same type, with our
		// current time.
		send(txn, s, other, clock.currentTimeMillis(), type,
				body.subList(3, body.size()).toArray());
	}
}
