/*
 * Tracks which registered clients each contact also supports, and tells a client's hook when that
 * sharing changes. Clients register under a clientId/major key. The local list is posted as an
 * update into a per-contact group when the contact is added, and posted again at service start if
 * it differs from the last one sent. A contact's update replaces the stored remote one only if its
 * version is higher. callHooks compares old and new local and remote key sets to decide which
 * hooks fire, and getClientVisibility answers from the same stored updates. This object's lock
 * guards both maps, while database work runs in the caller's transaction.
 */
package org.vallavex.bramble.versioning;

import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.annotation.Nullable;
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
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.Group.Visibility.VISIBLE;

/**
 * With each contact, each side keeps one update in their contact group: the
 * list of clients it supports, each as [client ID, major, minor], and the
 * update's version. A newer update replaces the older one.
 */
@ThreadSafe
@NotNullByDefault
class ClientVersioningManagerImpl extends BdfIncomingMessageHook
		implements ClientVersioningManager, Service, ContactHook {

	private static final Logger LOG =
			getLogger(ClientVersioningManagerImpl.class.getName());

	/**
	 * Keys in each stored update's metadata: local splits our updates from the contact's, and
	 * version is what getLatestUpdate compares.
	 */
	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_VERSION = "version";
	private static final String GROUP_KEY_CONTACT_ID = "contactId";

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;
	// Sorted, so that the list we send does not depend on the order of
	// registration
	private final Map<String, BdfList> clients = new TreeMap<>();
	/**
	 * Keyed like clients, by clientId/major, so each registered client version has at most one
	 * hook, and a later registration replaces it.
	 */
	private final Map<String, ClientVersioningHook> hooks = new TreeMap<>();

	@Inject
	ClientVersioningManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ContactGroupFactory contactGroupFactory,
			Clock clock) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
	}

	/**
	 * The minor version is left out, so clients that differ only in minor version match; for
	 * example, client X at major 2 gives "X/2".
	 */
	private static String key(String clientId, long majorVersion) {
		return clientId + "/" + majorVersion;
	}

	@Override
	public synchronized void registerClient(ClientId clientId,
			int majorVersion, int minorVersion, ClientVersioningHook hook) {
		String key = key(clientId.getString(), majorVersion);
		clients.put(key, BdfList.of(clientId.getString(), (long) majorVersion,
				(long) minorVersion));
		hooks.put(key, hook);
	}

	/**
	 * Returns a copy in key order, so callers can use it outside the lock while registrations go
	 * on.
	 */
	private synchronized BdfList getLocalClients() {
		return new BdfList(clients.values());
	}

	@Nullable
	private synchronized ClientVersioningHook getHook(String key) {
		return hooks.get(key);
	}

	@Override
	public Visibility getClientVisibility(Transaction txn,
			ContactId contactId, ClientId clientId, int majorVersion)
			throws DbException {
		Group g = getContactGroup(db.getContact(txn, contactId));
		if (!db.containsGroup(txn, g.getId())) return INVISIBLE;
		try {
			Update remote = getLatestUpdate(txn, g, false);
			// The contact's messages are taken before its update comes
			if (remote == null) return VISIBLE;
			String key = key(clientId.getString(), majorVersion);
			// Shared only when both sides list the same client ID and major; for example, local
			// X/2 against remote X/1 gives INVISIBLE.
			return keys(getLocalClients()).contains(key)
					&& keys(remote.clients).contains(key) ? SHARED : INVISIBLE;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void startService() throws ServiceException {
		// Tell each contact if the clients we support have changed
		BdfList local = getLocalClients();
		try {
			// One write transaction covers every contact; an exception from any contact ends the
			// loop and is rethrown as ServiceException.
			db.transaction(false, txn -> {
				for (Contact c : db.getContacts(txn)) {
					Group g = getContactGroup(c);
					if (!db.containsGroup(txn, g.getId())) continue;
					Update old = getLatestUpdate(txn, g, true);
					// The whole sorted list is compared, so a change in minor version alone also
					// causes a new update, while an identical list sends nothing and calls no
					// hooks.
					if (old != null && old.clients.equals(local)) continue;
					if (old != null) db.deleteMessage(txn, old.id);
					if (old != null) db.deleteMessageMetadata(txn, old.id);
					// The version counts up from the old one or starts at 1; for example, old
					// version 4 gives 5.
					sendUpdate(txn, c, g, local, old == null ? 1 : old.version + 1);
					Update remote = getLatestUpdate(txn, g, false);
					// Without a remote update no hooks fire, and getClientVisibility keeps
					// reporting VISIBLE.
					if (remote == null) continue;
					Set<String> theirs = keys(remote.clients);
					// The remote set is the same before and after, so only local changes decide
					// the calls. For example, with old {a/1,b/1}, new {a/1,c/1} and theirs
					// {a/1,c/1}, c/1 becomes SHARED, a/1 stays shared, and b/1 is no longer
					// iterated.
					callHooks(txn, c, old == null ? new HashSet<>()
							: keys(old.clients), theirs, keys(local), theirs);
				}
			});
		} catch (DbException | FormatException e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public void stopService() {
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		db.setGroupVisibility(txn, c.getId(), g.getId(), SHARED);
		try {
			// Stores the contact's ID in the group, so incomingMessage can map a group back to its
			// contact.
			clientHelper.mergeGroupMetadata(txn, g.getId(), BdfDictionary.of(
					new BdfEntry(GROUP_KEY_CONTACT_ID, c.getId().getInt())));
			sendUpdate(txn, c, g, getLocalClients(), 1);
		} catch (FormatException e) {
			// The message and metadata are built from local values, so a FormatException is
			// treated as impossible.
			throw new AssertionError(e);
		}
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		Group g = getContactGroup(c);
		if (db.containsGroup(txn, g.getId())) db.removeGroup(txn, g);
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		Group g = db.getGroup(txn, m.getGroupId());
		Update old = getLatestUpdate(txn, g, false);
		Update update = parseUpdate(m.getId(), body);
		// Versions must strictly increase: with stored version 3, an incoming update with version
		// 3 or 2 is deleted with its metadata, and no hooks run.
		if (old != null && old.version >= update.version) {
			// An old update that arrived late
			db.deleteMessage(txn, m.getId());
			db.deleteMessageMetadata(txn, m.getId());
			return false;
		}
		if (old != null) {
			db.deleteMessage(txn, old.id);
			db.deleteMessageMetadata(txn, old.id);
		}
		// Written as an int in addingContact and read back as a long, hence the cast.
		ContactId contactId = new ContactId((int) clientHelper
				.getGroupMetadataAsDictionary(txn, g.getId())
				.getLong(GROUP_KEY_CONTACT_ID));
		Set<String> local = keys(getLocalClients());
		// Local keys serve as both old and new local sets. With no previous update, the old remote
		// set is empty, so each listed client that has a hook gets a SHARED call.
		callHooks(txn, db.getContact(txn, contactId), local,
				old == null ? new HashSet<>() : keys(old.clients),
				local, keys(update.clients));
		return false;
	}

	/**
	 * Calls the hook of each client whose sharing changes: a client is
	 * shared while both lists hold it. One that the contact's first update
	 * does not list stays visible: a contact without it sends nothing there.
	 */
	private void callHooks(Transaction txn, Contact c, Set<String> oldLocal,
			Set<String> oldRemote, Set<String> newLocal,
			Set<String> newRemote) throws DbException {
		// Iterates only current local keys, so a remote key that is not registered here never
		// triggers a hook.
		for (String key : newLocal) {
			boolean before = oldLocal.contains(key) && oldRemote.contains(key);
			boolean after = newRemote.contains(key);
			ClientVersioningHook hook = getHook(key);
			if (before != after && hook != null) {
				LOG.info("Client " + key + (after ? " shared" : " unshared"));
				hook.onClientVisibilityChanging(txn, c,
						after ? SHARED : INVISIBLE);
			}
		}
	}

	/**
	 * Rebuilds the versioning group from CLIENT_ID and MAJOR_VERSION, constants from a supertype,
	 * and the contact; each method recomputes it instead of storing it.
	 */
	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}

	/**
	 * The two sides' updates may hold the same list and be sent in the same
	 * millisecond: the side whose author ID sorts first sends at even times
	 * and the other at odd ones, so that neither takes the other's update
	 * for its own.
	 */
	private void sendUpdate(Transaction txn, Contact c, Group g,
			BdfList clients, long version)
			throws DbException, FormatException {
		long now = clock.currentTimeMillis();
		boolean even =
				c.getLocalAuthorId().compareTo(c.getAuthor().getId()) < 0;
		// Moves the timestamp forward by at most 1 ms to match the required parity; for example,
		// 1001 with even true becomes 1002, and 1002 with even false becomes 1003.
		if ((now % 2 == 0) != even) now++;
		Message m = clientHelper.createMessage(g.getId(), now,
				BdfList.of(clients, version));
		clientHelper.addLocalMessage(txn, m, BdfDictionary.of(
				new BdfEntry(MSG_KEY_LOCAL, true),
				new BdfEntry(MSG_KEY_VERSION, version)), true);
	}

	@Nullable
	private Update getLatestUpdate(Transaction txn, Group g, boolean local)
			throws DbException, FormatException {
		Update latest = null;
		for (Entry<MessageId, BdfDictionary> e : clientHelper
				.getMessageMetadataAsDictionary(txn, g.getId(), BdfDictionary.of(
						new BdfEntry(MSG_KEY_LOCAL, local))).entrySet()) {
			// Each matched metadata entry must hold a version, or getLong throws FormatException
			// to the caller.
			long version = e.getValue().getLong(MSG_KEY_VERSION);
			// A body is parsed only when a higher version appears, ties keep the first entry seen,
			// and no match returns null.
			if (latest == null || version > latest.version) {
				latest = parseUpdate(e.getKey(),
						clientHelper.getMessageAsList(txn, e.getKey()));
			}
		}
		return latest;
	}

	private static Update parseUpdate(MessageId id, BdfList body)
			throws FormatException {
		return new Update(id, body.getList(0), body.getLong(1));
	}

	private static Set<String> keys(BdfList clients) throws FormatException {
		Set<String> keys = new HashSet<>();
		for (int i = 0; i < clients.size(); i++) {
			BdfList client = clients.getList(i);
			// Each entry must start with an ID string and a major version long; later fields such
			// as minor are ignored, and duplicates collapse into one key.
			keys.add(key(client.getString(0), client.getLong(1)));
		}
		return keys;
	}

	private static class Update {

		private final MessageId id;
		private final BdfList clients;
		private final long version;

		private Update(MessageId id, BdfList clients, long version) {
			this.id = id;
			this.clients = clients;
			this.version = version;
		}
	}
}
