package org.vallavex.briar.test;

import java.io.IOException;
import java.net.BindException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageState;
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

	/**
	 * Shared by every instance in this JVM, so no two instances get the same port.
	 */
	private static final AtomicInteger nextPort = new AtomicInteger(20_000);

	/**
	 * A free port for an instance's Tor ports, each once, below the range
	 * from which the system gives ports to sockets bound to port 0: a port
	 * from that range may be taken by the running instances before the
	 * instance that it is for binds it.
	 */
	public static int freePort() throws IOException {
		while (true) {
			int port = nextPort.getAndIncrement();
			// The probe socket is closed on return, so the caller can bind the port.
			try (ServerSocket s = new ServerSocket(port)) {
				return port;
			} catch (BindException e) {
				// Taken: the next one
			}
		}
	}

	public static BriarDesktopApp create(Path dir) {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir, 0, 0)).build();
		BriarDesktopAppKt.injectEagerSingletons(app);
		// createAccount returning false fails the test.
		assertTrue(app.getAccountManager().createAccount("Alice", "a password"));
		return app;
	}

	public static void start(BriarDesktopApp app) {
		// Services start with the key of the account just created; anything but SUCCESS fails the
		// test.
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
			// Polls up to 100 times, 50 ms apart, about 5 s in all. The check after the loop gives
			// the condition one last chance.
			for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
				Thread.sleep(50);
		} catch (InterruptedException e) {
			// An interrupt ends the wait as a test failure.
			throw new AssertionError(e);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Adds the author as a contact, without the contact hooks.
	 */
	public static ContactId addContact(BriarDesktopApp app, Author remote)
			throws DbException {
		DatabaseComponent db = app.getDatabaseComponent();
		return db.transactionWithResult(false, txn -> db.addContact(txn,
				remote, app.getIdentityManager().getLocalAuthor(txn).getId(),
				null, true));
	}

	/**
	 * Stores the messages as if the contact had sent them.
	 */
	public static void receive(BriarDesktopApp app, ContactId c,
			Message... messages) throws DbException {
		DatabaseComponent db = app.getDatabaseComponent();
		db.transaction(false, txn -> {
			// All the messages are stored in one transaction.
			for (Message m : messages) db.receiveMessage(txn, c, m);
		});
	}

	public static MessageState state(BriarDesktopApp app, Message m) {
		DatabaseComponent db = app.getDatabaseComponent();
		try {
			// Read-only transaction; a database error fails the test.
			return db.transactionWithResult(true,
					txn -> db.getMessageState(txn, m.getId()));
		} catch (DbException e) {
			throw new AssertionError(e);
		}
	}

	public interface TxnTask {
		void run(Transaction txn) throws Exception;
	}

	/**
	 * Runs the task in a write transaction.
	 */
	public static void write(BriarDesktopApp app, TxnTask task)
			throws DbException {
		// DbException and unchecked exceptions pass through as they are. Any other checked
		// exception becomes an AssertionError, which also rolls back the transaction and fails the
		// test.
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
