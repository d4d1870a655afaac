/*
 * Builds MessageCounterImpl objects for Dagger from the contact, conversation, forum, private
 * group and blog managers, the executors and the event bus. The constructor only stores the seven
 * providers. get() resolves each one and passes the values to newInstance, which calls the
 * MessageCounterImpl constructor. Every get() returns a new instance, since no scope is recorded
 * in ScopeMetadata and nothing is cached here.
 */
package org.vallavex.briar.desktop.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCounterImpl_Factory implements Factory<MessageCounterImpl> {
  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<BlogManager> blogManagerProvider;

  // This is the same BriarExecutors type that SettingsViewModel_Factory takes, so both factories
  // receive whatever that provider returns for it.
  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<EventBus> eventBusProvider;

  public MessageCounterImpl_Factory(Provider<ContactManager> contactManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider, Provider<EventBus> eventBusProvider) {
    this.contactManagerProvider = contactManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MessageCounterImpl get() {
    // Arguments are positional, and the seven types are all different, so a mismatch would fail to
    // compile. The order in which the providers are called matters only if one of them has side
    // effects.
    return newInstance(contactManagerProvider.get(), conversationManagerProvider.get(), forumManagerProvider.get(), privateGroupManagerProvider.get(), blogManagerProvider.get(), briarExecutorsProvider.get(), eventBusProvider.get());
  }

  // Static alternative to the constructor, taking the same seven providers in the same order. It
  // stores them and calls none, so building the factory never touches the managers or the event
  // bus.
  public static MessageCounterImpl_Factory create(
      Provider<ContactManager> contactManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<BlogManager> blogManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider, Provider<EventBus> eventBusProvider) {
    return new MessageCounterImpl_Factory(contactManagerProvider, conversationManagerProvider, forumManagerProvider, privateGroupManagerProvider, blogManagerProvider, briarExecutorsProvider, eventBusProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold the seven
  // objects; get() also ends here.
  public static MessageCounterImpl newInstance(ContactManager contactManager,
      ConversationManager conversationManager, ForumManager forumManager,
      PrivateGroupManager privateGroupManager, BlogManager blogManager,
      BriarExecutors briarExecutors, EventBus eventBus) {
    return new MessageCounterImpl(contactManager, conversationManager, forumManager, privateGroupManager, blogManager, briarExecutors, eventBus);
  }
}
