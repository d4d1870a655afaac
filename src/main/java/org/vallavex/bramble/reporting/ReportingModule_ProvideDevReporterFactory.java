/*
 * Supplies the DevReporter binding. get() pulls a DevReporterImpl and an EventBus from their
 * providers and passes both to provideDevReporter on the stored ReportingModule. The module's
 * result is checked for null before it is returned, so a null from the module fails here instead
 * of further down. The Singleton scope metadata tells the graph to keep a single result; this
 * class does not cache anything itself.
 */
package org.vallavex.bramble.reporting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.reporting.DevReporter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingModule_ProvideDevReporterFactory implements Factory<DevReporter> {
  private final ReportingModule module;

  private final Provider<DevReporterImpl> devReporterProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReportingModule_ProvideDevReporterFactory(ReportingModule module,
      Provider<DevReporterImpl> devReporterProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.devReporterProvider = devReporterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DevReporter get() {
    return provideDevReporter(module, devReporterProvider.get(), eventBusProvider.get());
  }

  public static ReportingModule_ProvideDevReporterFactory create(ReportingModule module,
      Provider<DevReporterImpl> devReporterProvider, Provider<EventBus> eventBusProvider) {
    return new ReportingModule_ProvideDevReporterFactory(module, devReporterProvider, eventBusProvider);
  }

  // The implementation is typed as Object and cast back to DevReporterImpl, so a value of any
  // other type throws ClassCastException.
  public static DevReporter provideDevReporter(ReportingModule instance, Object devReporter,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevReporter((DevReporterImpl) devReporter, eventBus));
  }
}
