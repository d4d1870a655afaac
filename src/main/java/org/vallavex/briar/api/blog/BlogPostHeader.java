/*
 * Read-only view of a blog post or comment: its ID, group, timestamp, author, author info and
 * text. A comment also carries the header it quotes, which may itself be a comment, so the quoted
 * headers form a chain that ends at a post.
 */
package org.vallavex.briar.api.blog;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.identity.AuthorInfo;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A post of a blog, or a comment, which holds the post it quotes.
 */
@Immutable
@NotNullByDefault
public class BlogPostHeader {

	private final MessageId id;
	private final GroupId groupId;
	private final long timestamp;
	private final Author author;
	/**
	 * Author details kept beside the author; nothing here checks that the two match.
	 */
	private final AuthorInfo authorInfo;
	private final String text;
	/**
	 * Null means this header is a post, not a comment.
	 */
	@Nullable
	private final BlogPostHeader quoted;

	public BlogPostHeader(MessageId id, GroupId groupId, long timestamp,
			Author author, AuthorInfo authorInfo, String text,
			@Nullable BlogPostHeader quoted) {
		this.id = id;
		this.groupId = groupId;
		this.timestamp = timestamp;
		this.author = author;
		this.authorInfo = authorInfo;
		this.text = text;
		this.quoted = quoted;
	}

	public MessageId getId() {
		return id;
	}

	public GroupId getGroupId() {
		return groupId;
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

	/**
	 * Returns the post that this comment quotes, or null for a post.
	 */
	@Nullable
	public BlogPostHeader getQuoted() {
		return quoted;
	}
}
