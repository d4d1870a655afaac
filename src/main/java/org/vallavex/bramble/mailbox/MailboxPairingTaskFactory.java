/*
 * Builds one mailbox pairing task for each link string a caller passes in.
 */
package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.mailbox.MailboxPairingTask;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MailboxPairingTaskFactory {

	MailboxPairingTask createPairingTask(String link);
}
