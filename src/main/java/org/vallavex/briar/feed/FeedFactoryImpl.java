package org.vallavex.briar.feed;

import org.vallavex.briar.api.feed.Feed;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.FormatException;
import javax.annotation.Nullable;
import com.rometools.rome.feed.synd.SyndFeed;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class FeedFactoryImpl implements FeedFactory {

	private final AuthorFactory authorFactory;
	private final BlogFactory blogFactory;
	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	FeedFactoryImpl(AuthorFactory authorFactory,
			BlogFactory blogFactory,
			ClientHelper clientHelper,
			Clock clock) {
		this.authorFactory = authorFactory;
		this.blogFactory = blogFactory;
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public Feed createFeed(@Nullable String url, SyndFeed syndFeed) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Feed updateFeed(Feed feed, SyndFeed syndFeed, long lastEntryTime) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Feed createFeed(BdfDictionary d) throws FormatException {
		throw new UnsupportedOperationException();
	}

	@Override
	public BdfDictionary feedToBdfDictionary(Feed feed) {
		throw new UnsupportedOperationException();
	}
}
