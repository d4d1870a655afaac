/*
 * Supplies the IntroductionManager binding by calling
 * IntroductionModule.provideIntroductionManager with seven values. These are the lifecycle,
 * contact, validation, conversation and client-versioning managers, the concrete
 * IntroductionManagerImpl, and the cleanup manager. get() takes one value from each provider in
 * that order and passes them with the stored module. The module method decides what it does with
 * them. This class only gathers the values and requires a non-null result.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.introduction.IntroductionManager;

/**
 * ScopeMetadata records the Singleton scope, but get() still calls the module method on every
 * call. A single shared instance exists only if the caller wraps this factory in a caching
 * provider.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideIntroductionManagerFactory implements Factory<IntroductionManager> {
  private final IntroductionModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  /**
   * Provides the concrete implementation, which is a separate type from the IntroductionManager
   * interface that this factory returns.
   */
  private final Provider<IntroductionManagerImpl> introductionManagerProvider;

  private final Provider<CleanupManager> cleanupManagerProvider;

  /**
   * Stores the module and all seven providers without calling or checking any of them. A null is
   * noticed only when get() uses it.
   */
  public IntroductionModule_ProvideIntroductionManagerFactory(IntroductionModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<IntroductionManagerImpl> introductionManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.introductionManagerProvider = introductionManagerProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  /**
   * The providers are queried left to right, lifecycle first and cleanup last. An exception from
   * one stops the rest, and nothing is returned.
   */
  @Override
  public IntroductionManager get() {
    return provideIntroductionManager(module, lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), conversationManagerProvider.get(), clientVersioningManagerProvider.get(), introductionManagerProvider.get(), cleanupManagerProvider.get());
  }

  public static IntroductionModule_ProvideIntroductionManagerFactory create(
      IntroductionModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<IntroductionManagerImpl> introductionManagerProvider,
      Provider<CleanupManager> cleanupManagerProvider) {
    return new IntroductionModule_ProvideIntroductionManagerFactory(module, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, conversationManagerProvider, clientVersioningManagerProvider, introductionManagerProvider, cleanupManagerProvider);
  }

  /**
   * introductionManager arrives as Object and is cast to IntroductionManagerImpl. A null from the
   * module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static IntroductionManager provideIntroductionManager(IntroductionModule instance,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, ConversationManager conversationManager,
      ClientVersioningManager clientVersioningManager, Object introductionManager,
      CleanupManager cleanupManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionManager(lifecycleManager, contactManager, validationManager, conversationManager, clientVersioningManager, (IntroductionManagerImpl) introductionManager, cleanupManager));
  }
}
