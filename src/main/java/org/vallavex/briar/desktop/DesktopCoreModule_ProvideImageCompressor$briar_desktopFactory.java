/*
 * Supplies the ImageCompressor binding. get() takes an ImageCompressorImpl from the injected
 * provider, hands it to DesktopCoreModule's provide method and returns that method's result after
 * a null check. create() and the constructor only store the module and the provider, so nothing is
 * built until get() runs. The singleton scope appears only as metadata: get() keeps no instance
 * and calls the module again on every call.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.briar.desktop.attachment.media.ImageCompressor;
import org.vallavex.briar.desktop.attachment.media.ImageCompressorImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory implements Factory<ImageCompressor> {
  private final DesktopCoreModule module;

  private final Provider<ImageCompressorImpl> imageCompressorImplProvider;

  public DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory(DesktopCoreModule module, Provider<ImageCompressorImpl> imageCompressorImplProvider) {
    this.module = module;
    this.imageCompressorImplProvider = imageCompressorImplProvider;
  }

  @Override
  public ImageCompressor get() {
    return provideImageCompressor$briar_desktop(module, imageCompressorImplProvider.get());
  }

  public static DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory create(DesktopCoreModule module, Provider<ImageCompressorImpl> imageCompressorImplProvider) {
    return new DesktopCoreModule_ProvideImageCompressor$briar_desktopFactory(module, imageCompressorImplProvider);
  }

  public static ImageCompressor provideImageCompressor$briar_desktop(DesktopCoreModule instance, ImageCompressorImpl imageCompressorImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideImageCompressor$briar_desktop(imageCompressorImpl));
  }
}
