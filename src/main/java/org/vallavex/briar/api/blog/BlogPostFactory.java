package org.vallavex.briar.api.blog;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogPostFactory {
}
