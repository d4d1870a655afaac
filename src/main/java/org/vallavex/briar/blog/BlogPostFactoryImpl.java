package org.vallavex.briar.blog;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogPostFactoryImpl implements BlogPostFactory {

	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	BlogPostFactoryImpl(ClientHelper clientHelper,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.clock = clock;
	}
}
