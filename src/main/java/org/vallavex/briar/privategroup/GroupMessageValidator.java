package org.vallavex.briar.privategroup;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class GroupMessageValidator {
}
