package org.vallavex.bramble.api;

import java.lang.ref.WeakReference;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Provides one instance at a time: the instance is created when it is first
 * needed and kept only while somebody holds it.
 */
@ThreadSafe
@NotNullByDefault
public abstract class WeakSingletonProvider<T> implements Provider<T> {

	private final Object lock = new Object();
	/**
	 * Starts empty, so the first get() creates an instance. Once no caller holds it, garbage
	 * collection may clear it, and the next get() makes a new one.
	 */
	private WeakReference<T> ref = new WeakReference<>(null);

	@Override
	public T get() {
		synchronized (lock) {
			T instance = ref.get();
			if (instance == null) {
				// Runs under the lock, so two threads never create instances at the same time.
				instance = createInstance();
				ref = new WeakReference<>(instance);
			}
			return instance;
		}
	}

	public abstract T createInstance();
}
