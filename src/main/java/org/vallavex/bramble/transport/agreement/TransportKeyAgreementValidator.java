/*
 * Package-private class that the module constructs with its default constructor and keeps as a
 * singleton.
 */
package org.vallavex.bramble.transport.agreement;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportKeyAgreementValidator {
}
