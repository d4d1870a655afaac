/*
 * Watches the Tor transport through event bus events and tells a single observer whether Tor has
 * stayed active long enough to count as reachable. start records the observer, subscribes to
 * events, and seeds the state from the plugin's current state. Every transition goes through
 * setActive. Under the lock, it schedules a delayed true report when Tor becomes active, and
 * cancels that report and sends false when Tor goes inactive.
 */
package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;

@ThreadSafe
@NotNullByDefault
class TorReachabilityMonitorImpl implements TorReachabilityMonitor,
		EventListener {

	private final Executor ioExecutor;
	private final TaskScheduler taskScheduler;
	private final MailboxConfig mailboxConfig;
	private final PluginManager pluginManager;
	private final EventBus eventBus;

	private final Object lock = new Object();
	@GuardedBy("lock")
	@Nullable
	private Consumer<Boolean> observer = null;
	/** Set while Tor is active: the task that tells the observer. */
	@GuardedBy("lock")
	@Nullable
	private Cancellable reachable = null;

	@Inject
	TorReachabilityMonitorImpl(@IoExecutor Executor ioExecutor,
			TaskScheduler taskScheduler,
			MailboxConfig mailboxConfig,
			PluginManager pluginManager,
			EventBus eventBus) {
		this.ioExecutor = ioExecutor;
		this.taskScheduler = taskScheduler;
		this.mailboxConfig = mailboxConfig;
		this.pluginManager = pluginManager;
		this.eventBus = eventBus;
	}

	@Override
	public void start(Consumer<Boolean> o) {
		synchronized (lock) {
			observer = o;
		}
		// Subscribing before reading the plugin state means an activation in between is not lost.
		// If both paths then call setActive(true), the second call is ignored.
		eventBus.addListener(this);
		DuplexPlugin tor = pluginManager.getPlugin(ID);
		if (tor != null && tor.getState() == ACTIVE) setActive(true);
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof TransportActiveEvent
				&& ((TransportActiveEvent) e).getTransportId().equals(ID)) {
			setActive(true);
		} else if (e instanceof TransportInactiveEvent
				&& ((TransportInactiveEvent) e).getTransportId().equals(ID)) {
			setActive(false);
		}
	}

	private void setActive(boolean active) {
		Consumer<Boolean> o;
		synchronized (lock) {
			o = observer;
			// Ignores calls made before start, and calls that match the current state, because a
			// scheduled task exists exactly while Tor is treated as active.
			if (o == null || active == (reachable != null)) return;
			if (active) {
				// The observer hears true only after the configured period, in milliseconds, has
				// passed with Tor still active; the report runs on the IO executor.
				reachable = taskScheduler.schedule(() -> o.accept(true),
						ioExecutor, mailboxConfig.getTorReachabilityPeriod(),
						MILLISECONDS);
				return;
			}
			reachable.cancel();
			reachable = null;
		}
		// Called outside the lock so observer code never runs while the lock is held.
		o.accept(false);
	}
}
