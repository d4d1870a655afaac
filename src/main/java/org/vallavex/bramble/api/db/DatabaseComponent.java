package org.vallavex.bramble.api.db;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Encapsulates the database implementation and exposes high-level operations
 * to other components.
 */
@NotNullByDefault
public interface DatabaseComponent extends TransactionManager {
}
