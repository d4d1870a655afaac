package org.vallavex.briar.api.avatar;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The first list element tells the kinds apart: 1 for an image, 0 for an update naming the image's
 * message ID.
 */
@NotNullByDefault
public interface AvatarMessageEncoder {

	/**
	 * Returns an attachment [1, content type, data].
	 */
	Message encodeImage(GroupId g, String contentType, byte[] data);

	/**
	 * Returns an update [0, version, content type, image message ID].
	 */
	Message encodeUpdate(GroupId g, long version, String contentType,
			MessageId image);
}
