/*
 * Injectable session encoder with no state and no dependencies.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionEncoderImpl implements SessionEncoder {

	@Inject
	SessionEncoderImpl() {
	}
}
