package org.vallavex.bramble.crypto;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Estimates the bits of a password as its length times the bits of a
 * character drawn from the classes it uses; {@link #STRONG_BITS} or more is
 * strong.
 */
@Immutable
@NotNullByDefault
class PasswordStrengthEstimatorImpl implements PasswordStrengthEstimator {

	private static final double STRONG_BITS = 80;

	@Inject
	PasswordStrengthEstimatorImpl() {
	}

	@Override
	public float estimateStrength(String password) {
		boolean lower = false, upper = false, digit = false, other = false;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			if (c >= 'a' && c <= 'z') lower = true;
			else if (c >= 'A' && c <= 'Z') upper = true;
			else if (c >= '0' && c <= '9') digit = true;
			else other = true;
		}
		// Each class in use adds its size. Any character outside the three ASCII ranges, including
		// non-ASCII, counts toward the 33 others.
		int alphabet = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0)
				+ (other ? 33 : 0);
		// Every non-empty password sets at least one class. So only the empty password gets here,
		// which avoids log(0).
		if (alphabet == 0) return NONE;
		int distinct = (int) password.chars().distinct().count();
		// Repeating characters adds little: count at most two of each
		int length = Math.min(password.length(), 2 * distinct);
		// For example, "abc123" has alphabet 36 and length 6. That gives 6 × log2 36 ≈ 31 bits, or
		// a strength of about 0.39.
		double bits = length * Math.log(alphabet) / Math.log(2);
		return (float) Math.min(1, bits / STRONG_BITS);
	}
}
