/*
 * Picks an scrypt cost once per instance by timing one derivation at the minimum cost and doubling
 * it while the doubled time stays within the target, then caches the result for later calls.
 */
package org.vallavex.bramble.crypto;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.bouncycastle.crypto.generators.SCrypt;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Scrypt with block size 8 and no parallelism; the cost is its CPU and
 * memory parameter N, a power of two, chosen so that a derivation takes
 * about {@link #TARGET_MILLIS}.
 */
@ThreadSafe
@NotNullByDefault
class ScryptKdf implements PasswordBasedKdf {

	static final int MIN_COST = 1 << 14;
	static final int MAX_COST = 1 << 17;
	private static final int BLOCK_SIZE = 8;
	private static final long TARGET_MILLIS = 500;

	private final Clock clock;
	/**
	 * Zero means not yet chosen; racing callers may each measure, but each stores a valid cost.
	 */
	private volatile int chosenCost = 0;

	@Inject
	ScryptKdf(Clock clock) {
		this.clock = clock;
	}

	@Override
	public int chooseCostParameter() {
		if (chosenCost != 0) return chosenCost;
		long start = clock.currentTimeMillis();
		deriveKey("", new byte[32], MIN_COST);
		long millis = Math.max(1, clock.currentTimeMillis() - start);
		int cost = MIN_COST;
		// If the minimum-cost run took 100 ms, 200 and 400 fit the 500 ms target, so the cost
		// doubles twice to 65536; the next step, 800, does not fit.
		while (cost < MAX_COST && millis * 2 <= TARGET_MILLIS) {
			cost *= 2;
			millis *= 2;
		}
		chosenCost = cost;
		return cost;
	}

	@Override
	public SecretKey deriveKey(String password, byte[] salt, int cost) {
		// A bitCount of one means a power of two, the only kind of cost that chooseCostParameter
		// produces.
		if (cost < MIN_COST || cost > MAX_COST || Integer.bitCount(cost) != 1)
			throw new IllegalArgumentException();
		return new SecretKey(SCrypt.generate(password.getBytes(UTF_8), salt,
				cost, BLOCK_SIZE, 1, SecretKey.LENGTH));
	}
}
