package org.vallavex.bramble.api.db;

import java.io.File;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Supplies the two folders the database code uses: one for the data, one for the key encrypted
 * with the password.
 */
@NotNullByDefault
public interface DatabaseConfig {

	/**
	 * The folder that holds the database.
	 */
	File getDatabaseDirectory();

	/**
	 * The folder that holds the database key, encrypted with the password.
	 */
	File getDatabaseKeyDirectory();
}
