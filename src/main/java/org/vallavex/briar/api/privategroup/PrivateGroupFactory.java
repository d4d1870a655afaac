package org.vallavex.briar.api.privategroup;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateGroupFactory {
}
