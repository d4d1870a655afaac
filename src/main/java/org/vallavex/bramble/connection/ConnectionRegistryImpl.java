/*
 * Tracks the transports each contact is connected over. It broadcasts an event when a contact
 * gains its first connection or loses its last one. All access goes through methods synchronized
 * on this instance.
 */
package org.vallavex.bramble.connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.event.ContactConnectedEvent;
import org.vallavex.bramble.api.plugin.event.ContactDisconnectedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class ConnectionRegistryImpl implements ConnectionRegistry {

	private final EventBus eventBus;
	private final PluginConfig pluginConfig;
	// The transport of each open connection, per contact
	@GuardedBy("this")
	private final Map<ContactId, List<TransportId>> connections =
			new HashMap<>();

	@Inject
	ConnectionRegistryImpl(EventBus eventBus,
			PluginConfig pluginConfig) {
		this.eventBus = eventBus;
		this.pluginConfig = pluginConfig;
	}

	// Events are broadcast under the lock, so they keep the order of changes
	@Override
	public synchronized void registerConnection(ContactId c, TransportId t) {
		List<TransportId> list =
				connections.computeIfAbsent(c, id -> new ArrayList<>());
		// The list is not a set, so two connections over the same transport are both counted and
		// each unregister removes one. For example, registering (c, t) twice and unregistering
		// once leaves c connected.
		list.add(t);
		if (list.size() == 1) eventBus.broadcast(new ContactConnectedEvent(c));
	}

	@Override
	public synchronized void unregisterConnection(ContactId c,
			TransportId t) {
		List<TransportId> list = connections.get(c);
		// An unknown contact or transport is ignored. The entry is removed and the disconnect
		// event sent only when the last transport goes, so isConnected(c) is true exactly while
		// the contact's list is non-empty.
		if (list == null || !list.remove(t) || !list.isEmpty()) return;
		connections.remove(c);
		eventBus.broadcast(new ContactDisconnectedEvent(c));
	}

	@Override
	public synchronized boolean isConnected(ContactId c) {
		return connections.containsKey(c);
	}

	@Override
	public synchronized boolean isConnected(ContactId c, TransportId t) {
		List<TransportId> list = connections.get(c);
		return list != null && list.contains(t);
	}
}
