/*
 * Dagger module that binds each sync API interface to its package-private implementation, so
 * callers depend only on the interfaces. Only the session factory binding is scoped @Singleton.
 * The other four provider methods add no scope of their own, so whether those instances are reused
 * depends on the implementation classes.
 */
package org.vallavex.bramble.sync;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSessionFactory;

@Module
public class SyncModule {

	@Provides
	GroupFactory provideGroupFactory(GroupFactoryImpl groupFactory) {
		return groupFactory;
	}

	@Provides
	MessageFactory provideMessageFactory(MessageFactoryImpl messageFactory) {
		return messageFactory;
	}

	@Provides
	SyncRecordReaderFactory provideRecordReaderFactory(SyncRecordReaderFactoryImpl recordReaderFactory) {
		return recordReaderFactory;
	}

	@Provides
	SyncRecordWriterFactory provideRecordWriterFactory(SyncRecordWriterFactoryImpl recordWriterFactory) {
		return recordWriterFactory;
	}

	/**
	 * One session factory instance is shared by every injection within the component.
	 */
	@Provides
	@Singleton
	SyncSessionFactory provideSyncSessionFactory(SyncSessionFactoryImpl syncSessionFactory) {
		return syncSessionFactory;
	}
}
