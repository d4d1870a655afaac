package org.vallavex.bramble.mailbox;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface TorReachabilityMonitor {
}
