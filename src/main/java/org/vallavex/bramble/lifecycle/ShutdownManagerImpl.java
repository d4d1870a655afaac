/*
 * Wraps JVM shutdown hooks behind integer handles. Each added Runnable becomes a thread that is
 * registered with the runtime and kept under a new handle, so it can later be removed by that
 * handle.
 */
package org.vallavex.bramble.lifecycle;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class ShutdownManagerImpl implements ShutdownManager {

	private final Object lock = new Object();
	@GuardedBy("lock")
	private final Map<Integer, Thread> hooks = new HashMap<>();
	@GuardedBy("lock")
	private int nextHandle = 0;

	@Override
	public int addShutdownHook(Runnable r) {
		synchronized (lock) {
			// Handles count up from 0: the first hook gets 0, the next gets 1, and so on.
			int handle = nextHandle++;
			Thread hook = new Thread(r, "ShutdownManager");
			hooks.put(handle, hook);
			Runtime.getRuntime().addShutdownHook(hook);
			return handle;
		}
	}

	@Override
	public boolean removeShutdownHook(int handle) {
		synchronized (lock) {
			// The handle leaves the map before the runtime call, so it is gone even if the JVM is
			// already shutting down.
			Thread hook = hooks.remove(handle);
			// An unknown or already removed handle returns false without touching the runtime.
			if (hook == null) return false;
			try {
				return Runtime.getRuntime().removeShutdownHook(hook);
			} catch (IllegalStateException e) {
				// The JVM is already shutting down
				return false;
			}
		}
	}
}
