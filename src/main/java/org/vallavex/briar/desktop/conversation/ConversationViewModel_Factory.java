/*
 * Builds ConversationViewModel objects from seventeen dependencies. These range from contact,
 * conversation and sharing managers to the transaction manager, attachment reading, image
 * compression, feature flags and the event bus. Each dependency is held as a Provider from
 * construction onward, and get() pulls one value from every Provider and passes them in one fixed
 * order through newInstance to the view model constructor. create() mirrors the constructor for
 * callers that build the factory themselves, and newInstance serves callers that already hold the
 * values.
 */
package org.vallavex.briar.desktop.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.desktop.DesktopFeatureFlags;
import org.vallavex.briar.desktop.attachment.media.ImageCompressor;
import org.vallavex.briar.desktop.threading.BriarExecutors;

/**
 * As a Dagger Factory, this object is itself a Provider of ConversationViewModel, so it can be
 * passed wherever one is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * There is one field per view model constructor parameter, each final and set once in the
   * constructor; the field order matches the order in which get() reads them.
   */
  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<IntroductionManager> introductionManagerProvider;

  private final Provider<ForumSharingManager> forumSharingManagerProvider;

  private final Provider<GroupInvitationManager> groupInvitationManagerProvider;

  private final Provider<BlogSharingManager> blogSharingManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<PrivateMessageFactory> privateMessageFactoryProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  /**
   * Named db but typed TransactionManager; it feeds the view model's db parameter.
   */
  private final Provider<TransactionManager> dbProvider;

  private final Provider<AttachmentReader> attachmentReaderProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  private final Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider;

  /**
   * Last in every parameter list of this class; adding a dependency means adding a field, a
   * constructor and create() parameter, and an argument in get() and newInstance, each in matching
   * positions.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Takes the Providers in the same order that newInstance takes the values; none is invoked here,
   * so building the factory creates no dependency.
   */
  public ConversationViewModel_Factory(Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<IntroductionManager> introductionManagerProvider,
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<GroupInvitationManager> groupInvitationManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<PrivateMessageFactory> privateMessageFactoryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<AttachmentReader> attachmentReaderProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider,
      Provider<EventBus> eventBusProvider) {
    // Plain assignments with no null checks; a null Provider only fails, with a
    // NullPointerException, once get() calls it.
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.introductionManagerProvider = introductionManagerProvider;
    this.forumSharingManagerProvider = forumSharingManagerProvider;
    this.groupInvitationManagerProvider = groupInvitationManagerProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.privateMessageFactoryProvider = privateMessageFactoryProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.attachmentReaderProvider = attachmentReaderProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.desktopFeatureFlagsProvider = desktopFeatureFlagsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call asks all seventeen Providers once, left to right as written, then constructs a fresh
   * view model. Nothing is cached, so two calls give two separate objects; whether those objects
   * share dependencies depends on what each Provider returns.
   */
  @Override
  public ConversationViewModel get() {
    // If any Provider throws, the Providers after it in this list are not asked, and the exception
    // leaves get() with no view model built.
    return newInstance(connectionRegistryProvider.get(), contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), introductionManagerProvider.get(), forumSharingManagerProvider.get(), groupInvitationManagerProvider.get(), blogSharingManagerProvider.get(), messagingManagerProvider.get(), privateMessageFactoryProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), attachmentReaderProvider.get(), imageCompressorProvider.get(), desktopFeatureFlagsProvider.get(), eventBusProvider.get());
  }

  /**
   * Static route to the constructor with an identical parameter list; it adds no checks or
   * caching.
   */
  public static ConversationViewModel_Factory create(
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<IntroductionManager> introductionManagerProvider,
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<GroupInvitationManager> groupInvitationManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<PrivateMessageFactory> privateMessageFactoryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<AttachmentReader> attachmentReaderProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider,
      Provider<EventBus> eventBusProvider) {
    return new ConversationViewModel_Factory(connectionRegistryProvider, contactManagerProvider, authorManagerProvider, conversationManagerProvider, introductionManagerProvider, forumSharingManagerProvider, groupInvitationManagerProvider, blogSharingManagerProvider, messagingManagerProvider, privateMessageFactoryProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, attachmentReaderProvider, imageCompressorProvider, desktopFeatureFlagsProvider, eventBusProvider);
  }

  /**
   * Lets a caller build the view model from values it already has, bypassing Providers; the
   * parameter order here is the contract that get() and the view model constructor must both
   * follow.
   */
  public static ConversationViewModel newInstance(ConnectionRegistry connectionRegistry,
      ContactManager contactManager, AuthorManager authorManager,
      ConversationManager conversationManager, IntroductionManager introductionManager,
      ForumSharingManager forumSharingManager, GroupInvitationManager groupInvitationManager,
      BlogSharingManager blogSharingManager, MessagingManager messagingManager,
      PrivateMessageFactory privateMessageFactory, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db,
      AttachmentReader attachmentReader, ImageCompressor imageCompressor,
      DesktopFeatureFlags desktopFeatureFlags, EventBus eventBus) {
    // Passes every argument through unchanged and in the same order, so this parameter list and
    // this call must change together whenever the view model's constructor does.
    return new ConversationViewModel(connectionRegistry, contactManager, authorManager, conversationManager, introductionManager, forumSharingManager, groupInvitationManager, blogSharingManager, messagingManager, privateMessageFactory, briarExecutors, lifecycleManager, db, attachmentReader, imageCompressor, desktopFeatureFlags, eventBus);
  }
}
