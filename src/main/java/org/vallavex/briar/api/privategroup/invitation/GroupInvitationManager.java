package org.vallavex.briar.api.privategroup.invitation;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface GroupInvitationManager {
}
