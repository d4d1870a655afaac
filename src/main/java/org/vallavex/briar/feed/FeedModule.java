/*
 * Binds the feed interfaces to their implementations for Dagger, and makes the feed manager a
 * singleton registered with the lifecycle manager, which then calls its database hook and its
 * start and stop methods.
 */
package org.vallavex.briar.feed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.feed.FeedManager;

@Module
public class FeedModule {

	/**
	 * Injecting this class's field creates the feed manager, and so registers it, even when
	 * nothing else asks for it.
	 */
	public static class EagerSingletons {
		@Inject
		FeedManager feedManager;
	}

	@Provides
	FeedFactory provideFeedFactory(FeedFactoryImpl feedFactory) {
		return feedFactory;
	}

	@Provides
	@Singleton
	FeedManager provideFeedManager(FeedManagerImpl feedManager,
			LifecycleManager lifecycleManager,
			EventBus eventBus,
			BlogManager blogManager,
			FeatureFlags featureFlags) {
		lifecycleManager.registerOpenDatabaseHook(feedManager);
		lifecycleManager.registerService(feedManager);
		return feedManager;
	}

	@Provides
	FeedMatcher provideFeedMatcher(FeedMatcherImpl feedMatcher) {
		return feedMatcher;
	}
}
