/*
 * Supplies the ForumSharingManager binding for Dagger. It holds the module plus nine providers:
 * eight framework services and the concrete ForumSharingManagerImpl. get() resolves all nine at
 * the moment of the call and passes them to SharingModule.provideForumSharingManager, and the
 * module's return value becomes the injected manager. The static helper runs the same step for
 * callers that already hold the resolved objects, and it rejects a null result.
 */
package org.vallavex.briar.sharing;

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
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumSharingManager;

/**
 * The Singleton scope is only recorded as metadata and no instance is cached here, so calling
 * get() on this factory directly runs the module method again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharingModule_ProvideForumSharingManagerFactory implements Factory<ForumSharingManager> {
  private final SharingModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // This is the only provider whose value reaches the static helper as Object and is then cast,
  // and it supplies the concrete implementation that the module method receives next to the
  // services.
  private final Provider<ForumSharingManagerImpl> forumSharingManagerProvider;

  private final Provider<CleanupManager> cleanupManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // The providers are stored without being called, so a provider may be wired in before it can
  // yield a value. Nothing is resolved until get().
  public SharingModule_ProvideForumSharingManagerFactory(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ForumSharingManagerImpl> forumSharingManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.forumSharingManagerProvider = forumSharingManagerProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ForumSharingManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are not queried and the module method is never called.
    return provideForumSharingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), forumManagerProvider.get(), clientVersioningManagerProvider.get(), forumSharingManagerProvider.get(), cleanupManagerProvider.get(), featureFlagsProvider.get());
  }

  // Builds a factory exactly as the constructor does. The argument order must match the
  // constructor's, because each provider is stored in the field at the same position.
  public static SharingModule_ProvideForumSharingManagerFactory create(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<ForumSharingManagerImpl> forumSharingManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingModule_ProvideForumSharingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, forumManagerProvider, clientVersioningManagerProvider, forumSharingManagerProvider, cleanupManagerProvider, featureFlagsProvider);
  }

  // forumSharingManager is typed Object and is cast to ForumSharingManagerImpl in the body. A
  // wrong type throws ClassCastException before the module method runs, and every other argument
  // is passed through unchanged.
  public static ForumSharingManager provideForumSharingManager(SharingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ForumManager forumManager, ClientVersioningManager clientVersioningManager,
      Object forumSharingManager, CleanupManager cleanupManager, FeatureFlags featureFlags) {
    // A null from provideForumSharingManager becomes a NullPointerException here, so no injection
    // site receives a null ForumSharingManager.
    return Preconditions.checkNotNullFromProvides(instance.provideForumSharingManager(lifecycleManager, contactManager, validationManager, conversationManager, forumManager, clientVersioningManager, (ForumSharingManagerImpl) forumSharingManager, cleanupManager, featureFlags));
  }
}
