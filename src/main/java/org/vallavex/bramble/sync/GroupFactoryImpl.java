/*
 * Builds a Group whose id is a labelled hash of the client id's UTF-8 string, the major version
 * and the descriptor, so the id is computed from these inputs alone.
 */
package org.vallavex.bramble.sync;

import java.nio.ByteBuffer;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;

@Immutable
@NotNullByDefault
class GroupFactoryImpl implements GroupFactory {

	private static final String ID_LABEL = "org.vallavex.bramble/GROUP_ID";

	private final CryptoComponent crypto;

	@Inject
	GroupFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public Group createGroup(ClientId c, int majorVersion, byte[] descriptor) {
		// ByteBuffer writes big-endian by default, so major version 1 becomes the four bytes 00 00
		// 00 01.
		byte[] version = ByteBuffer.allocate(4).putInt(majorVersion).array();
		GroupId id = new GroupId(crypto.hash(ID_LABEL,
				c.getString().getBytes(UTF_8), version, descriptor));
		return new Group(id, c, majorVersion, descriptor);
	}
}
