/*
 * Keeps this device's transport properties in settings and shares them with each contact as update
 * messages in a per-contact group. mergeLocalProperties rewrites the settings and replaces our
 * update in every group. incomingMessage deletes whichever remote update, old or new, loses on
 * version. Contact hooks create and remove the groups, and reads take the highest stored version
 * through getLatestUpdate.
 */
package org.vallavex.bramble.properties;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;

/**
 * Our own properties are settings, keyed by transport ID and property key.
 * Each contact group holds our latest update for each transport and the
 * contact's; an update received at the contact exchange has version 0, so
 * the contact's first update replaces it.
 */
@ThreadSafe
@NotNullByDefault
class TransportPropertyManagerImpl extends BdfIncomingMessageHook
		implements TransportPropertyManager, ContactHook, ClientVersioningHook {

	/**
	 * These metadata keys are shared with TransportPropertyValidator, which writes the same three
	 * entries for remote messages. getLatestUpdate queries by transport ID and by the local flag.
	 */
	static final String MSG_KEY_TRANSPORT_ID = "transportId";
	static final String MSG_KEY_VERSION = "version";
	static final String MSG_KEY_LOCAL = "local";
	private static final String LOCAL_NAMESPACE = "properties/local";
	/**
	 * parseProperties enforces these limits: at most 50 entries, keys 1 to 100 long and values 0
	 * to 100 long.
	 */
	private static final int MAX_PROPERTIES = 50;
	private static final int MAX_PROPERTY_LENGTH = 100;

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;

	@Inject
	TransportPropertyManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			ContactGroupFactory contactGroupFactory,
			Clock clock) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
	}

	@Override
	public TransportProperties getLocalProperties(TransportId t)
			throws DbException {
		// Runs in a read-only transaction; a transport with no stored properties gives an empty
		// TransportProperties, not null.
		return db.transactionWithResult(true, txn -> getLocalProperties(txn)
				.getOrDefault(t, new TransportProperties()));
	}

	@Override
	public Map<TransportId, TransportProperties> getLocalProperties(
			Transaction txn) throws DbException {
		Map<TransportId, TransportProperties> all = new HashMap<>();
		for (Map.Entry<String, String> e :
				db.getSettings(txn, LOCAL_NAMESPACE).entrySet()) {
			// Splits at the last slash, so the key "abc/port" yields transport "abc" and property
			// "port". Every key written by mergeLocalProperties contains the slash this relies on.
			int slash = e.getKey().lastIndexOf('/');
			all.computeIfAbsent(new TransportId(e.getKey().substring(0, slash)),
					t -> new TransportProperties())
					.put(e.getKey().substring(slash + 1), e.getValue());
		}
		return all;
	}

	@Override
	public void mergeLocalProperties(TransportId t, TransportProperties p)
			throws DbException {
		db.transaction(false, txn -> {
			TransportProperties old = getLocalProperties(txn)
					.getOrDefault(t, new TransportProperties());
			// New values overwrite old ones: old {a=1, b=2} merged with p {b=3} gives {a=1, b=3}.
			// If the result equals old, nothing is written and no update is sent.
			TransportProperties merged = new TransportProperties();
			merged.putAll(old);
			merged.putAll(p);
			if (merged.equals(old)) return;
			Settings s = new Settings();
			// Settings receive only p's entries, while the update published below carries the
			// whole merged map.
			for (Map.Entry<String, String> e : p.entrySet())
				s.put(t.getString() + "/" + e.getKey(), e.getValue());
			db.mergeSettings(txn, s, LOCAL_NAMESPACE);
			// In every contact group of this client, our previous update for t is deleted and a
			// new one carrying the merged map is added with the next version. After version 3
			// comes 4, and with no earlier update the version is 1.
			for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION)) {
				Update ours = getLatestUpdate(txn, g.getId(), t, true);
				if (ours != null) {
					db.deleteMessage(txn, ours.id);
					db.deleteMessageMetadata(txn, ours.id);
				}
				addUpdate(txn, g.getId(), t, ours == null ? 1 : ours.version + 1,
						merged, true);
			}
		});
	}

	@Override
	public void addRemoteProperties(Transaction txn, ContactId c,
			Map<TransportId, TransportProperties> props) throws DbException {
		// Each transport gets a remote update at version 0 in the contact's group, marked
		// non-local so that reads and incomingMessage treat it as the contact's.
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		for (Map.Entry<TransportId, TransportProperties> e : props.entrySet())
			addUpdate(txn, g, e.getKey(), 0, e.getValue(), false);
	}

	@Override
	public TransportProperties getRemoteProperties(ContactId c, TransportId t)
			throws DbException {
		return db.transactionWithResult(true,
				txn -> getRemoteProperties(txn, db.getContact(txn, c), t));
	}

	@Override
	public Map<ContactId, TransportProperties> getRemoteProperties(
			TransportId t) throws DbException {
		return db.transactionWithResult(true, txn -> {
			Map<ContactId, TransportProperties> all = new HashMap<>();
			for (Contact c : db.getContacts(txn))
				all.put(c.getId(), getRemoteProperties(txn, c, t));
			return all;
		});
	}

	private TransportProperties getRemoteProperties(Transaction txn,
			Contact c, TransportId t) throws DbException {
		Group g = getContactGroup(c);
		// A contact whose group is absent, or that has no update for t, yields empty properties.
		if (!db.containsGroup(txn, g.getId())) return new TransportProperties();
		Update u = getLatestUpdate(txn, g.getId(), t, false);
		if (u == null) return new TransportProperties();
		try {
			// Element 2 of the update body is the property dictionary; a malformed stored message
			// surfaces as DbException.
			return parseProperties(clientHelper.getMessageAsList(txn, u.id)
					.getDictionary(2));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		// The group is made visible to the contact only as far as the client versioning manager
		// allows.
		db.addGroup(txn, g);
		db.setGroupVisibility(txn, c.getId(), g.getId(),
				clientVersioningManager.getClientVisibility(txn, c.getId(),
						CLIENT_ID, MAJOR_VERSION));
		// Our current properties for each transport are published at version 1, so the first local
		// change after this publishes version 2.
		for (Map.Entry<TransportId, TransportProperties> e :
				getLocalProperties(txn).entrySet()) {
			addUpdate(txn, g.getId(), e.getKey(), 1, e.getValue(), true);
		}
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		Group g = getContactGroup(c);
		// Because the group is checked first, removing a contact whose group is already gone does
		// nothing.
		if (db.containsGroup(txn, g.getId())) db.removeGroup(txn, g);
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c,
			Visibility v) throws DbException {
		db.setGroupVisibility(txn, c.getId(), getContactGroup(c).getId(), v);
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		TransportId t = new TransportId(meta.getString(MSG_KEY_TRANSPORT_ID));
		long version = meta.getLong(MSG_KEY_VERSION);
		Update old = getLatestUpdate(txn, m.getGroupId(), t, false);
		// Keep only the latest update, whichever arrived last
		MessageId obsolete = old == null ? null
				: old.version >= version ? m.getId() : old.id;
		// Example with version 2 stored: an incoming version 3 deletes the stored message, while
		// an incoming 2 or 1 deletes itself, so on a tie the earlier arrival is kept. When nothing
		// is stored, nothing is deleted.
		if (obsolete != null) {
			db.deleteMessage(txn, obsolete);
			db.deleteMessageMetadata(txn, obsolete);
		}
		return false;
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}

	private void addUpdate(Transaction txn, GroupId g, TransportId t,
			long version, TransportProperties p, boolean local)
			throws DbException {
		try {
			// The body is [transport ID, version, properties], the layout
			// TransportPropertyValidator checks. The metadata repeats the transport ID and version
			// and adds the local flag.
			Message m = clientHelper.createMessage(g, clock.currentTimeMillis(),
					BdfList.of(t.getString(), version, new BdfDictionary(p)));
			clientHelper.addLocalMessage(txn, m, BdfDictionary.of(
					new BdfEntry(MSG_KEY_TRANSPORT_ID, t.getString()),
					new BdfEntry(MSG_KEY_VERSION, version),
					new BdfEntry(MSG_KEY_LOCAL, local)), local);
		} catch (FormatException e) {
			// A FormatException while building this message is treated as impossible, so it is
			// raised as an AssertionError instead of a checked failure.
			throw new AssertionError(e);
		}
	}

	@Nullable
	private Update getLatestUpdate(Transaction txn, GroupId g, TransportId t,
			boolean local) throws DbException {
		try {
			// Keeps the highest version among the matching metadata; on equal versions the first
			// one seen stays. Versions 0 and 3 give 3, and no match gives null.
			Update latest = null;
			for (Map.Entry<MessageId, BdfDictionary> e : clientHelper
					.getMessageMetadataAsDictionary(txn, g, BdfDictionary.of(
							new BdfEntry(MSG_KEY_TRANSPORT_ID, t.getString()),
							new BdfEntry(MSG_KEY_LOCAL, local))).entrySet()) {
				long version = e.getValue().getLong(MSG_KEY_VERSION);
				if (latest == null || version > latest.version)
					latest = new Update(e.getKey(), version);
			}
			return latest;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	/**
	 * Returns the properties of an update, each a short string.
	 */
	static TransportProperties parseProperties(BdfDictionary d)
			throws FormatException {
		if (d.size() > MAX_PROPERTIES) throw new FormatException();
		TransportProperties p = new TransportProperties();
		for (String key : d.keySet()) {
			// Keys must be 1 to 100 long and values 0 to 100, so an empty value is accepted but an
			// empty key is not.
			checkLength(key, 1, MAX_PROPERTY_LENGTH);
			String value = d.getString(key);
			checkLength(value, 0, MAX_PROPERTY_LENGTH);
			p.put(key, value);
		}
		return p;
	}

	@Immutable
	private static class Update {

		private final MessageId id;
		private final long version;

		private Update(MessageId id, long version) {
			this.id = id;
			this.version = version;
		}
	}
}
