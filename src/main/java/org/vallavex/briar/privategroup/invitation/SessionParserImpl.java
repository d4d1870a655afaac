/*
 * Stateless SessionParser whose no-argument injected constructor lets Dagger create it freely.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionParserImpl implements SessionParser {

	@Inject
	SessionParserImpl() {
	}
}
