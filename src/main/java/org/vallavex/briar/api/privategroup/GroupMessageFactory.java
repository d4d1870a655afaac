package org.vallavex.briar.api.privategroup;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupMessageFactory {

	/**
	 * Join messages and posts are signed under different labels, so one kind cannot pass as the
	 * other.
	 */
	String SIGNING_LABEL_JOIN = "org.vallavex.briar.privategroup/JOIN";

	/**
	 * Must match the label the signature is checked with.
	 */
	String SIGNING_LABEL_POST = "org.vallavex.briar.privategroup/POST";

	/**
	 * Creates the creator's join message.
	 */
	Message createJoinMessage(GroupId g, long timestamp, LocalAuthor creator);

	/**
	 * Creates a member's join message, which carries the creator's signature
	 * of the invitation.
	 */
	Message createJoinMessage(GroupId g, long timestamp, LocalAuthor member,
			long inviteTimestamp, byte[] creatorSignature);

	/**
	 * Creates a post, or a reply to the parent, by a member, who names its
	 * own join message. Throws IllegalArgumentException if the text is
	 * empty or too long.
	 */
	Message createGroupMessage(GroupId g, long timestamp,
			@Nullable MessageId parent, LocalAuthor member, String text,
			MessageId joinMessageId);
}
