package org.vallavex.briar.feed;

import org.vallavex.briar.api.feed.RssProperties;
import org.vallavex.briar.api.feed.Feed;
import javax.annotation.Nullable;
import java.util.List;
import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class FeedMatcherImpl implements FeedMatcher {

	@Inject
	FeedMatcherImpl() {
	}

	@Nullable
	@Override
	public Feed findMatchingFeed(RssProperties properties, List<Feed> feeds) {
		throw new UnsupportedOperationException();
	}
}
