/*
 * Builds the GroupInvitationManager by resolving the implementation and eight service dependencies
 * from providers and handing them to the module method. That method performs the hook
 * registrations and returns the implementation. Nothing is cached here: every get() re-resolves
 * all providers and calls the module method again. Registration therefore stays one-time only if
 * the component wraps this factory in a caching provider, as the Singleton scope recorded in
 * @ScopeMetadata calls for.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupInvitationModule_ProvideGroupInvitationManagerFactory implements Factory<GroupInvitationManager> {
  // Target of the call; its provideGroupInvitationManager does the registrations.
  private final GroupInvitationModule module;

  // Source of the object that is registered and returned. Its own binding decides whether repeated
  // get() calls see the same impl.
  private final Provider<GroupInvitationManagerImpl> groupInvitationManagerImplProvider;

  // Supplies the LifecycleManager passed as the module method's second dependency.
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Supplies the ValidationManager on which the incoming-message hook is registered.
  private final Provider<ValidationManager> validationManagerProvider;

  // Supplies the ContactManager on which the contact hook is registered.
  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  // Supplies the ConversationManager the impl is registered with as a conversation client.
  private final Provider<ConversationManager> conversationManagerProvider;

  // Supplies the ClientVersioningManager the impl is registered with.
  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<CleanupManager> cleanupManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Stores the ten references without calling any of them. Dependencies stay unresolved until
  // get(), so construction cannot fail on them.
  public GroupInvitationModule_ProvideGroupInvitationManagerFactory(GroupInvitationModule module, Provider<GroupInvitationManagerImpl> groupInvitationManagerImplProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<ConversationManager> conversationManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<CleanupManager> cleanupManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.groupInvitationManagerImplProvider = groupInvitationManagerImplProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // All nine providers are called, in parameter order, before the module method runs. An exception
  // from any of them leaves every hook unregistered.
  @Override
  public GroupInvitationManager get() {
    return provideGroupInvitationManager(module, groupInvitationManagerImplProvider.get(), lifecycleManagerProvider.get(), validationManagerProvider.get(), contactManagerProvider.get(), privateGroupManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get(), cleanupManagerProvider.get(), featureFlagsProvider.get());
  }

  // Static creator used by generated component code; takes the same arguments as the constructor.
  public static GroupInvitationModule_ProvideGroupInvitationManagerFactory create(GroupInvitationModule module, Provider<GroupInvitationManagerImpl> groupInvitationManagerImplProvider, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ValidationManager> validationManagerProvider, Provider<ContactManager> contactManagerProvider, Provider<PrivateGroupManager> privateGroupManagerProvider, Provider<ConversationManager> conversationManagerProvider, Provider<ClientVersioningManager> clientVersioningManagerProvider, Provider<CleanupManager> cleanupManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new GroupInvitationModule_ProvideGroupInvitationManagerFactory(module, groupInvitationManagerImplProvider, lifecycleManagerProvider, validationManagerProvider, contactManagerProvider, privateGroupManagerProvider, conversationManagerProvider, clientVersioningManagerProvider, cleanupManagerProvider, featureFlagsProvider);
  }

  // Also usable with ready instances. The module's result goes through checkNotNullFromProvides,
  // which throws NullPointerException on null.
  public static GroupInvitationManager provideGroupInvitationManager(GroupInvitationModule instance, GroupInvitationManagerImpl groupInvitationManagerImpl, LifecycleManager lifecycleManager, ValidationManager validationManager, ContactManager contactManager, PrivateGroupManager privateGroupManager, ConversationManager conversationManager, ClientVersioningManager clientVersioningManager, CleanupManager cleanupManager, FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupInvitationManager(groupInvitationManagerImpl, lifecycleManager, validationManager, contactManager, privateGroupManager, conversationManager, clientVersioningManager, cleanupManager, featureFlags));
  }
}
