package org.vallavex.briar.api.attachment;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AttachmentReader {
}
