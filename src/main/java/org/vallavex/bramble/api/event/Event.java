package org.vallavex.bramble.api.event;

/**
 * Something that happened, broadcast to the listeners of the event bus.
 */
public abstract class Event {
}
