package org.vallavex.bramble.crypto;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PasswordStrengthEstimatorImpl implements PasswordStrengthEstimator {

	@Inject
	PasswordStrengthEstimatorImpl() {
	}
}
