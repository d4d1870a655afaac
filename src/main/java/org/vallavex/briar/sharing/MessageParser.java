package org.vallavex.briar.sharing;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes a shareable from the descriptor of its group, as an invitation
 * carries it.
 */
@NotNullByDefault
public interface MessageParser<S> {

	/**
	 * An unreadable descriptor must raise FormatException, since callers catch only that.
	 */
	S parseShareable(BdfList descriptor) throws FormatException;

	Group getGroup(S s);

	String getName(S s);
}
