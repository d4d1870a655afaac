package org.vallavex.bramble.api.contact;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class PendingContact {
}
