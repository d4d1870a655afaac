package org.vallavex.briar.blog;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogManagerImpl implements BlogManager {

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final BlogFactory blogFactory;
	private final BlogPostFactory blogPostFactory;

	@Inject
	BlogManagerImpl(DatabaseComponent db,
			IdentityManager identityManager,
			AuthorManager authorManager,
			ClientHelper clientHelper,
			MetadataParser metadataParser,
			BlogFactory blogFactory,
			BlogPostFactory blogPostFactory) {
		this.db = db;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.blogFactory = blogFactory;
		this.blogPostFactory = blogPostFactory;
	}
}
