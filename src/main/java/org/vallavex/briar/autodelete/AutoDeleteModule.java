/*
 * Provides the auto-delete manager as a singleton and registers it as a contact hook when it is
 * first built, so its per-contact groups follow contacts being added and removed.
 */
package org.vallavex.briar.autodelete;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;

@Module
public class AutoDeleteModule {

	/**
	 * Injecting this field forces the manager to be built, and its hook registered, even if
	 * nothing else asks for it.
	 */
	public static class EagerSingletons {
		@Inject
		AutoDeleteManager autoDeleteManager;
	}

	@Provides
	@Singleton
	AutoDeleteManager provideAutoDeleteManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			AutoDeleteManagerImpl autoDeleteManager) {
		contactManager.registerContactHook(autoDeleteManager);
		return autoDeleteManager;
	}
}
