/*
 * Supplies SessionParser by passing a SessionParserImpl from its provider through the module
 * method unchanged. It is unscoped, so each get() asks the provider again.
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
public final class GroupInvitationModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final GroupInvitationModule module;

  private final Provider<SessionParserImpl> sessionParserImplProvider;

  // Stores references only; the impl is not built until get().
  public GroupInvitationModule_ProvideSessionParserFactory(GroupInvitationModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    this.module = module;
    this.sessionParserImplProvider = sessionParserImplProvider;
  }

  @Override
  public SessionParser get() {
    // Resolves the impl, then applies the module method and the non-null check.
    return provideSessionParser(module, sessionParserImplProvider.get());
  }

  // Static creator used by generated component code.
  public static GroupInvitationModule_ProvideSessionParserFactory create(GroupInvitationModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    return new GroupInvitationModule_ProvideSessionParserFactory(module, sessionParserImplProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static SessionParser provideSessionParser(GroupInvitationModule instance, SessionParserImpl sessionParserImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser(sessionParserImpl));
  }
}
