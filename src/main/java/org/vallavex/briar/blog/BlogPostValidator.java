package org.vallavex.briar.blog;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogPostValidator {
}
