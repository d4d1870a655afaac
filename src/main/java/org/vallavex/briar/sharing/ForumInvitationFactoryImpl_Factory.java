/*
 * Supplies ForumInvitationFactoryImpl objects through the Factory interface. Because the factory
 * is stateless, one shared factory object serves all callers, while each get() still constructs a
 * new invitation factory.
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
public final class ForumInvitationFactoryImpl_Factory implements Factory<ForumInvitationFactoryImpl> {
  @Override
  public ForumInvitationFactoryImpl get() {
    return newInstance();
  }

  public static ForumInvitationFactoryImpl_Factory create() {
    // Reads the holder's field, whose class initialises once on first use, so every call gets the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ForumInvitationFactoryImpl newInstance() {
    return new ForumInvitationFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final ForumInvitationFactoryImpl_Factory INSTANCE = new ForumInvitationFactoryImpl_Factory();
  }
}
