package org.vallavex.bramble.api.settings;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SettingsManager {
}
