package org.vallavex.briar.api.conversation;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ConversationManager {
}
