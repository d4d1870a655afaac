/*
 * Stand-in for the maker's Tor library (onionwrapper): see README.md, "Stand-ins".
 */
package org.vallavex.onionwrapper;

/**
 * Tells the Tor plugin whether the network of a country blocks Tor.
 */
public interface CircumventionProvider {

	/**
	 * Returns true if connections to the Tor network are blocked in the
	 * country with the given ISO 3166 code.
	 */
	boolean isTorProbablyBlocked(String countryCode);
}
