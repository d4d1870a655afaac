/*
 * Supplies MessageCounter by taking a MessageCounterImpl from its provider and passing it through
 * DesktopCoreModule's provide method, whose result is returned after a null check. The constructor
 * only stores these two collaborators. get() holds no instance and repeats both steps on every
 * call; the singleton scope appears only as metadata.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.ui.MessageCounter;
import org.vallavex.briar.desktop.ui.MessageCounterImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory implements Factory<MessageCounter> {
  private final DesktopCoreModule module;

  private final Provider<MessageCounterImpl> messageCounterImplProvider;

  public DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory(DesktopCoreModule module, Provider<MessageCounterImpl> messageCounterImplProvider) {
    this.module = module;
    this.messageCounterImplProvider = messageCounterImplProvider;
  }

  @Override
  public MessageCounter get() {
    // The implementation is fetched from its provider on each call, before the module method runs,
    // so that provider decides whether the object is fresh or shared.
    return provideMessageCounter$briar_desktop(module, messageCounterImplProvider.get());
  }

  public static DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory create(DesktopCoreModule module, Provider<MessageCounterImpl> messageCounterImplProvider) {
    return new DesktopCoreModule_ProvideMessageCounter$briar_desktopFactory(module, messageCounterImplProvider);
  }

  public static MessageCounter provideMessageCounter$briar_desktop(DesktopCoreModule instance, MessageCounterImpl messageCounterImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCounter$briar_desktop(messageCounterImpl));
  }
}
