/*
 * Read-only view of a forum or private-group post: its ID, optional parent, timestamp, author,
 * author info, text and read flag. All values are fixed at construction.
 */
package org.vallavex.briar.api.client;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A post of a forum or private group: a reply names its parent.
 */
@Immutable
@NotNullByDefault
public class PostHeader {

	private final MessageId id;
	/**
	 * Null for a top-level post; for a reply, the ID of the post it answers.
	 */
	@Nullable
	private final MessageId parentId;
	private final long timestamp;
	private final Author author;
	private final AuthorInfo authorInfo;
	private final String text;
	/**
	 * The read state when the header was built; the header cannot be changed later, so a new
	 * header is needed to show a change.
	 */
	private final boolean read;

	public PostHeader(MessageId id, @Nullable MessageId parentId,
			long timestamp, Author author, AuthorInfo authorInfo, String text,
			boolean read) {
		this.id = id;
		this.parentId = parentId;
		this.timestamp = timestamp;
		this.author = author;
		this.authorInfo = authorInfo;
		this.text = text;
		this.read = read;
	}

	public MessageId getId() {
		return id;
	}

	@Nullable
	public MessageId getParentId() {
		return parentId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public Author getAuthor() {
		return author;
	}

	public AuthorInfo getAuthorInfo() {
		return authorInfo;
	}

	public String getText() {
		return text;
	}

	public boolean isRead() {
		return read;
	}
}
