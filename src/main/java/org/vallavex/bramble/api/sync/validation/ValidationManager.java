package org.vallavex.bramble.api.sync.validation;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ValidationManager {
}
