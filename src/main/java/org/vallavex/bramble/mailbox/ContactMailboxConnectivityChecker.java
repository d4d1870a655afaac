package org.vallavex.bramble.mailbox;

import javax.inject.Inject;

import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ContactMailboxConnectivityChecker {

	private final Clock clock;
	private final MailboxApiCaller mailboxApiCaller;
	private final MailboxApi mailboxApi;

	@Inject
	ContactMailboxConnectivityChecker(Clock clock,
			MailboxApiCaller mailboxApiCaller,
			MailboxApi mailboxApi) {
		this.clock = clock;
		this.mailboxApiCaller = mailboxApiCaller;
		this.mailboxApi = mailboxApi;
	}
}
