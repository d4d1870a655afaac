/*
 * Dagger members injector that fills the scheduler field of
 * DefaultTaskSchedulerModule.EagerSingletons from a TaskScheduler provider. The provider is held
 * from construction. Each injectMembers call asks it for a scheduler and passes that to the static
 * injectScheduler, which assigns the field directly. Because of that direct assignment, the field
 * must stay non-private and visible from this package.
 */
package org.vallavex.bramble.system;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.TaskScheduler;

@QualifierMetadata
@DaggerGenerated
public final class DefaultTaskSchedulerModule_EagerSingletons_MembersInjector implements MembersInjector<DefaultTaskSchedulerModule.EagerSingletons> {
  private final Provider<TaskScheduler> schedulerProvider;

  public DefaultTaskSchedulerModule_EagerSingletons_MembersInjector(
      Provider<TaskScheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DefaultTaskSchedulerModule.EagerSingletons> create(
      Provider<TaskScheduler> schedulerProvider) {
    return new DefaultTaskSchedulerModule_EagerSingletons_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(DefaultTaskSchedulerModule.EagerSingletons instance) {
    // get is called once per injection, so the scheduler is resolved at the moment the holder is
    // injected rather than when it is first used.
    injectScheduler(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.system.DefaultTaskSchedulerModule.EagerSingletons.scheduler")
  public static void injectScheduler(DefaultTaskSchedulerModule.EagerSingletons instance,
      TaskScheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
