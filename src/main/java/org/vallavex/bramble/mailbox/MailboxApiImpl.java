package org.vallavex.bramble.mailbox;

import javax.inject.Inject;
import okhttp3.OkHttpClient;

import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxApiImpl implements MailboxApi {

	private final WeakSingletonProvider<OkHttpClient> okHttpClient;
	private final UrlConverter urlConverter;

	@Inject
	MailboxApiImpl(WeakSingletonProvider<OkHttpClient> okHttpClient,
			UrlConverter urlConverter) {
		this.okHttpClient = okHttpClient;
		this.urlConverter = urlConverter;
	}
}
