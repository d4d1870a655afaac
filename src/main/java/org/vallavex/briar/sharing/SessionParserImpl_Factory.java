/*
 * Dagger factory for SessionParserImpl, which takes no arguments. create hands out one shared
 * factory, held in a nested class that is set up on first use. get() still builds a new
 * SessionParserImpl on every call.
 */
package org.vallavex.briar.sharing;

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
public final class SessionParserImpl_Factory implements Factory<SessionParserImpl> {
  @Override
  public SessionParserImpl get() {
    return newInstance();
  }

  public static SessionParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionParserImpl newInstance() {
    return new SessionParserImpl();
  }

  // The holder class is initialised when create first reads it.
  private static final class InstanceHolder {
    private static final SessionParserImpl_Factory INSTANCE = new SessionParserImpl_Factory();
  }
}
