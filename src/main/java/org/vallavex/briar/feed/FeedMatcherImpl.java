package org.vallavex.briar.feed;

import org.vallavex.briar.api.feed.RssProperties;
import org.vallavex.briar.api.feed.Feed;
import javax.annotation.Nullable;
import java.util.List;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A feed matches if it has the same address or the same link, or else the
 * same title and author; a missing value matches nothing.
 */
@Immutable
@NotNullByDefault
class FeedMatcherImpl implements FeedMatcher {

	@Inject
	FeedMatcherImpl() {
	}

	@Nullable
	@Override
	public Feed findMatchingFeed(RssProperties properties, List<Feed> feeds) {
		for (Feed f : feeds) {
			RssProperties p = f.getProperties();
			// A matching URL or link is enough on its own. A title matches only together with the
			// author.
			if (same(properties.getUrl(), p.getUrl())
					|| same(properties.getLink(), p.getLink())
					|| (same(properties.getTitle(), p.getTitle())
					&& same(properties.getAuthor(), p.getAuthor()))) {
				return f;
			}
		}
		return null;
	}

	private static boolean same(@Nullable String a, @Nullable String b) {
		// Null or empty values never match. Two untitled feeds by the same author are not matched
		// on title.
		return a != null && !a.isEmpty() && a.equals(b);
	}
}
