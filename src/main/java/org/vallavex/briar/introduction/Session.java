package org.vallavex.briar.introduction;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The state of an introduction at one of its three parties. The
 * introducer's sides are its groups with the two introducees; an
 * introducee's side 0 is itself, in its group with the introducer, and
 * side 1 the other introducee.
 */
@NotThreadSafe
@NotNullByDefault
class Session {

	final byte[] id;
	final boolean introducer;
	/**
	 * Indexed by side, 0 or 1. Entries stay null until set.
	 */
	final GroupId[] groups = new GroupId[2];
	final int[] states = new int[2];
	final MessageId[] last = new MessageId[2];

	/**
	 * An introducee's knowledge: the other's author, then each side's
	 * [author ID, ephemeral public key, timestamp, transport properties]
	 * once it has accepted, and our ephemeral private key until done.
	 */
	@Nullable
	BdfList otherAuthor, localAccept, remoteAccept;
	@Nullable
	byte[] privateKey;

	Session(byte[] id, boolean introducer) {
		this.id = id;
		this.introducer = introducer;
	}

	/**
	 * Lower-case hex of the session ID, e.g. bytes {0x0a, 0xff} give "0aff".
	 */
	static String key(byte[] sessionId) {
		return java.util.HexFormat.of().formatHex(sessionId);
	}

	/**
	 * Returns -1 for a group outside the session. An introducee can match only side 0.
	 */
	int side(GroupId g) {
		if (g.equals(groups[0])) return 0;
		if (introducer && g.equals(groups[1])) return 1;
		return -1;
	}
}
