/*
 * Takes a desktop app built over a temporary folder through a whole account life: creating an
 * account, starting and stopping services, signing in again after a restart with wrong and right
 * passwords, changing the password, and deleting the account. Each stage builds a fresh app
 * through app(). All three apps use the same folder, so each stage finds what the one before left
 * on disk. Along the way the test checks lifecycle states, service callbacks, that no database
 * file holds the author's name in plain bytes, and that the identity survives the restart.
 */
package org.vallavex.bramble.account;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.DecryptionException;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.briar.desktop.BriarDesktopApp;
import org.vallavex.briar.desktop.BriarDesktopAppKt;
import org.vallavex.briar.desktop.DaggerBriarDesktopApp;
import org.vallavex.briar.desktop.DesktopCoreModule;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_PASSWORD;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPED;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.ALREADY_RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.DB_ERROR;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.StartResult.SUCCESS;

class AccountJobTest {

	/**
	 * JUnit makes this folder per test, and every app built here uses it as its data folder, which
	 * is how state passes from one app to the next.
	 */
	@TempDir
	Path dir;

	private BriarDesktopApp app() {
		BriarDesktopApp app = DaggerBriarDesktopApp.builder()
				.desktopCoreModule(new DesktopCoreModule(dir, 0, 0)).build();
		// Each app has its eager singletons injected before the test touches any of its managers.
		BriarDesktopAppKt.injectEagerSingletons(app);
		return app;
	}

	@Test
	void createSignInChangePasswordAndDelete() throws Exception {
		BriarDesktopApp first = app();
		AccountManager accounts = first.getAccountManager();
		// The folder starts empty, so no account may exist yet.
		assertFalse(accounts.accountExists());
		assertTrue(accounts.createAccount("Alice", "first password"));
		LifecycleManager lifecycle = first.getLifecycleManager();
		List<String> calls = new ArrayList<>();
		// Records callbacks in order, so the test can show the service is started once and stopped
		// once.
		lifecycle.registerService(new Service() {
			@Override
			public void startService() {
				calls.add("start");
			}

			@Override
			public void stopService() {
				calls.add("stop");
			}
		});
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// stopServices must shut this executor down, which is checked after the stop below.
		lifecycle.registerForShutdown(executor);
		assertEquals(SUCCESS, lifecycle.startServices(
				accounts.getDatabaseKey()));
		// A second start while running must not start the service again; the calls list still
		// holds a single "start" afterwards.
		assertEquals(ALREADY_RUNNING, lifecycle.startServices(
				accounts.getDatabaseKey()));
		assertEquals(RUNNING, lifecycle.getLifecycleState());
		// Kept as bytes to compare with the ID the second app loads after the restart.
		byte[] id = first.getIdentityManager().getLocalAuthor().getId()
				.getBytes();
		lifecycle.stopServices();
		assertEquals(STOPPED, lifecycle.getLifecycleState());
		assertEquals(List.of("start", "stop"), calls);
		assertTrue(executor.isShutdown());
		// The database file is encrypted
		try (Stream<Path> files = Files.walk(dir.resolve("db"))) {
			for (Path f : files.filter(Files::isRegularFile).toList()) {
				// ISO_8859_1 maps every byte to one char, so the name would be found wherever its
				// bytes appear unencrypted.
				assertFalse(new String(Files.readAllBytes(f), ISO_8859_1)
						.contains("Alice"));
			}
		}

		// After a restart the password opens the same identity
		BriarDesktopApp second = app();
		accounts = second.getAccountManager();
		assertTrue(accounts.accountExists());
		// accounts is reassigned, so this effectively final copy lets the lambdas below use it.
		AccountManager a = accounts;
		assertEquals(INVALID_PASSWORD, assertThrows(DecryptionException.class,
				() -> a.signIn("wrong")).getDecryptionResult());
		// A failed sign-in must leave no database key behind.
		assertFalse(accounts.hasDatabaseKey());
		accounts.signIn("first password");
		// The old password is checked first, so a wrong one makes the change fail.
		assertThrows(DecryptionException.class,
				() -> a.changePassword("wrong", "new password"));
		assertTrue(accounts.changePassword("first password", "new password"));
		assertEquals(SUCCESS, second.getLifecycleManager().startServices(
				accounts.getDatabaseKey()));
		assertEquals("Alice",
				second.getIdentityManager().getLocalAuthor().getName());
		assertArrayEquals(id, second.getIdentityManager().getLocalAuthor()
				.getId().getBytes());
		second.getLifecycleManager().stopServices();

		// A wrong key does not open the database; deleting the account
		// removes key and database
		BriarDesktopApp third = app();
		// After the change the old password no longer opens the key.
		assertThrows(DecryptionException.class,
				() -> third.getAccountManager().signIn("first password"));
		third.getAccountManager().signIn("new password");
		// A key other than the account's must make startServices report DB_ERROR rather than open
		// the database.
		assertEquals(DB_ERROR, third.getLifecycleManager().startServices(
				new SecretKey(new byte[32])));
		third.getAccountManager().deleteAccount();
		assertFalse(third.getAccountManager().accountExists());
		// Deletion removes both the db folder and the key file from the data folder.
		assertFalse(Files.exists(dir.resolve("db")));
		assertFalse(Files.exists(dir.resolve("key")));
	}
}
