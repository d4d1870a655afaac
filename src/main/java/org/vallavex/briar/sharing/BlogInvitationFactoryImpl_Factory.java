/*
 * Supplies BlogInvitationFactoryImpl objects through the Factory interface. The factory holds no
 * state, so one shared factory object serves every caller, and each get() still builds a new
 * instance with the no-argument constructor.
 */
package org.vallavex.briar.sharing;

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
public final class BlogInvitationFactoryImpl_Factory implements Factory<BlogInvitationFactoryImpl> {
  @Override
  public BlogInvitationFactoryImpl get() {
    return newInstance();
  }

  public static BlogInvitationFactoryImpl_Factory create() {
    // The holder class is initialised on first access, and class initialisation runs once, so
    // every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static BlogInvitationFactoryImpl newInstance() {
    return new BlogInvitationFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final BlogInvitationFactoryImpl_Factory INSTANCE = new BlogInvitationFactoryImpl_Factory();
  }
}
