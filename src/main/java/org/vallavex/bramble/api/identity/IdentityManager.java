package org.vallavex.bramble.api.identity;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IdentityManager {
}
