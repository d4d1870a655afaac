package org.vallavex.briar.feed;

import okhttp3.OkHttpClient;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.feed.FeedManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class FeedManagerImpl implements FeedManager {

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final DatabaseComponent db;
	private final ContactGroupFactory contactGroupFactory;
	private final ClientHelper clientHelper;
	private final BlogManager blogManager;
	private final BlogPostFactory blogPostFactory;
	private final FeedFactory feedFactory;
	private final FeedMatcher feedMatcher;
	private final WeakSingletonProvider<OkHttpClient> httpClientProvider;
	private final Clock clock;

	@Inject
	FeedManagerImpl(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			DatabaseComponent db,
			ContactGroupFactory contactGroupFactory,
			ClientHelper clientHelper,
			BlogManager blogManager,
			BlogPostFactory blogPostFactory,
			FeedFactory feedFactory,
			FeedMatcher feedMatcher,
			WeakSingletonProvider<OkHttpClient> httpClientProvider,
			Clock clock) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.db = db;
		this.contactGroupFactory = contactGroupFactory;
		this.clientHelper = clientHelper;
		this.blogManager = blogManager;
		this.blogPostFactory = blogPostFactory;
		this.feedFactory = feedFactory;
		this.feedMatcher = feedMatcher;
		this.httpClientProvider = httpClientProvider;
		this.clock = clock;
	}
}
