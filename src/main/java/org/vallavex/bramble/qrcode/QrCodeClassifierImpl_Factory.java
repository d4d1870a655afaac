/*
 * Hands out new QrCodeClassifierImpl objects. The factory itself has no state, so create() returns
 * one shared factory from a holder class that is initialised the first time create() reads it.
 * Each get() still constructs a fresh classifier.
 */
package org.vallavex.bramble.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeClassifierImpl_Factory implements Factory<QrCodeClassifierImpl> {
  @Override
  public QrCodeClassifierImpl get() {
    return newInstance();
  }

  public static QrCodeClassifierImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeClassifierImpl newInstance() {
    return new QrCodeClassifierImpl();
  }

  private static final class InstanceHolder {
    private static final QrCodeClassifierImpl_Factory INSTANCE = new QrCodeClassifierImpl_Factory();
  }
}
