/*
 * Holds a shared ISO-8859-1 Charset constant taken from StandardCharsets, so no name lookup is
 * needed.
 */
package org.vallavex.bramble.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class StringUtils {

	public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
}
