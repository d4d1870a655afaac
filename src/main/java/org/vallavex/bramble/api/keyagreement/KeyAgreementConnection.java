/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package org.vallavex.bramble.api.keyagreement;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class KeyAgreementConnection {
}
