package org.vallavex.briar.api.sharing;

import java.util.List;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Shares groups of kind S with contacts: an invitation, then the contact's
 * answer in the conversation.
 */
@NotNullByDefault
public interface SharingManager<S> {

	/**
	 * In UTF-8 bytes.
	 */
	int MAX_INVITATION_TEXT_LENGTH = 1024;

	/**
	 * Throws IllegalStateException unless {@link #canBeShared} holds.
	 */
	void sendInvitation(GroupId shareableId, ContactId c,
			@Nullable String text) throws DbException;

	/**
	 * Throws IllegalStateException unless the contact's invitation is open.
	 */
	void respondToInvitation(ContactId c, GroupId shareableId, boolean accept)
			throws DbException;

	/**
	 * True if we have the group, the contact supports sharing it, and
	 * neither has it from us nor an invitation to it open between us.
	 */
	boolean canBeShared(GroupId shareableId, ContactId c) throws DbException;

	/**
	 * The invitations and responses exchanged with the contact, oldest first.
	 */
	List<InvitationItem> getInvitationItems(ContactId c) throws DbException;
}
