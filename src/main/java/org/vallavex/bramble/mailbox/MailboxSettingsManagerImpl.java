package org.vallavex.bramble.mailbox;

import javax.inject.Inject;

import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxSettingsManagerImpl implements MailboxSettingsManager {

	private final SettingsManager settingsManager;

	@Inject
	MailboxSettingsManagerImpl(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}
}
