package org.vallavex.briar.api.forum;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumFactory {
}
