/*
 * Validates private group messages. validateMessage receives the decoded body from the
 * BdfMessageValidator base, parses the author, dispatches on the type, checks the layout and
 * verifies signatures, then returns metadata and dependencies. For joins, it reads the group's
 * creator from the group descriptor through PrivateGroupFactory. For a non-creator, it also
 * rebuilds the invitation token through GroupInvitationFactory to check the creator's signature.
 * The static metadata method builds the dictionary for received messages and, through its read
 * flag, for messages created locally.
 */
package org.vallavex.briar.privategroup;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.api.privategroup.GroupMessageFactory.SIGNING_LABEL_JOIN;
import static org.vallavex.briar.api.privategroup.GroupMessageFactory.SIGNING_LABEL_POST;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.MAX_GROUP_POST_TEXT_LENGTH;
import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory.SIGNING_LABEL_INVITE;

/**
 * A join message is [JOIN, member, invitation or null, signature]: the
 * creator's has no invitation, a member's carries the creator's signature of
 * the invitation. A post is [POST, member, parent or null, the member's join
 * message, text, signature] and depends on the join message and the parent,
 * which must be in the same group; the hook checks that the join message is
 * the author's.
 */
@Immutable
@NotNullByDefault
class GroupMessageValidator extends BdfMessageValidator {

	/**
	 * Message type codes, the first element of every body; GroupMessageFactoryImpl writes the same
	 * codes.
	 */
	static final int JOIN = 0, POST = 1;

	/**
	 * Metadata keys written by metadata().
	 */
	static final String KEY_TYPE = "type";
	static final String KEY_TIMESTAMP = "timestamp";
	static final String KEY_MEMBER = "member";
	static final String KEY_PARENT = "parent";
	static final String KEY_JOIN = "join";

	private final PrivateGroupFactory privateGroupFactory;
	private final GroupInvitationFactory groupInvitationFactory;

	GroupMessageValidator(PrivateGroupFactory privateGroupFactory,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock, GroupInvitationFactory groupInvitationFactory) {
		super(clientHelper, metadataEncoder, clock);
		this.privateGroupFactory = privateGroupFactory;
		this.groupInvitationFactory = groupInvitationFactory;
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws InvalidMessageException, FormatException {
		// The author is parsed before any size check, for both types, so a malformed author fails
		// the message whatever its type.
		long type = body.getLong(0);
		BdfList memberList = body.getList(1);
		Author member = clientHelper.parseAndValidateAuthor(memberList);
		try {
			if (type == JOIN) {
				checkSize(body, 4);
				PrivateGroup pg = privateGroupFactory.parsePrivateGroup(g);
				BdfList invite = body.getOptionalList(2);
				Author creator = pg.getCreator();
				// The creator must join without an invitation, and every other member must present
				// one.
				if (member.equals(creator)) {
					if (invite != null) throw new FormatException();
				} else {
					if (invite == null) throw new FormatException();
					checkSize(invite, 2);
					// The token is rebuilt from the group's creator, the joining member, this
					// group and the timestamp inside the invite. A signature made for another
					// member, group or creator therefore fails verification.
					BdfList token = groupInvitationFactory.createInviteToken(
							creator.getId(), member.getId(), pg.getId(),
							invite.getLong(0));
					clientHelper.verifySignature(invite.getRaw(1),
							SIGNING_LABEL_INVITE, token,
							creator.getPublicKey());
				}
				// The join signature covers the group ID, this message's own timestamp, the member
				// and the invite (null for the creator), in the order the factory signs them.
				clientHelper.verifySignature(body.getRaw(3),
						SIGNING_LABEL_JOIN,
						BdfList.of(g.getId(), m.getTimestamp(), memberList,
								invite), member.getPublicKey());
				return new BdfMessageContext(metadata(m, body, false));
			} else if (type == POST) {
				checkSize(body, 6);
				// Parent and join IDs must be exactly UniqueId.LENGTH bytes; the parent may be
				// null for a top-level post.
				byte[] parent = body.getOptionalRaw(2);
				if (parent != null)
					checkLength(parent, UniqueId.LENGTH, UniqueId.LENGTH);
				byte[] join = body.getRaw(3);
				checkLength(join, UniqueId.LENGTH, UniqueId.LENGTH);
				String text = body.getString(4);
				checkLength(text, 1, MAX_GROUP_POST_TEXT_LENGTH);
				clientHelper.verifySignature(body.getRaw(5),
						SIGNING_LABEL_POST,
						BdfList.of(g.getId(), m.getTimestamp(), memberList,
								parent, join, text), member.getPublicKey());
				// The join message is the first dependency and the parent, when present, the
				// second, so a post depends on both.
				List<MessageId> deps = new ArrayList<>();
				deps.add(new MessageId(join));
				if (parent != null) deps.add(new MessageId(parent));
				return new BdfMessageContext(metadata(m, body, false), deps);
			}
		} catch (GeneralSecurityException e) {
			throw new InvalidMessageException(e);
		}
		// Reached only for a type other than JOIN or POST.
		throw new FormatException();
	}

	/**
	 * The metadata of a valid message, ours or a member's.
	 */
	static BdfDictionary metadata(Message m, BdfList body, boolean read)
			throws FormatException {
		// Type, timestamp and member are stored for every message; parent, join and the read flag
		// only for posts, so JOIN metadata has no read flag. Example: a top-level post yields five
		// entries and a reply yields six.
		long type = body.getLong(0);
		BdfDictionary meta = BdfDictionary.of(
				new BdfEntry(KEY_TYPE, type),
				new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(KEY_MEMBER, body.getList(1)));
		if (type == POST) {
			byte[] parent = body.getOptionalRaw(2);
			if (parent != null) meta.put(KEY_PARENT, parent);
			meta.put(KEY_JOIN, body.getRaw(3));
			meta.put(MSG_KEY_READ, read);
		}
		return meta;
	}
}
