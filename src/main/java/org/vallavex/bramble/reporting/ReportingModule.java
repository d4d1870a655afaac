/*
 * Dagger module that binds DevReporter to the injected DevReporterImpl as a singleton; injecting
 * an EagerSingletons holder forces that singleton to be built.
 */
package org.vallavex.bramble.reporting;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.reporting.DevReporter;

@Module
public class ReportingModule {

	public static class EagerSingletons {
		@Inject
		DevReporter devReporter;
	}

	@Provides
	@Singleton
	DevReporter provideDevReporter(DevReporterImpl devReporter,
			EventBus eventBus) {
		return devReporter;
	}
}
