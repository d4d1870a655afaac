/*
 * Binds the Dns interface to NoDns, so every request for Dns gets the NoDns instance passed in.
 */
package org.vallavex.bramble.io;

import dagger.Module;
import dagger.Provides;

import okhttp3.Dns;

@Module
public class DnsModule {

	@Provides
	Dns provideDns(NoDns noDns) {
		return noDns;
	}
}
