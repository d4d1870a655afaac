package org.vallavex.bramble.api.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A wrapper around a database transaction. Transactions are not thread-safe,
 * so must be used on a single thread.
 */
@NotThreadSafe
@NotNullByDefault
public class Transaction {

	private final Object txn;
	private final boolean readOnly;

	/**
	 * Both lists are created on first attach, so a transaction with nothing attached allocates
	 * none.
	 */
	private List<Event> events = null;
	private List<Runnable> commitActions = null;
	private boolean committed = false;

	/**
	 * readOnly is fixed for the life of the transaction and nothing here checks writes against it.
	 */
	public Transaction(Object txn, boolean readOnly) {
		this.txn = txn;
		this.readOnly = readOnly;
	}

	/**
	 * Returns the database transaction. The type of the returned object
	 * depends on the database implementation.
	 */
	public Object unbox() {
		return txn;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Attaches an event to be broadcast when the transaction has been
	 * committed.
	 */
	public void attach(Event e) {
		if (events == null) events = new ArrayList<>();
		events.add(e);
	}

	/**
	 * Attaches an action to be run on the event executor when the
	 * transaction has been committed.
	 */
	public void attach(Runnable r) {
		if (commitActions == null) commitActions = new ArrayList<>();
		commitActions.add(r);
	}

	public List<Event> getEvents() {
		// Returns the live list rather than a copy; with nothing attached, an immutable empty
		// list.
		return events == null ? Collections.emptyList() : events;
	}

	public List<Runnable> getActions() {
		return commitActions == null ? Collections.emptyList() : commitActions;
	}

	public boolean isCommitted() {
		return committed;
	}

	/**
	 * Marks the transaction as ready to be committed. Called by the
	 * transaction manager, not by its users.
	 */
	public void setCommitted() {
		// One-way: no method here ever clears the flag once it is set.
		committed = true;
	}
}
