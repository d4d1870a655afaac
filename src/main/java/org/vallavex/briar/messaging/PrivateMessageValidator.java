package org.vallavex.briar.messaging;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PrivateMessageValidator {
}
