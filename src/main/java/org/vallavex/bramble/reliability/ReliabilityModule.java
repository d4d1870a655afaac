package org.vallavex.bramble.reliability;

import dagger.Module;

/**
 * Binds nothing: the component's builder takes it and drops it.
 */
@Module
public class ReliabilityModule {
}
