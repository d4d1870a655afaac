package org.vallavex.bramble.api.account;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.crypto.DecryptionException;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The account: the database key, kept in the data folder encrypted with the
 * user's password, and the identity it protects.
 */
@NotNullByDefault
public interface AccountManager {

	/**
	 * Returns true if the database key has been loaded or created.
	 */
	boolean hasDatabaseKey();

	/**
	 * Returns the database key if it has been loaded or created.
	 */
	@Nullable
	SecretKey getDatabaseKey();

	/**
	 * Returns true if an encrypted database key and a database exist.
	 */
	boolean accountExists();

	/**
	 * Creates an identity with the given name and a database key, which is
	 * stored encrypted with the given password. Returns true on success.
	 */
	boolean createAccount(String name, String password);

	/**
	 * Deletes the database key and the database.
	 */
	void deleteAccount();

	/**
	 * Loads the encrypted database key and decrypts it with the password.
	 */
	void signIn(String password) throws DecryptionException;

	/**
	 * Re-encrypts the database key with the new password if the old one is
	 * right. Returns true if the encrypted key could be stored.
	 */
	boolean changePassword(String oldPassword, String newPassword)
			throws DecryptionException;
}
