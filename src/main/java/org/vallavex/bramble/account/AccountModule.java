/*
 * Binds AccountManager to AccountManagerImpl in the Singleton scope, so injected users share one
 * instance.
 */
package org.vallavex.bramble.account;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.account.AccountManager;

@Module
public class AccountModule {

	@Provides
	@Singleton
	AccountManager provideAccountManager(AccountManagerImpl accountManagerImpl) {
		return accountManagerImpl;
	}
}
