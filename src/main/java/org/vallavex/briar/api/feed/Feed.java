package org.vallavex.briar.api.feed;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A feed's items are posted to a blog of its own, whose author is a
 * pseudonym made for the feed.
 */
@Immutable
@NotNullByDefault
public class Feed {

	private final Blog blog;
	private final LocalAuthor localAuthor;
	private final RssProperties properties;
	/**
	 * lastEntryTime uses -1 as its value for no items yet, so a comparison against item times has
	 * to allow for that.
	 */
	private final long added, updated, lastEntryTime;

	/**
	 * There are no setters. A fetch that changes the properties or times needs a new Feed.
	 */
	public Feed(Blog blog, LocalAuthor localAuthor, RssProperties properties,
			long added, long updated, long lastEntryTime) {
		this.blog = blog;
		this.localAuthor = localAuthor;
		this.properties = properties;
		this.added = added;
		this.updated = updated;
		this.lastEntryTime = lastEntryTime;
	}

	public Blog getBlog() {
		return blog;
	}

	public LocalAuthor getLocalAuthor() {
		return localAuthor;
	}

	public RssProperties getProperties() {
		return properties;
	}

	public long getAdded() {
		return added;
	}

	public long getUpdated() {
		return updated;
	}

	/**
	 * The time of the newest item posted, or -1 before the first fetch.
	 */
	public long getLastEntryTime() {
		return lastEntryTime;
	}
}
