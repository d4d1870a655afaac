package org.vallavex.briar.api.avatar;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AvatarMessageEncoder {
}
