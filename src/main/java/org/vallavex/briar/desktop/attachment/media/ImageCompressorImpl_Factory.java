/*
 * Supplies new ImageCompressorImpl objects through a Dagger factory that needs no dependencies and
 * holds no state, so create() hands out one shared factory instance.
 */
package org.vallavex.briar.desktop.attachment.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageCompressorImpl_Factory implements Factory<ImageCompressorImpl> {
  @Override
  public ImageCompressorImpl get() {
    return newInstance();
  }

  public static ImageCompressorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageCompressorImpl newInstance() {
    return new ImageCompressorImpl();
  }

  // This holder class is loaded only when create() first reads INSTANCE, so the factory is built
  // lazily and once, with JVM class initialization preventing races.
  private static final class InstanceHolder {
    private static final ImageCompressorImpl_Factory INSTANCE = new ImageCompressorImpl_Factory();
  }
}
