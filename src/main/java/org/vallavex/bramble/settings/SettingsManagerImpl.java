package org.vallavex.bramble.settings;

import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SettingsManagerImpl implements SettingsManager {

	private final DatabaseComponent db;

	@Inject
	SettingsManagerImpl(DatabaseComponent db) {
		this.db = db;
	}
}
