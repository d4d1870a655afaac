/*
 * Keeps the contact list and the pending contact list, both stored through the database component,
 * and reports a connection state for each pending contact. Adding a pending contact parses the
 * link into a key and rejects our own key and any existing contact's key. It then stores the
 * contact in one write transaction. Contacts are added inside the caller's transaction together
 * with their rotation keys, and registered hooks see each addition and removal in that same
 * transaction. Pending contact states live only in memory: they arrive as events and are paired
 * with the stored pending contacts when read.
 */
package org.vallavex.bramble.contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.OwnLinkException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.contact.Contact.MAX_ALIAS_LENGTH;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;

@ThreadSafe
@NotNullByDefault
class ContactManagerImpl implements ContactManager, EventListener {

	private final DatabaseComponent db;
	private final KeyManager keyManager;
	private final IdentityManager identityManager;
	private final PendingContactFactory pendingContactFactory;
	/**
	 * Copy-on-write, so addContact and removeContact iterate over a snapshot while other threads
	 * may still register hooks.
	 */
	private final List<ContactHook> hooks = new CopyOnWriteArrayList<>();
	/**
	 * Holds the latest state per pending contact and is fed by eventOccurred; getPendingContacts
	 * reports an id with no entry as WAITING_FOR_CONNECTION.
	 */
	private final Map<PendingContactId, PendingContactState> states =
			new ConcurrentHashMap<>();

	@Inject
	ContactManagerImpl(DatabaseComponent db,
			KeyManager keyManager,
			IdentityManager identityManager,
			PendingContactFactory pendingContactFactory) {
		this.db = db;
		this.keyManager = keyManager;
		this.identityManager = identityManager;
		this.pendingContactFactory = pendingContactFactory;
	}

	@Override
	public void registerContactHook(ContactHook hook) {
		hooks.add(hook);
	}

	@Override
	public String getHandshakeLink() throws DbException {
		// Reads our handshake public key in a read-only transaction and passes it to the factory,
		// which turns it into the link text.
		return pendingContactFactory.createHandshakeLink(db.transactionWithResult(
				true, txn -> identityManager.getHandshakeKeys(txn).getPublic()));
	}

	@Override
	public PendingContact addPendingContact(String link, String alias)
			throws DbException, FormatException, OwnLinkException {
		// The alias is checked and stored trimmed: after trimming it must hold between 1 and
		// MAX_ALIAS_LENGTH characters, so an alias of only spaces is rejected.
		String a = alias.trim();
		if (a.isEmpty() || a.length() > MAX_ALIAS_LENGTH)
			throw new IllegalArgumentException();
		// Parsing happens before the transaction opens, so a malformed link throws FormatException
		// without touching the database.
		PendingContact p = pendingContactFactory.createPendingContact(link, a);
		byte[] key = p.getPublicKey().getEncoded();
		Transaction txn = db.startTransaction(false);
		try {
			// Comparing the encoded bytes catches a link that was made from our own handshake key.
			if (Arrays.equals(key, identityManager.getHandshakeKeys(txn)
					.getPublic().getEncoded())) throw new OwnLinkException();
			// Contacts without a handshake public key are skipped; a match with any other
			// contact's key throws ContactExistsException before anything is stored.
			for (Contact c : db.getContacts(txn)) {
				PublicKey k = c.getHandshakePublicKey();
				if (k != null && Arrays.equals(key, k.getEncoded()))
					throw new ContactExistsException();
			}
			db.addPendingContact(txn, p);
			db.commitTransaction(txn);
		} finally {
			// Runs whether or not commitTransaction was reached, so the transaction still ends
			// when either check throws.
			db.endTransaction(txn);
		}
		return p;
	}

	@Override
	public PendingContact getPendingContact(Transaction txn,
			PendingContactId p) throws DbException {
		return db.getPendingContact(txn, p);
	}

	@Override
	public Collection<Pair<PendingContact, PendingContactState>> getPendingContacts()
			throws DbException {
		List<Pair<PendingContact, PendingContactState>> list = new ArrayList<>();
		for (PendingContact p : db.transactionWithResult(true,
				db::getPendingContacts)) {
			// Pairs each stored pending contact with its in-memory state, falling back to
			// WAITING_FOR_CONNECTION when no state event has arrived yet.
			list.add(new Pair<>(p,
					states.getOrDefault(p.getId(), WAITING_FOR_CONNECTION)));
		}
		return list;
	}

	@Override
	public void removePendingContact(PendingContactId p) throws DbException {
		db.transaction(false, txn -> db.removePendingContact(txn, p));
	}

	@Override
	public ContactId addContact(Transaction txn, Author remote, AuthorId local,
			@Nullable PublicKey handshakePublicKey, SecretKey rootKey,
			long timestamp, boolean alice, boolean verified, boolean active)
			throws DbException {
		// Every step uses the caller's transaction. The new id is needed first for the rotation
		// keys, and the contact is then read back so hooks see the stored record.
		ContactId c = db.addContact(txn, remote, local, handshakePublicKey,
				verified);
		keyManager.addRotationKeys(txn, c, rootKey, timestamp, alice, active);
		Contact contact = db.getContact(txn, c);
		// Hooks run in registration order inside the same transaction, so an exception from one
		// reaches the caller after the earlier hooks have already run.
		for (ContactHook hook : hooks) hook.addingContact(txn, contact);
		return c;
	}

	@Override
	public Contact getContact(ContactId c) throws DbException {
		return db.transactionWithResult(true, txn -> db.getContact(txn, c));
	}

	@Override
	public Collection<Contact> getContacts() throws DbException {
		return db.transactionWithResult(true, db::getContacts);
	}

	@Override
	public void removeContact(ContactId c) throws DbException {
		db.transaction(false, txn -> {
			Contact contact = db.getContact(txn, c);
			// Hooks are called before the removal, while the contact can still be read within this
			// transaction.
			for (ContactHook hook : hooks) hook.removingContact(txn, contact);
			db.removeContact(txn, c);
		});
	}

	@Override
	public void setContactAlias(ContactId c, @Nullable String alias)
			throws DbException {
		// Null passes and is written unchanged. Otherwise the alias must have content other than
		// spaces, and its untrimmed length must not exceed MAX_ALIAS_LENGTH.
		if (alias != null && (alias.trim().isEmpty()
				|| alias.length() > MAX_ALIAS_LENGTH)) {
			throw new IllegalArgumentException();
		}
		db.transaction(false, txn -> db.setContactAlias(txn, c, alias));
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof PendingContactStateChangedEvent) {
			PendingContactStateChangedEvent s =
					(PendingContactStateChangedEvent) e;
			// Overwrites any earlier state, so only the latest one is kept.
			states.put(s.getId(), s.getState());
		} else if (e instanceof PendingContactRemovedEvent) {
			// Dropping the entry stops the map from holding ids of pending contacts that are gone.
			states.remove(((PendingContactRemovedEvent) e).getId());
		}
	}
}
