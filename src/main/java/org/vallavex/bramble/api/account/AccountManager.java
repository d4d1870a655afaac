package org.vallavex.bramble.api.account;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AccountManager {
}
