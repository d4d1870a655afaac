/*
 * An invitation to share a group of type S, as the conversation shows it. It adds the shareable
 * object, its name, optional text and an open flag to InvitationItem, whose constructor sets sent
 * to local, seen to false and no timer.
 */
package org.vallavex.briar.api.sharing;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class InvitationRequest<S> extends InvitationItem {

	/**
	 * The offered object of type S, held alongside shareableId, which the parent class keeps.
	 */
	private final S shareable;
	private final String name;
	@Nullable
	private final String text;
	private final boolean open;

	public InvitationRequest(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, ContactId contactId,
			GroupId shareableId, S shareable,
			String name, @Nullable String text, boolean open) {
		super(id, groupId, timestamp, local, read, contactId, shareableId);
		this.shareable = shareable;
		this.name = name;
		this.text = text;
		this.open = open;
	}

	public S getShareable() {
		return shareable;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null when the invitation was sent without text, which sendInvitation allows.
	 */
	@Nullable
	public String getText() {
		return text;
	}

	/**
	 * True while a received invitation waits for our answer.
	 */
	public boolean isOpen() {
		// False once the invitation has been answered, so a check before responding can rely on
		// this flag.
		return open;
	}
}
