package org.vallavex.briar.privategroup.invitation;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class GroupInvitationValidator {
}
