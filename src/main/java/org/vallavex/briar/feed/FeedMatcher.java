/*
 * Declares a thread-safe lookup that picks, from a list of feeds, the one matching given RSS
 * properties, or null when none matches.
 */
package org.vallavex.briar.feed;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.briar.api.feed.Feed;
import org.vallavex.briar.api.feed.RssProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
@ThreadSafe
interface FeedMatcher {

  @Nullable
  Feed findMatchingFeed(RssProperties p, List<Feed> feeds);
}
