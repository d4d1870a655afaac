/*
 * Holds the one database key of the account: it makes a random key, stores it in the key folder
 * encrypted with the user's password, and decrypts it again at sign-in. The key in memory and
 * every change to the key file are kept under a single lock. storeEncryptedKey and loadKey are
 * marked @GuardedBy and are only called while that lock is held. getDatabaseKey returns null until
 * createAccount or signIn succeeds, and deleteAccount sets it back to null.
 */
package org.vallavex.bramble.account;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.DecryptionException;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.file.StandardCopyOption.ATOMIC_MOVE;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_CIPHERTEXT;

/**
 * Keeps the database key in the key folder, encrypted with the password. A
 * new key file is written beside the old one and then moved over it, so that
 * a crash leaves one or the other.
 */
@ThreadSafe
@NotNullByDefault
class AccountManagerImpl implements AccountManager {

	private static final Logger LOG =
			getLogger(AccountManagerImpl.class.getName());

	/**
	 * The key file's name inside the key folder; getKeyFile and the final move both resolve
	 * against it.
	 */
	private static final String KEY_FILE = "db.key";
	/**
	 * Side file that each write goes to first, so the key file is only replaced by the move in
	 * storeEncryptedKey.
	 */
	private static final String NEW_KEY_FILE = "db.key.new";

	private final DatabaseConfig databaseConfig;
	private final CryptoComponent crypto;
	private final IdentityManager identityManager;

	/**
	 * Monitor for databaseKey and for every read or write of the key files.
	 */
	private final Object lock = new Object();
	@GuardedBy("lock")
	@Nullable
	private SecretKey databaseKey = null;

	@Inject
	AccountManagerImpl(DatabaseConfig databaseConfig,
			CryptoComponent crypto,
			IdentityManager identityManager) {
		this.databaseConfig = databaseConfig;
		this.crypto = crypto;
		this.identityManager = identityManager;
	}

	@Override
	public boolean hasDatabaseKey() {
		return getDatabaseKey() != null;
	}

	@Override
	@Nullable
	public SecretKey getDatabaseKey() {
		synchronized (lock) {
			return databaseKey;
		}
	}

	private File getKeyFile() {
		return new File(databaseConfig.getDatabaseKeyDirectory(), KEY_FILE);
	}

	@Override
	public boolean accountExists() {
		// Both parts must be present: a key file with no database folder counts as no account, so
		// createAccount may then overwrite the key file.
		return getKeyFile().isFile()
				&& databaseConfig.getDatabaseDirectory().isDirectory();
	}

	@GuardedBy("lock")
	private boolean storeEncryptedKey(SecretKey key, String password) {
		byte[] encrypted = crypto.encryptWithPassword(key.getBytes(), password);
		File dir = databaseConfig.getDatabaseKeyDirectory();
		File newFile = new File(dir, NEW_KEY_FILE);
		try {
			// A folder that cannot be made is turned into an IOException, so it takes the same
			// logged false return as a failed write.
			if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException();
			try (FileOutputStream out = new FileOutputStream(newFile)) {
				out.write(encrypted);
				// Forces the encrypted bytes to disk before the move, so the key file that the
				// move exposes is fully written.
				out.getFD().sync();
			}
			// REPLACE_EXISTING lets changePassword overwrite the current key file; if the
			// filesystem cannot move atomically, the IOException leads to a false return.
			Files.move(newFile.toPath(), getKeyFile().toPath(), ATOMIC_MOVE,
					REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			LOG.log(WARNING, "Could not store the database key", e);
			return false;
		}
	}

	@GuardedBy("lock")
	private SecretKey loadKey(String password) throws DecryptionException {
		byte[] encrypted;
		try {
			encrypted = Files.readAllBytes(getKeyFile().toPath());
		} catch (IOException e) {
			LOG.log(WARNING, "Could not read the database key", e);
			// A key file that cannot be read is reported as INVALID_CIPHERTEXT, the same as a
			// wrong password, so callers handle a single kind of failure.
			throw new DecryptionException(INVALID_CIPHERTEXT);
		}
		byte[] key = crypto.decryptWithPassword(encrypted, password);
		// Decrypted bytes of any length other than SecretKey.LENGTH are rejected, so only a
		// key-sized result is ever returned.
		if (key.length != SecretKey.LENGTH)
			throw new DecryptionException(INVALID_CIPHERTEXT);
		return new SecretKey(key);
	}

	@Override
	public boolean createAccount(String name, String password) {
		synchronized (lock) {
			// Calling this while a key is loaded is a caller error, not a false result.
			if (databaseKey != null) throw new IllegalStateException();
			if (accountExists()) return false;
			// A database left without its key could never be opened
			deleteRecursively(databaseConfig.getDatabaseDirectory());
			// The identity is made first but only registered after the key is stored; if storing
			// fails, no identity is registered and databaseKey stays null.
			Identity identity = identityManager.createIdentity(name);
			SecretKey key = crypto.generateSecretKey();
			if (!storeEncryptedKey(key, password)) return false;
			identityManager.registerIdentity(identity);
			databaseKey = key;
			return true;
		}
	}

	@Override
	public void deleteAccount() {
		synchronized (lock) {
			// Removes the key folder before the database, then clears the key in memory so that
			// hasDatabaseKey reports false.
			deleteRecursively(databaseConfig.getDatabaseKeyDirectory());
			deleteRecursively(databaseConfig.getDatabaseDirectory());
			databaseKey = null;
		}
	}

	/**
	 * listFiles returns null for a plain file or a missing path, so recursion stops there. The
	 * exists check skips paths already gone, and a failed delete is only logged.
	 */
	private static void deleteRecursively(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) deleteRecursively(child);
		}
		if (f.exists() && !f.delete())
			LOG.warning("Could not delete " + f.getName());
	}

	@Override
	public void signIn(String password) throws DecryptionException {
		synchronized (lock) {
			// If loadKey throws, the assignment never runs, so a key that was already loaded is
			// kept.
			databaseKey = loadKey(password);
		}
	}

	@Override
	public boolean changePassword(String oldPassword, String newPassword)
			throws DecryptionException {
		synchronized (lock) {
			// Decrypting with the old password is the password check. The key in memory is left as
			// it is, and only the file is re-encrypted.
			SecretKey key = loadKey(oldPassword);
			return storeEncryptedKey(key, newPassword);
		}
	}
}
