/*
 * Keeps one auto-delete timer per contact, plus the newest timestamp received from that contact,
 * as single long entries in the metadata of a group derived from the contact, which is added and
 * removed with the contact. Every read and write rebuilds that group from the contact, so all
 * calls reach the same group. A local change records the timer the contact knew before it. An
 * incoming timer equal to that recorded value is ignored until the record is cleared, either by a
 * later local change back to it or by getAutoDeleteTimer with a timestamp.
 */
package org.vallavex.briar.autodelete;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.conversation.ConversationMessageHeader.NO_AUTO_DELETE_TIMER;
import static org.vallavex.briar.autodelete.AutoDeleteConstants.GROUP_KEY_PREVIOUS_TIMER;
import static org.vallavex.briar.autodelete.AutoDeleteConstants.GROUP_KEY_TIMER;
import static org.vallavex.briar.autodelete.AutoDeleteConstants.GROUP_KEY_TIMESTAMP;
import static org.vallavex.briar.autodelete.AutoDeleteConstants.NO_PREVIOUS_TIMER;

/**
 * Each contact's timer is kept in the metadata of a group that is never
 * shared. While the user's change has not been sent, the previous timer,
 * the one the contact knows, is kept too: a message that carries it does
 * not undo the change.
 */
@ThreadSafe
@NotNullByDefault
class AutoDeleteManagerImpl implements AutoDeleteManager, ContactHook {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final GroupFactory groupFactory;
	private final ContactGroupFactory contactGroupFactory;

	@Inject
	AutoDeleteManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			GroupFactory groupFactory,
			ContactGroupFactory contactGroupFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.groupFactory = groupFactory;
		this.contactGroupFactory = contactGroupFactory;
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// The group is derived from the contact alone, so removingContact and every get or put
		// rebuild the same group without storing its ID.
		db.addGroup(txn, getGroup(c));
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		db.removeGroup(txn, getGroup(c));
	}

	@Override
	public long getAutoDeleteTimer(Transaction txn, ContactId c)
			throws DbException {
		// Falls back to NO_AUTO_DELETE_TIMER while no timer has been stored, e.g. for a contact
		// whose timer was never set or received.
		return get(txn, c, GROUP_KEY_TIMER, NO_AUTO_DELETE_TIMER);
	}

	@Override
	public long getAutoDeleteTimer(Transaction txn, ContactId c,
			long timestamp) throws DbException {
		// Clears the recorded previous timer, so from now on an incoming timer equal to it
		// replaces ours in receiveAutoDeleteTimer; the current timer is then returned unchanged.
		put(txn, c, GROUP_KEY_PREVIOUS_TIMER, NO_PREVIOUS_TIMER);
		return getAutoDeleteTimer(txn, c);
	}

	@Override
	public void setAutoDeleteTimer(Transaction txn, ContactId c, long timer)
			throws DbException {
		long old = getAutoDeleteTimer(txn, c);
		// Setting the current value again leaves the recorded previous timer untouched.
		if (timer == old) return;
		long previous = get(txn, c, GROUP_KEY_PREVIOUS_TIMER, NO_PREVIOUS_TIMER);
		// Example: the contact knows A and we set B, so previous becomes A; setting C next keeps
		// A; setting A again matches previous, which is cleared because both sides then agree.
		if (previous == NO_PREVIOUS_TIMER) previous = old;
		else if (previous == timer) previous = NO_PREVIOUS_TIMER;
		// Both writes are made in the caller's transaction, previous before the timer.
		put(txn, c, GROUP_KEY_PREVIOUS_TIMER, previous);
		put(txn, c, GROUP_KEY_TIMER, timer);
	}

	@Override
	public void receiveAutoDeleteTimer(Transaction txn, ContactId c,
			long timer, long timestamp) throws DbException {
		// Only a strictly newer timestamp is processed. With nothing stored the bound is 0, so a
		// timestamp of 0 or less is dropped, and a repeated or older message changes nothing.
		if (timestamp <= get(txn, c, GROUP_KEY_TIMESTAMP, 0)) return;
		// The timestamp is stored before the echo check, so even an ignored message raises the
		// bound for later ones.
		put(txn, c, GROUP_KEY_TIMESTAMP, timestamp);
		long previous = get(txn, c, GROUP_KEY_PREVIOUS_TIMER, NO_PREVIOUS_TIMER);
		// The contact has not seen our change yet: ours stands
		if (previous != NO_PREVIOUS_TIMER && timer == previous) return;
		// Any other timer, or any timer once no previous one is recorded, wins: the record is
		// cleared and the contact's timer becomes ours, e.g. previous A, ours B, incoming C gives
		// C.
		put(txn, c, GROUP_KEY_PREVIOUS_TIMER, NO_PREVIOUS_TIMER);
		put(txn, c, GROUP_KEY_TIMER, timer);
	}

	private Group getGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}

	/**
	 * Resolves the contact by ID, then reads the group's metadata dictionary and returns the long
	 * under key, or dflt when it is absent; a malformed entry surfaces as DbException.
	 */
	private long get(Transaction txn, ContactId c, String key, long dflt)
			throws DbException {
		try {
			Long value = clientHelper.getGroupMetadataAsDictionary(txn,
					getGroup(db.getContact(txn, c)).getId())
					.getOptionalLong(key);
			return value == null ? dflt : value;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private void put(Transaction txn, ContactId c, String key, long value)
			throws DbException {
		try {
			// Merging a one-entry dictionary writes only this key and leaves the other timer
			// entries in place.
			clientHelper.mergeGroupMetadata(txn,
					getGroup(db.getContact(txn, c)).getId(),
					BdfDictionary.of(new BdfEntry(key, value)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}
}
