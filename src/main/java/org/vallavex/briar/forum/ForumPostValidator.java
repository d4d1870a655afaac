package org.vallavex.briar.forum;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumPostValidator {
}
