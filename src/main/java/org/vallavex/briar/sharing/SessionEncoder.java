/*
 * Session encoder type, bound in the sharing module to SessionEncoderImpl.
 */
package org.vallavex.briar.sharing;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface SessionEncoder {
}
