package org.vallavex.briar.api.privategroup.invitation;

import java.util.List;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.briar.api.sharing.InvitationItem;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Invitations to private groups: only the creator invites, with its signed
 * invitation (see {@link GroupInvitationFactory}).
 */
@NotNullByDefault
public interface GroupInvitationManager {

	/**
	 * A client separate from PrivateGroupManager's, with a different id.
	 */
	ClientId CLIENT_ID =
			new ClientId("org.vallavex.briar.privategroup.invitation");

	int MAJOR_VERSION = 0;

	/**
	 * Throws IllegalStateException unless {@link #canBeShared} holds.
	 */
	void sendInvitation(GroupId g, ContactId c, @Nullable String text,
			long timestamp, byte[] signature) throws DbException;

	/**
	 * Accepting joins the group.
	 */
	void respondToInvitation(ContactId c, GroupId g, boolean accept)
			throws DbException;

	/**
	 * True if we created the group and the contact neither is a member nor
	 * has an invitation open.
	 */
	boolean canBeShared(GroupId g, ContactId c) throws DbException;

	/**
	 * Returns the invitation items for the given contact.
	 */
	List<InvitationItem> getInvitationItems(ContactId c) throws DbException;

	/**
	 * Removes the group and tells the contacts with whom we share it: the
	 * creator dissolves it, a member leaves it.
	 */
	void leaveGroup(GroupId g) throws DbException;

	/**
	 * True if the creator dissolved the group.
	 */
	boolean isDissolved(GroupId g) throws DbException;
}
