/*
 * Classifies an author relative to the local identity as ourselves, unknown, or a contact that is
 * verified or unverified, and attaches the contact's alias and an avatar header where there is
 * one. The overload without a transaction opens a read-only transaction and delegates to the
 * overload that takes one, so callers already inside a transaction can reuse it.
 */
package org.vallavex.briar.identity;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.identity.AuthorInfo.Status.OURSELVES;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.UNKNOWN;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.UNVERIFIED;
import static org.vallavex.briar.api.identity.AuthorInfo.Status.VERIFIED;

@Immutable
@NotNullByDefault
class AuthorManagerImpl implements AuthorManager {

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final AvatarManager avatarManager;

	@Inject
	AuthorManagerImpl(DatabaseComponent db,
			IdentityManager identityManager,
			AvatarManager avatarManager) {
		this.db = db;
		this.identityManager = identityManager;
		this.avatarManager = avatarManager;
	}

	@Override
	public AuthorInfo getAuthorInfo(AuthorId a) throws DbException {
		// The true flag makes this a read-only transaction. The lookup only reads.
		return db.transactionWithResult(true, txn -> getAuthorInfo(txn, a));
	}

	@Override
	public AuthorInfo getAuthorInfo(Transaction txn, AuthorId a)
			throws DbException {
		// The local author is checked first, so our own ID never reaches the contact lookup. The
		// OURSELVES result has no alias.
		LocalAuthor us = identityManager.getLocalAuthor(txn);
		if (us.getId().equals(a)) return new AuthorInfo(OURSELVES, null,
				avatarManager.getAvatarHeader(txn, us));
		Collection<Contact> contacts = db.getContactsByAuthorId(txn, a);
		// An author who is not among our contacts gets no alias and no avatar header.
		if (contacts.isEmpty()) return new AuthorInfo(UNKNOWN, null, null);
		// When more than one contact has this author ID, only the first one the collection yields
		// decides the verified status, the alias and the avatar.
		Contact c = contacts.iterator().next();
		return new AuthorInfo(c.isVerified() ? VERIFIED : UNVERIFIED,
				c.getAlias(), avatarManager.getAvatarHeader(txn, c.getAuthor()));
	}
}
