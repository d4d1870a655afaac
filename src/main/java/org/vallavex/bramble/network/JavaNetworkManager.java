package org.vallavex.bramble.network;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class JavaNetworkManager implements NetworkManager {

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final EventBus eventBus;

	@Inject
	JavaNetworkManager(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			EventBus eventBus) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.eventBus = eventBus;
	}
}
