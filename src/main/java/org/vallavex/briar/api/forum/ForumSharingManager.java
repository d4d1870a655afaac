/*
 * Narrows the generic sharing interface to forums, and names the forum sharing client and its
 * major version.
 */
package org.vallavex.briar.api.forum;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.sharing.SharingManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumSharingManager extends SharingManager<Forum> {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.forum.sharing");

	int MAJOR_VERSION = 0;
}
