/*
 * Dagger module that binds CircumventionProvider as a singleton, built once per component by
 * CircumventionProviderFactory.createCircumventionProvider().
 */
package org.vallavex.bramble.plugin.tor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.CircumventionProviderFactory;

@Module
public class CircumventionModule {

	@Provides
	@Singleton
	CircumventionProvider provideCircumventionProvider() {
		return CircumventionProviderFactory.createCircumventionProvider();
	}

}
