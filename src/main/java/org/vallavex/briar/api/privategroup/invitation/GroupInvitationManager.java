package org.vallavex.briar.api.privategroup.invitation;

import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupInvitationManager {

	ClientId CLIENT_ID =
			new ClientId("org.vallavex.briar.privategroup.invitation");

	int MAJOR_VERSION = 0;
}
