/*
 * Tests that a contact's mailbox answers by listing the folder named in the given properties, then
 * returns those same properties as the folder to use.
 */
package org.vallavex.bramble.mailbox;

import java.io.IOException;
import javax.inject.Inject;

import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Checks a contact's mailbox by listing our folder there.
 */
@NotNullByDefault
class ContactMailboxConnectivityChecker implements ConnectivityChecker {

	private final MailboxApi mailboxApi;

	@Inject
	ContactMailboxConnectivityChecker(Clock clock,
			MailboxApiCaller mailboxApiCaller,
			MailboxApi mailboxApi) {
		this.mailboxApi = mailboxApi;
	}

	@Override
	public MailboxProperties check(MailboxProperties update)
			throws IOException, ApiException {
		// The file list is discarded; only whether the call succeeds matters, and any IOException
		// or ApiException goes to the caller.
		mailboxApi.getFiles(update);
		return update;
	}
}
