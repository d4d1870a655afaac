/*
 * Decodes a forum descriptor into a Forum and exposes its group and name to the sharing code. A
 * descriptor must be a two-element list holding a string followed by a raw byte array. Both are
 * handed to ForumFactory.createForum.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.forum.Forum;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;

@NotNullByDefault
class ForumMessageParserImpl implements MessageParser<Forum> {

	private final ClientHelper clientHelper;
	private final ForumFactory forumFactory;

	@Inject
	ForumMessageParserImpl(ClientHelper clientHelper,
			ForumFactory forumFactory) {
		this.clientHelper = clientHelper;
		this.forumFactory = forumFactory;
	}

	@Override
	public Forum parseShareable(BdfList descriptor) throws FormatException {
		// Lists of any other length are rejected before either entry is read. For example, a
		// three-element list fails here, and so does a one-element list.
		checkSize(descriptor, 2);
		// Entry types are left to BdfList's accessors; an IllegalArgumentException from
		// createForum is turned into FormatException, so callers handle a rejected forum the same
		// way as a malformed descriptor.
		try {
			return forumFactory.createForum(descriptor.getString(0),
					descriptor.getRaw(1));
		} catch (IllegalArgumentException e) {
			throw new FormatException();
		}
	}

	@Override
	public Group getGroup(Forum f) {
		return f.getGroup();
	}

	/**
	 * Unlike a blog, whose name comes from its author, a forum carries its own name.
	 */
	@Override
	public String getName(Forum f) {
		return f.getName();
	}
}
