package org.vallavex.briar.avatar;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class AvatarMessageEncoderImpl implements AvatarMessageEncoder {

	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	AvatarMessageEncoderImpl(ClientHelper clientHelper,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.clock = clock;
	}
}
