package org.vallavex.briar.sharing;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface InvitationFactory<S, R> {
}
