/*
 * Fills the devReporter field of ReportingModule.EagerSingletons from the stored provider.
 * injectMembers asks the provider for a DevReporter and hands it to the static injectDevReporter,
 * which does the assignment; that method can also be called directly with a reporter obtained
 * elsewhere.
 */
package org.vallavex.bramble.reporting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.reporting.DevReporter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingModule_EagerSingletons_MembersInjector implements MembersInjector<ReportingModule.EagerSingletons> {
  private final Provider<DevReporter> devReporterProvider;

  public ReportingModule_EagerSingletons_MembersInjector(
      Provider<DevReporter> devReporterProvider) {
    this.devReporterProvider = devReporterProvider;
  }

  public static MembersInjector<ReportingModule.EagerSingletons> create(
      Provider<DevReporter> devReporterProvider) {
    return new ReportingModule_EagerSingletons_MembersInjector(devReporterProvider);
  }

  @Override
  public void injectMembers(ReportingModule.EagerSingletons instance) {
    injectDevReporter(instance, devReporterProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.reporting.ReportingModule.EagerSingletons.devReporter")
  public static void injectDevReporter(ReportingModule.EagerSingletons instance,
      DevReporter devReporter) {
    // This is a plain field write, so the field must be visible from this package, and any earlier
    // value is overwritten.
    instance.devReporter = devReporter;
  }
}
