/*
 * Stand-in for the maker's Tor library (onionwrapper): see README.md, "Stand-ins".
 */
package org.vallavex.onionwrapper;

public class CircumventionProviderFactory {

	/**
	 * The stand-in's network is this machine's loopback, which nothing
	 * blocks, so no country needs circumvention.
	 */
	public static CircumventionProvider createCircumventionProvider() {
		return countryCode -> false;
	}
}
