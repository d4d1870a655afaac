package org.vallavex.briar.test;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;

/**
 * A component over a folder, as the app builds it, with an account.
 */
public class TestApp {

	public static BriarDesktopApp create(Path dir) {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir, 0, 0)).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		assertTrue(app.getAccountManager().createAccount("Alice", "a password"));
		return app;
	}

	public static void start(BriarDesktopApp app) {
		assertEquals(SUCCESS, app.getLifecycleManager().startServices(
				app.getAccountManager().getDatabaseKey()));
	}

	public static BriarDesktopApp start(Path dir) {
		BriarDesktopApp app = create(dir);
		start(app);
		return app;
	}

	public static void await(BooleanSupplier condition) {
		try {
			for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
				Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		assertTrue(condition.getAsBoolean());
	}

	public interface TxnTask {
		void run(Transaction txn) throws Exception;
	}

	/**
	 * Runs the task in a write transaction.
	 */
	public static void write(BriarDesktopApp app, TxnTask task)
			throws DbException {
		app.getDatabaseComponent().transaction(false, txn -> {
			try {
				task.run(txn);
			} catch (DbException | RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}
}
