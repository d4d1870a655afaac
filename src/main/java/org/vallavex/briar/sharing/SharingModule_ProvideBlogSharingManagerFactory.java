/*
 * Supplies the BlogSharingManager binding for Dagger. It holds the module plus nine providers:
 * eight framework services and the concrete BlogSharingManagerImpl. get() resolves all nine at the
 * moment of the call and passes them to SharingModule.provideBlogSharingManager, and the module's
 * return value becomes the injected manager. The static helper runs the same step for callers that
 * already hold the resolved objects, and it rejects a null result.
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
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;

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
public final class SharingModule_ProvideBlogSharingManagerFactory implements Factory<BlogSharingManager> {
  private final SharingModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // This is the only provider whose value reaches the static helper as Object and is then cast,
  // and it supplies the concrete implementation that the module method receives next to the
  // services.
  private final Provider<BlogSharingManagerImpl> blogSharingManagerProvider;

  private final Provider<CleanupManager> cleanupManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // The providers are stored without being called, so a provider may be wired in before it can
  // yield a value. Nothing is resolved until get().
  public SharingModule_ProvideBlogSharingManagerFactory(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<BlogSharingManagerImpl> blogSharingManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BlogSharingManager get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are not queried and the module method is never called.
    return provideBlogSharingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), blogManagerProvider.get(), clientVersioningManagerProvider.get(), blogSharingManagerProvider.get(), cleanupManagerProvider.get(), featureFlagsProvider.get());
  }

  // Builds a factory exactly as the constructor does. The argument order must match the
  // constructor's, because each provider is stored in the field at the same position.
  public static SharingModule_ProvideBlogSharingManagerFactory create(SharingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<BlogSharingManagerImpl> blogSharingManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingModule_ProvideBlogSharingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, blogManagerProvider, clientVersioningManagerProvider, blogSharingManagerProvider, cleanupManagerProvider, featureFlagsProvider);
  }

  // blogSharingManager is typed Object and is cast to BlogSharingManagerImpl in the body. A wrong
  // type throws ClassCastException before the module method runs, and every other argument is
  // passed through unchanged.
  public static BlogSharingManager provideBlogSharingManager(SharingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      BlogManager blogManager, ClientVersioningManager clientVersioningManager,
      Object blogSharingManager, CleanupManager cleanupManager, FeatureFlags featureFlags) {
    // A null from provideBlogSharingManager becomes a NullPointerException here, so no injection
    // site receives a null BlogSharingManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogSharingManager(lifecycleManager, contactManager, validationManager, conversationManager, blogManager, clientVersioningManager, (BlogSharingManagerImpl) blogSharingManager, cleanupManager, featureFlags));
  }
}
