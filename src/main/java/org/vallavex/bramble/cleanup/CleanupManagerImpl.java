/*
 * Deletes messages whose cleanup deadlines have passed, handing each group's due messages to the
 * hook registered for that group's client and major version. On start one pass runs on the
 * database executor. Each pass ends by reading the earliest remaining deadline and scheduling
 * another pass for it, and every CleanupTimerStartedEvent also schedules a pass for its own
 * deadline.
 */
package org.vallavex.bramble.cleanup;

import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.cleanup.event.CleanupTimerStartedEvent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.db.DatabaseComponent.TIMER_NOT_STARTED;

/**
 * A task is scheduled for each deadline; each run deletes all that is due
 * and schedules the next deadline.
 */
@ThreadSafe
@NotNullByDefault
class CleanupManagerImpl implements CleanupManager, Service, EventListener {

	private static final Logger LOG =
			getLogger(CleanupManagerImpl.class.getName());

	private final Executor dbExecutor;
	private final DatabaseComponent db;
	private final TaskScheduler taskScheduler;
	private final Clock clock;
	/**
	 * Keyed by the client ID string, a slash and the major version; for example, client "x" at
	 * version 2 gives "x/2". A second registration under the same key replaces the first.
	 */
	private final Map<String, CleanupHook> hooks = new ConcurrentHashMap<>();

	@Inject
	CleanupManagerImpl(@DatabaseExecutor Executor dbExecutor,
			DatabaseComponent db,
			TaskScheduler taskScheduler,
			Clock clock) {
		this.dbExecutor = dbExecutor;
		this.db = db;
		this.taskScheduler = taskScheduler;
		this.clock = clock;
	}

	@Override
	public void registerCleanupHook(ClientId c, int majorVersion,
			CleanupHook hook) {
		hooks.put(c.getString() + "/" + majorVersion, hook);
	}

	@Override
	public void startService() {
		// A pass runs at once, so any deadlines that have already passed are handled without
		// waiting for an event.
		dbExecutor.execute(this::deleteDueMessages);
	}

	@Override
	public void stopService() {
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof CleanupTimerStartedEvent)
			schedule(((CleanupTimerStartedEvent) e).getDeadline());
	}

	private void schedule(long deadline) {
		// The delay is clamped at zero: for a deadline of 10000 and a current time of 10500,
		// max(0, -500) gives 0, so the pass is submitted at once.
		taskScheduler.schedule(this::deleteDueMessages, dbExecutor,
				Math.max(0, deadline - clock.currentTimeMillis()),
				MILLISECONDS);
	}

	private void deleteDueMessages() {
		try {
			// Deleting and reading the next deadline happen in one transaction, so the deadline
			// returned reflects the deletions just made.
			long next = db.transactionWithResult(false, txn -> {
				for (Entry<GroupId, Collection<MessageId>> e :
						db.getMessagesToDelete(txn).entrySet()) {
					Group g = db.getGroup(txn, e.getKey());
					CleanupHook hook = hooks.get(g.getClientId().getString()
							+ "/" + g.getMajorVersion());
					// A group whose client has no hook is skipped with a warning, and the rest of
					// the pass still runs.
					if (hook == null) LOG.warning("No cleanup hook for client");
					else hook.deleteMessages(txn, g.getId(), e.getValue());
				}
				return db.getNextCleanupDeadline(txn);
			});
			// TIMER_NOT_STARTED means no deadline remains, so no pass is scheduled until an event
			// brings a new one.
			if (next != TIMER_NOT_STARTED) schedule(next);
		} catch (DbException e) {
			// After a failure nothing is rescheduled; the next pass waits for a
			// CleanupTimerStartedEvent or a restart.
			LOG.log(WARNING, "Could not delete messages", e);
		}
	}
}
