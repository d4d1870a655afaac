package org.vallavex.briar.api.privategroup;

import java.util.Collection;
import java.util.List;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateGroupManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.privategroup");

	int MAJOR_VERSION = 0;

	/**
	 * In UTF-8 bytes, as is the other length.
	 */
	int MAX_GROUP_NAME_LENGTH = 100;

	/**
	 * Example: 30 * 1024 = 30720 UTF-8 bytes.
	 */
	int MAX_GROUP_POST_TEXT_LENGTH = 30 * 1024;

	/**
	 * Adds the group with our join message: the creator's when we made it.
	 */
	void addPrivateGroup(PrivateGroup group, Message joinMessage)
			throws DbException;

	/**
	 * Same as the method above, but inside the caller's transaction.
	 */
	void addPrivateGroup(Transaction txn, PrivateGroup group,
			Message joinMessage) throws DbException;

	/**
	 * Removes the group with its messages: the creator dissolves it, a
	 * member leaves it.
	 */
	void removePrivateGroup(GroupId g) throws DbException;

	PrivateGroup getPrivateGroup(GroupId g) throws DbException;

	Collection<PrivateGroup> getPrivateGroups() throws DbException;

	/**
	 * The id a member's post must name as joinMessageId in GroupMessageFactory.createGroupMessage.
	 */
	MessageId getOwnJoinMessageId(GroupId g) throws DbException;

	/**
	 * Stores a post made by createGroupMessage and returns its header.
	 */
	PostHeader addLocalMessage(Message post) throws DbException;

	/**
	 * Returns the posts of the group, without the join messages.
	 */
	List<PostHeader> getHeaders(GroupId g) throws DbException;

	/**
	 * Returns the members, in the order they joined as far as we know.
	 */
	List<Author> getMembers(GroupId g) throws DbException;

	/**
	 * Passing true marks the post read, false marks it unread.
	 */
	void setReadFlag(GroupId g, MessageId m, boolean read) throws DbException;

	/**
	 * Counts only the posts of the given group.
	 */
	GroupCount getGroupCount(GroupId g) throws DbException;
}
