/*
 * Builds ConversationManagerImpl from a database component, a message tracker, a clock and a
 * client helper. Providers are only stored at construction, and each get resolves all four and
 * passes them to newInstance. The tracker is requested as the MessageTracker interface, which
 * BriarClientModule binds to MessageTrackerImpl.
 */
package org.vallavex.briar.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationManagerImpl_Factory implements Factory<ConversationManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  // This provider yields the interface type, so the manager never sees the concrete tracker class.
  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public ConversationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider, Provider<ClientHelper> clientHelperProvider) {
    this.dbProvider = dbProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.clockProvider = clockProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public ConversationManagerImpl get() {
    // The argument order here (database, tracker, clock, client helper) follows the
    // ConversationManagerImpl constructor, not the order used for MessageTrackerImpl.
    return newInstance(dbProvider.get(), messageTrackerProvider.get(), clockProvider.get(), clientHelperProvider.get());
  }

  public static ConversationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<MessageTracker> messageTrackerProvider, Provider<Clock> clockProvider, Provider<ClientHelper> clientHelperProvider) {
    return new ConversationManagerImpl_Factory(dbProvider, messageTrackerProvider, clockProvider, clientHelperProvider);
  }

  // Calls the constructor directly with already resolved values.
  public static ConversationManagerImpl newInstance(DatabaseComponent db, MessageTracker messageTracker, Clock clock, ClientHelper clientHelper) {
    return new ConversationManagerImpl(db, messageTracker, clock, clientHelper);
  }
}
