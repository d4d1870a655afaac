package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.sharing.SharingManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogSharingManager extends SharingManager<Blog> {

	/**
	 * Sharing has its own client ID, separate from BlogManager.CLIENT_ID.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.blog.sharing");

	int MAJOR_VERSION = 0;
}
