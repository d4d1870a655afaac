/*
 * Supplies SessionEncoder by passing a SessionEncoderImpl from its provider through the module
 * method, which returns it unchanged. It is unscoped, so each get() asks the provider again.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class GroupInvitationModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final GroupInvitationModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderImplProvider;

  // Stores references only; the impl is not built until get().
  public GroupInvitationModule_ProvideSessionEncoderFactory(GroupInvitationModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    this.module = module;
    this.sessionEncoderImplProvider = sessionEncoderImplProvider;
  }

  @Override
  public SessionEncoder get() {
    // Resolves the impl, then applies the module method and the non-null check.
    return provideSessionEncoder(module, sessionEncoderImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideSessionEncoderFactory create(GroupInvitationModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    return new GroupInvitationModule_ProvideSessionEncoderFactory(module, sessionEncoderImplProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static SessionEncoder provideSessionEncoder(GroupInvitationModule instance, SessionEncoderImpl sessionEncoderImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder(sessionEncoderImpl));
  }
}
