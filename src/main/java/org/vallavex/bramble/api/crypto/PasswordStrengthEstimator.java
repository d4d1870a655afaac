package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PasswordStrengthEstimator {

	/**
	 * Thresholds on the 0 to 1 scale that estimateStrength returns, a quarter apart.
	 */
	float NONE = 0;
	float WEAK = 0.25f;
	float QUITE_WEAK = 0.5f;
	float QUITE_STRONG = 0.75f;
	float STRONG = 1;

	/**
	 * Returns an estimate between 0 (weakest) and 1 (strongest), inclusive,
	 * of the strength of the given password.
	 */
	float estimateStrength(String password);
}
