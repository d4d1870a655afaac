package org.vallavex.bramble.api.contact;

import java.util.Collection;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Contact changes and their hooks share one transaction, so they commit or roll back together.
 */
@NotNullByDefault
public interface ContactManager {

	/**
	 * Registers a hook that is called, within the transaction, when a
	 * contact is added or removed. Called before the services start.
	 */
	void registerContactHook(ContactHook hook);

	/**
	 * Returns the link that others enter to add the user as a contact.
	 */
	String getHandshakeLink() throws DbException;

	/**
	 * Adds a pending contact from the other's link and the alias by which
	 * the user knows them. Throws {@link FormatException} if the link is
	 * malformed, {@link OwnLinkException} if it is the user's own,
	 * {@link org.vallavex.bramble.api.db.PendingContactExistsException} or
	 * {@link org.vallavex.bramble.api.db.ContactExistsException} if it has
	 * been added before, and IllegalArgumentException if the alias is empty
	 * or too long.
	 */
	PendingContact addPendingContact(String link, String alias)
			throws DbException, FormatException, OwnLinkException;

	/**
	 * Reads within the caller's transaction.
	 */
	PendingContact getPendingContact(Transaction txn, PendingContactId p)
			throws DbException;

	/**
	 * Returns the pending contacts, each with the state of its rendezvous.
	 */
	Collection<Pair<PendingContact, PendingContactState>> getPendingContacts()
			throws DbException;

	void removePendingContact(PendingContactId p) throws DbException;

	/**
	 * Adds a contact with transport keys derived from the root key that
	 * both sides agreed at the given time, and calls the contact hooks.
	 */
	ContactId addContact(Transaction txn, Author remote, AuthorId local,
			@Nullable PublicKey handshakePublicKey, SecretKey rootKey,
			long timestamp, boolean alice, boolean verified, boolean active)
			throws DbException;

	Contact getContact(ContactId c) throws DbException;

	Collection<Contact> getContacts() throws DbException;

	/**
	 * Sets the alias by which the user knows the contact, or clears it if
	 * null. Throws IllegalArgumentException if it is empty or too long.
	 */
	void setContactAlias(ContactId c, @Nullable String alias)
			throws DbException;

	/**
	 * Calls the contact hooks and removes the contact with its keys.
	 */
	void removeContact(ContactId c) throws DbException;

	/**
	 * Hooks run inside the caller's transaction, so their writes commit together with the contact
	 * change.
	 */
	interface ContactHook {

		void addingContact(Transaction txn, Contact c) throws DbException;

		/**
		 * Called before the contact is removed, so its data can still be read.
		 */
		void removingContact(Transaction txn, Contact c) throws DbException;
	}
}
