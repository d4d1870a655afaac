/*
 * Binds SettingsManager for Dagger: each request builds a new SettingsManagerImpl over the
 * supplied DatabaseComponent, because no scope is declared.
 */
package org.vallavex.bramble.settings;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;

@Module
public class SettingsModule {

	@Provides
	SettingsManager provideSettingsManager(DatabaseComponent db) {
		return new SettingsManagerImpl(db);
	}

}
