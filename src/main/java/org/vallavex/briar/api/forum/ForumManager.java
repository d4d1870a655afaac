package org.vallavex.briar.api.forum;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.forum");

	int MAJOR_VERSION = 0;

	/**
	 * In UTF-8 bytes, as are the other lengths.
	 */
	int MAX_FORUM_NAME_LENGTH = 100;

	/**
	 * Example: 30 * 1024 = 30720 UTF-8 bytes, not characters. Text in multi-byte scripts fits
	 * fewer characters.
	 */
	int MAX_FORUM_POST_TEXT_LENGTH = 30 * 1024;

	/**
	 * Creates and adds a forum. Throws IllegalArgumentException if the name
	 * is empty or too long.
	 */
	Forum addForum(String name) throws DbException;

	/**
	 * Removes the forum with its posts.
	 */
	void removeForum(Forum f) throws DbException;

	Forum getForum(GroupId g) throws DbException;

	Collection<Forum> getForums() throws DbException;

	/**
	 * Creates a post, or a reply to the parent, signed by the author.
	 */
	Message createLocalPost(GroupId g, String text, long timestamp,
			@Nullable MessageId parent, LocalAuthor author);

	/**
	 * Stores a post made by createLocalPost and returns its header.
	 */
	PostHeader addLocalPost(Message post) throws DbException;

	List<PostHeader> getPostHeaders(GroupId g) throws DbException;

	/**
	 * Passing true marks the post read, false marks it unread.
	 */
	void setReadFlag(GroupId g, MessageId m, boolean read) throws DbException;

	/**
	 * Counts only the posts of the given forum.
	 */
	GroupCount getGroupCount(GroupId g) throws DbException;
}
