/*
 * Dagger factory for SessionEncoderImpl. With no dependencies, one factory object is shared by
 * every caller of create, while get still builds a new encoder on each call.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionEncoderImpl_Factory implements Factory<SessionEncoderImpl> {
  @Override
  public SessionEncoderImpl get() {
    return newInstance();
  }

  public static SessionEncoderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionEncoderImpl newInstance() {
    return new SessionEncoderImpl();
  }

  // Holder idiom: INSTANCE is created when create first loads this class, and class initialization
  // makes that happen once even across threads.
  private static final class InstanceHolder {
    private static final SessionEncoderImpl_Factory INSTANCE = new SessionEncoderImpl_Factory();
  }
}
