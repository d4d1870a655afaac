package org.vallavex.bramble.sync;

/**
 * Similar to {@link java.lang.Runnable}, but able to throw exceptions.
 */
interface ThrowingRunnable<T extends Throwable> {
    
    /**
     * T lets callers declare one checked exception type, for example DbException, without wrapping
     * it.
     */
    void run() throws T;
    
}
