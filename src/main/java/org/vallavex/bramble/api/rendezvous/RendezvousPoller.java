package org.vallavex.bramble.api.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Meets each pending contact at the endpoints that the rendezvous key of
 * the two handshake keys gives on each transport that supports them, and
 * hands each connection made there to the connection manager. The side
 * whose key sorts first (Alice) connects, at a fixed interval and whenever
 * the other knocks at her endpoint.
 * Broadcasts
 * {@link org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent}.
 */
@NotNullByDefault
public interface RendezvousPoller {
}
