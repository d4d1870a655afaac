package org.vallavex.briar.api.identity;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AuthorManager {
}
