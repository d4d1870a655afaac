/*
 * Dagger module that binds AuthorManager to one AuthorManagerImpl. The EagerSingletons field lets
 * a component force that instance to be built.
 */
package org.vallavex.briar.identity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.briar.api.identity.AuthorManager;

@Module
public class IdentityModule {

	public static class EagerSingletons {
		@Inject
		AuthorManager authorManager;
	}

	@Provides
	@Singleton
	AuthorManager provideAuthorManager(AuthorManagerImpl authorManager) {
		return authorManager;
	}
}
