/*
 * Immutable event carrying one lifecycle state. Listeners can compare it with
 * LifecycleState.isAfter, which orders states by their declaration order, so STOPPING is after
 * RUNNING.
 */
package org.vallavex.bramble.api.lifecycle;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the lifecycle changes state.
 */
@Immutable
@NotNullByDefault
public class LifecycleEvent extends Event {

	private final LifecycleState state;

	public LifecycleEvent(LifecycleState state) {
		this.state = state;
	}

	public LifecycleState getLifecycleState() {
		return state;
	}
}
