/*
 * Reports the host OS by substring checks on os.name, lowercased with Locale.ROOT once at class
 * load; if the property is unset, all three checks return false.
 */
package org.vallavex.bramble.util;

import java.util.Locale;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class OsUtils {

	private static final String OS_NAME =
			System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

	public static boolean isLinux() {
		return OS_NAME.contains("linux");
	}

	public static boolean isMac() {
		return OS_NAME.contains("mac");
	}

	public static boolean isWindows() {
		return OS_NAME.contains("windows");
	}
}
