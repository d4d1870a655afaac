/*
 * Binds the author factory and the identity manager. The identity manager is a singleton, and when
 * it is first provided it is registered with the lifecycle manager as a database-open hook.
 */
package org.vallavex.bramble.identity;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@Module
public class IdentityModule {

	/**
	 * Injecting into this class builds the identity manager, and building it also registers its
	 * hook.
	 */
	public static class EagerSingletons {
		@Inject
		IdentityManager identityManager;
	}

	@Provides
	AuthorFactory provideAuthorFactory(AuthorFactoryImpl authorFactory) {
		return authorFactory;
	}

	@Provides
	@Singleton
	IdentityManager provideIdentityManager(LifecycleManager lifecycleManager,
			IdentityManagerImpl identityManager) {
		// This runs only once, because the binding is a singleton.
		lifecycleManager.registerOpenDatabaseHook(identityManager);
		return identityManager;
	}
}
