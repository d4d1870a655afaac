package org.vallavex.briar.api.autodelete;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AutoDeleteManager {
}
