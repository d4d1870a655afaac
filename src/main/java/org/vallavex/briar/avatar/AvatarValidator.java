package org.vallavex.briar.avatar;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class AvatarValidator {
}
