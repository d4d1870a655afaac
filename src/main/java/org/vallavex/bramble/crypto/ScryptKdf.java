package org.vallavex.bramble.crypto;

import javax.inject.Inject;

import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ScryptKdf implements PasswordBasedKdf {

	private final Clock clock;

	@Inject
	ScryptKdf(Clock clock) {
		this.clock = clock;
	}
}
