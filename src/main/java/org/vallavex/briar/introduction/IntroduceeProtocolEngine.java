/*
 * Drives the introducee's side of an introduction session. The shared Session holds our state in
 * states[0] and the other introducee's state in states[1]. It also holds both accepts, which are
 * kept as lists laid out the way IntroductionCrypto expects, and our ephemeral private key. That
 * key lives from our accept until the other's auth is verified or the other declines. Requests
 * create the session in onRequest, the user's answer goes through respond, and relayed messages
 * arrive through onMessage. The auth step can start from either respond or onMessage, whichever
 * finds both sides ACCEPTED, so the order in which the two accepts arrive does not matter.
 */
package org.vallavex.briar.introduction;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.Message;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Objects.requireNonNull;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.briar.introduction.IntroductionConstants.*;

/**
 * An introducee answers a request; once both have accepted, each sends its
 * auth, and on the other's valid auth adds the other as a contact.
 */
@NotNullByDefault
class IntroduceeProtocolEngine extends ProtocolEngine {

	private static final Logger LOG =
			getLogger(IntroduceeProtocolEngine.class.getName());

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ContactManager contactManager;
	private final ContactGroupFactory contactGroupFactory;
	private final MessageTracker messageTracker;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final MessageParser messageParser;
	private final MessageEncoder messageEncoder;
	private final IntroductionCrypto crypto;
	private final KeyManager keyManager;
	private final TransportPropertyManager transportPropertyManager;
	private final ClientVersioningManager clientVersioningManager;
	private final AutoDeleteManager autoDeleteManager;
	private final ConversationManager conversationManager;
	private final Clock clock;

	@Inject
	IntroduceeProtocolEngine(DatabaseComponent db,
			ClientHelper clientHelper,
			ContactManager contactManager,
			ContactGroupFactory contactGroupFactory,
			MessageTracker messageTracker,
			IdentityManager identityManager,
			AuthorManager authorManager,
			MessageParser messageParser,
			MessageEncoder messageEncoder,
			IntroductionCrypto crypto,
			KeyManager keyManager,
			TransportPropertyManager transportPropertyManager,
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
		this.crypto = crypto;
		this.keyManager = keyManager;
		this.transportPropertyManager = transportPropertyManager;
		this.clientVersioningManager = clientVersioningManager;
		this.autoDeleteManager = autoDeleteManager;
		this.conversationManager = conversationManager;
		this.clock = clock;
	}

	/**
	 * The request body is [type, session ID, previous, author, text]. The request is rejected if
	 * it introduces us, if it introduces the introducer, or if its session ID is not the hash of
	 * the introducer, us, them and the request's own timestamp. Because of that last check, both
	 * introducees can recompute the ID from what they received.
	 */
	Session onRequest(Transaction txn, Message m, BdfList body,
			Contact introducer) throws DbException, FormatException {
		Author other = clientHelper.parseAndValidateAuthor(body.getList(3));
		AuthorId us = identityManager.getLocalAuthor(txn).getId();
		AuthorId them = other.getId();
		if (them.equals(us) || them.equals(introducer.getAuthor().getId())
				|| !Arrays.equals(body.getRaw(1), crypto.getSessionId(
				introducer.getAuthor().getId(), us, them, m.getTimestamp())))
			throw new FormatException();
		// groups[0] is the group shared with the introducer. respondToIntroduction and the
		// manager's routing both check incoming traffic against it.
		Session s = new Session(body.getRaw(1), false);
		s.groups[0] = m.getGroupId();
		// The author is stored as its raw list and parsed again by otherAuthor() each time it is
		// used.
		s.otherAuthor = body.getList(3);
		return s;
	}

	/**
	 * Precondition: we have not yet answered, and the other introducee has not declined. Any other
	 * state throws IllegalStateException. A decline keeps no key material.
	 */
	void respond(Transaction txn, Session s, boolean accept)
			throws DbException, FormatException {
		if (s.states[0] != REQUESTED || s.states[1] == DECLINED)
			throw new IllegalStateException();
		long now = clock.currentTimeMillis();
		if (!accept) {
			send(txn, s, 0, now, DECLINE);
			s.states[0] = DECLINED;
			return;
		}
		KeyPair k = crypto.generateEphemeralKeyPair();
		BdfDictionary properties = messageParser.encodeProperties(
				transportPropertyManager.getLocalProperties(txn));
		byte[] publicKey = k.getPublic().getEncoded();
		// The other introducee rebuilds this list from our ACCEPT fields and our author ID. The
		// same now, publicKey and properties therefore go into both the message and localAccept.
		// If they differed, the two transcripts would differ and verification would fail.
		s.localAccept = BdfList.of(
				identityManager.getLocalAuthor(txn).getId().getBytes(),
				publicKey, now, properties);
		s.privateKey = k.getPrivate().getEncoded();
		send(txn, s, 0, now, ACCEPT, publicKey, now, properties);
		s.states[0] = ACCEPTED;
		// If the other's accept arrived first, our auth goes out now. Otherwise onMessage sends it
		// when that accept arrives.
		if (s.states[1] == ACCEPTED) sendAuth(txn, s);
	}

	void onMessage(Transaction txn, Session s, BdfList body)
			throws DbException, FormatException {
		// Each message type is accepted in exactly one state. Anything else throws
		// FormatException: a second ACCEPT, a DECLINE after an accept, or an AUTH that arrives
		// before both accepts or before our own auth was sent. For example, a repeated ACCEPT
		// finds states[1] already ACCEPTED and is rejected.
		int type = (int) body.getLong(0);
		if (type == ACCEPT && s.states[1] == REQUESTED) {
			// Fields 3 to 5 are the other's ephemeral public key, timestamp and transport
			// properties. They are prefixed with the other's author ID, so the list has the same
			// layout as localAccept.
			s.remoteAccept = BdfList.of(otherAuthor(s).getId().getBytes(),
					body.getRaw(3), body.getLong(4), body.getDictionary(5));
			s.states[1] = ACCEPTED;
			if (s.states[0] == ACCEPTED) sendAuth(txn, s);
		} else if (type == DECLINE && s.states[1] == REQUESTED) {
			s.states[1] = DECLINED;
			// With the key cleared, masterKey() throws, so no auth can be produced for this
			// session afterwards.
			s.privateKey = null;
		} else if (type == AUTH && s.states[1] == ACCEPTED
				&& s.states[0] == AUTHED) {
			s.states[1] = AUTHED;
			addContact(txn, s, body.getRaw(3), body.getRaw(4));
		} else {
			throw new FormatException();
		}
	}

	/**
	 * Needs both accepts and the private key. GeneralSecurityException is reported as
	 * FormatException. states[0] becomes AUTHED only after the auth is sent, and onMessage waits
	 * for that state before it takes the other's AUTH.
	 */
	private void sendAuth(Transaction txn, Session s)
			throws DbException, FormatException {
		LocalAuthor us = identityManager.getLocalAuthor(txn);
		try {
			byte[][] auth = crypto.authenticate(masterKey(s, us), s.id,
					local(s), remote(s), alice(s, us), us.getPrivateKey());
			send(txn, s, 0, clock.currentTimeMillis(), AUTH, auth[0],
					auth[1]);
			s.states[0] = AUTHED;
		} catch (GeneralSecurityException e) {
			throw new FormatException();
		}
	}

	/**
	 * The private key is cleared whether or not verification succeeds. An invalid auth ends the
	 * session in FAILED and adds no contact.
	 */
	private void addContact(Transaction txn, Session s, byte[] mac,
			byte[] signature) throws DbException, FormatException {
		LocalAuthor us = identityManager.getLocalAuthor(txn);
		Author them = otherAuthor(s);
		boolean alice = alice(s, us);
		SecretKey master;
		boolean valid;
		try {
			master = masterKey(s, us);
			valid = crypto.verify(master, s.id, local(s), remote(s), alice,
					mac, signature, them.getPublicKey());
		} catch (GeneralSecurityException e) {
			throw new FormatException();
		}
		s.privateKey = null;
		if (!valid) {
			LOG.warning("Invalid auth, introduction aborted");
			s.states[0] = FAILED;
			return;
		}
		s.states[0] = DONE;
		// If the other is already our contact, the session still ends DONE, but no second contact
		// is created.
		if (db.containsContact(txn, them.getId(), us.getId())) return;
		// The root key comes from the master key. The contact's timestamp is the earlier of the
		// two accept timestamps: accepts at 1000 and 1500 give 1000.
		ContactId c = contactManager.addContact(txn, them, us.getId(), null,
				crypto.deriveRootKey(master), Math.min(local(s).getLong(2),
						remote(s).getLong(2)), alice, false, true);
		// The other's transport properties come from index 3 of its accept.
		transportPropertyManager.addRemoteProperties(txn, c,
				messageParser.parseProperties(remote(s).getDictionary(3)));
	}

	/**
	 * A null private key, after a decline or after verification, throws FormatException instead of
	 * deriving a key.
	 */
	private SecretKey masterKey(Session s, LocalAuthor us)
			throws GeneralSecurityException, FormatException {
		byte[] privateKey = s.privateKey;
		if (privateKey == null) throw new FormatException();
		return crypto.deriveMasterKey(s.id, privateKey, local(s), remote(s),
				alice(s, us));
	}

	/**
	 * Both sides run the same unsigned comparison with their arguments swapped, so exactly one of
	 * them is alice. onRequest has already rejected the case where the two IDs are equal.
	 */
	private boolean alice(Session s, LocalAuthor us) throws FormatException {
		return crypto.isAlice(us.getId(), otherAuthor(s).getId());
	}

	private Author otherAuthor(Session s) throws FormatException {
		return clientHelper.parseAndValidateAuthor(requireNonNull(
				s.otherAuthor));
	}

	/**
	 * requireNonNull throws if this is called before our accept has been recorded in respond.
	 */
	private static BdfList local(Session s) {
		return requireNonNull(s.localAccept);
	}

	/**
	 * requireNonNull throws if this is called before the other's accept has arrived.
	 */
	private static BdfList remote(Session s) {
		return requireNonNull(s.remoteAccept);
	}
}
