package org.vallavex.briar.api.feed;

import java.io.IOException;
import java.util.List;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Fetches RSS and Atom feeds through Tor and posts their items to a blog of
 * each feed.
 */
@NotNullByDefault
public interface FeedManager {

	/**
	 * The feed client's fixed name, in the same dotted form the other clients use.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.feed");

	int MAJOR_VERSION = 0;

	/**
	 * Fetches the feed at the http or https address and posts its items, or
	 * returns the feed already added that matches it, unchanged. Throws
	 * IOException if the address or the document is malformed or cannot be
	 * fetched.
	 */
	Feed addFeed(String url) throws DbException, IOException;

	/**
	 * Removes the feed and its blog.
	 */
	void removeFeed(Feed feed) throws DbException;

	/**
	 * Each Feed is an immutable snapshot. Call this again after adding, removing or fetching to
	 * see the changes.
	 */
	List<Feed> getFeeds() throws DbException;

	/**
	 * Fetches every feed again and posts its new items, as is done
	 * periodically.
	 */
	void fetchFeeds();
}
