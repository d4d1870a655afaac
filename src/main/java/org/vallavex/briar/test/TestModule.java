package org.vallavex.briar.test;

import dagger.Module;

/**
 * Binds nothing: the component's builder takes it and drops it.
 */
@Module
public class TestModule {
}
