package org.vallavex.bramble.api.db;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each startTransaction needs a matching endTransaction in a finally block, so the lock it takes
 * is given back and uncommitted changes roll back even when the work throws. Never start one while
 * another is active on the same thread.
 */
@NotNullByDefault
public interface TransactionManager {

	/**
	 * Starts a new transaction and returns an object representing it. Read
	 * and write transactions are run one at a time.
	 * <p/>
	 * This method acquires a lock, so it must not be called while another
	 * transaction is active on the same thread.
	 */
	Transaction startTransaction(boolean readOnly) throws DbException;

	/**
	 * Commits a transaction. If an event has been attached, it is broadcast
	 * once the transaction has been committed.
	 */
	void commitTransaction(Transaction txn) throws DbException;

	/**
	 * Ends a transaction, rolling it back if it has not been committed.
	 */
	void endTransaction(Transaction txn);

	/**
	 * Runs the given task within a transaction.
	 */
	<E extends Exception> void transaction(boolean readOnly,
			DbRunnable<E> task) throws DbException, E;

	/**
	 * Runs the given task within a transaction and returns the result.
	 */
	<R, E extends Exception> R transactionWithResult(boolean readOnly,
			DbCallable<R, E> task) throws DbException, E;

	/**
	 * Runs the given task within a transaction and returns the result,
	 * which may be null.
	 */
	@Nullable
	<R, E extends Exception> R transactionWithNullableResult(boolean readOnly,
			NullableDbCallable<R, E> task) throws DbException, E;
}
