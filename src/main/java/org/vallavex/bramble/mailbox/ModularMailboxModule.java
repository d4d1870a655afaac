/*
 * Binds MailboxConfig and UrlConverter to their implementation classes; each provider returns the
 * injected implementation unchanged.
 */
package org.vallavex.bramble.mailbox;

import dagger.Module;
import dagger.Provides;

@Module
public class ModularMailboxModule {

	@Provides
	MailboxConfig provideMailboxConfig(MailboxConfigImpl mailboxConfigImpl) {
		return mailboxConfigImpl;
	}

	@Provides
	UrlConverter provideUrlConverter(UrlConverterImpl urlConverterImpl) {
		return urlConverterImpl;
	}
}
