package org.vallavex.bramble.api.client;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ContactGroupFactory {
}
