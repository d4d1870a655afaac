package org.vallavex.bramble.api.mailbox;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MailboxUpdateManager {
}
