/*
 * Stand-in for the maker's Tor library (onionwrapper): see README.md, "Stand-ins".
 */
package org.vallavex.onionwrapper;

/**
 * Tells which country the device is in, so that the Tor plugin can choose
 * its circumvention settings.
 */
public interface LocationUtils {

	/**
	 * Returns the ISO 3166 code of the current country, or an empty string
	 * if it is not known.
	 */
	String getCurrentCountry();
}
