package org.vallavex.bramble.sync.validation;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ValidationManagerImpl implements ValidationManager {

	private final DatabaseComponent db;
	private final Executor dbExecutor;
	private final Executor validationExecutor;

	@Inject
	ValidationManagerImpl(DatabaseComponent db,
			@DatabaseExecutor Executor dbExecutor,
			@ValidationExecutor Executor validationExecutor) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.validationExecutor = validationExecutor;
	}
}
