/*
 * Turns avatar content into messages for a given group: an image carries its content type and
 * bytes, and an update carries a version, content type and the image's ID. Both are stamped with
 * the current clock time. No content checks are made here; those happen when AvatarManagerImpl
 * computes the metadata.
 */
package org.vallavex.briar.avatar;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.avatar.AvatarConstants.MSG_TYPE_UPDATE;
import static org.vallavex.briar.avatar.AvatarValidator.MSG_TYPE_IMAGE;

@NotNullByDefault
class AvatarMessageEncoderImpl implements AvatarMessageEncoder {

	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	AvatarMessageEncoderImpl(ClientHelper clientHelper,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public Message encodeImage(GroupId g, String contentType, byte[] data) {
		// The type comes first, matching the layout AvatarValidator.metadata reads: content type
		// at index 1 and data at index 2.
		return create(g, BdfList.of(MSG_TYPE_IMAGE, contentType, data));
	}

	@Override
	public Message encodeUpdate(GroupId g, long version, String contentType,
			MessageId image) {
		// The image ID is stored as raw bytes, which the validator requires to be exactly
		// UniqueId.LENGTH long.
		return create(g, BdfList.of(MSG_TYPE_UPDATE, version, contentType,
				image.getBytes()));
	}

	private Message create(GroupId g, BdfList body) {
		try {
			return clientHelper.createMessage(g, clock.currentTimeMillis(),
					body);
		} catch (FormatException e) {
			// An encoding failure from the client helper is rethrown unchecked as
			// IllegalArgumentException.
			throw new IllegalArgumentException(e);
		}
	}
}
