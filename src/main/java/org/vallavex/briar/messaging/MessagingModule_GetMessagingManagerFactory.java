/*
 * Supplies the MessagingManager binding by calling MessagingModule.getMessagingManager with eight
 * dependencies. get() resolves each provider and passes the values to the static
 * getMessagingManager. That method casts the MessagingManagerImpl argument back from Object,
 * invokes the module method and rejects a null result. The module instance is held directly rather
 * than through a provider, so all calls share it.
 */
package org.vallavex.briar.messaging;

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
import org.vallavex.briar.api.messaging.MessagingManager;

/**
 * The annotation records singleton scope for this binding, but get() itself keeps no instance and
 * runs the module method on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_GetMessagingManagerFactory implements Factory<MessagingManager> {
  private final MessagingModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<CleanupManager> cleanupManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // Typed as the concrete MessagingManagerImpl: the module method receives this implementation,
  // and its result is exposed as the MessagingManager interface.
  private final Provider<MessagingManagerImpl> messagingManagerProvider;

  // Keeps the module and the eight providers without null checks; a null module fails only when
  // getMessagingManager dereferences it.
  public MessagingModule_GetMessagingManagerFactory(MessagingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<MessagingManagerImpl> messagingManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public MessagingManager get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. The
    // implementation from messagingManagerProvider is obtained last, after the lifecycle, contact,
    // validation, conversation, versioning, cleanup and feature-flag values.
    return getMessagingManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get(), cleanupManagerProvider.get(), featureFlagsProvider.get(), messagingManagerProvider.get());
  }

  public static MessagingModule_GetMessagingManagerFactory create(MessagingModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<MessagingManagerImpl> messagingManagerProvider) {
    return new MessagingModule_GetMessagingManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, clientVersioningManagerProvider, cleanupManagerProvider, featureFlagsProvider, messagingManagerProvider);
  }

  // The last parameter is Object so callers need not name MessagingManagerImpl. A value of another
  // type fails with ClassCastException before the module method runs.
  public static MessagingManager getMessagingManager(MessagingModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ClientVersioningManager clientVersioningManager, CleanupManager cleanupManager,
      FeatureFlags featureFlags, Object messagingManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.getMessagingManager(lifecycleManager, contactManager, validationManager, conversationManager, clientVersioningManager, cleanupManager, featureFlags, (MessagingManagerImpl) messagingManager));
  }
}
