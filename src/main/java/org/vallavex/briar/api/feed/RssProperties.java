package org.vallavex.briar.api.feed;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class RssProperties {
}
