package org.vallavex.bramble.versioning;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ClientVersioningValidator {
}
