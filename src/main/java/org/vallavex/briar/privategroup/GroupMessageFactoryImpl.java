/*
 * Creates signed private group messages: join messages, with or without the creator's invitation,
 * and posts. Each public method builds two lists, the data to sign (starting with group ID and
 * timestamp) and the body (starting with the message type). sign() appends the signature to the
 * body and encodes it. GroupMessageValidator rebuilds exactly these signed lists and checks
 * exactly these body sizes.
 */
package org.vallavex.briar.privategroup;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.MAX_GROUP_POST_TEXT_LENGTH;
import static org.vallavex.briar.privategroup.GroupMessageValidator.JOIN;
import static org.vallavex.briar.privategroup.GroupMessageValidator.POST;

@Immutable
@NotNullByDefault
class GroupMessageFactoryImpl implements GroupMessageFactory {

	private final ClientHelper clientHelper;

	@Inject
	GroupMessageFactoryImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Message createJoinMessage(GroupId g, long timestamp,
			LocalAuthor creator) {
		// The creator's own join carries no invitation, which the validator requires when the
		// member is the group's creator.
		return createJoin(g, timestamp, creator, null);
	}

	@Override
	public Message createJoinMessage(GroupId g, long timestamp,
			LocalAuthor member, long inviteTimestamp, byte[] creatorSignature) {
		// A member's join embeds [invitation timestamp, creator's signature], the pair the
		// validator checks against the rebuilt invitation token.
		return createJoin(g, timestamp, member,
				BdfList.of(inviteTimestamp, creatorSignature));
	}

	private Message createJoin(GroupId g, long timestamp, LocalAuthor member,
			@Nullable BdfList invite) {
		// The member is encoded once, and the same list object goes into both the signed data and
		// the body.
		BdfList memberList = clientHelper.toList(member);
		// Type, member, invitation or null, signature
		return sign(g, timestamp, member, SIGNING_LABEL_JOIN,
				BdfList.of(g, timestamp, memberList, invite),
				BdfList.of(JOIN, memberList, invite));
	}

	@Override
	public Message createGroupMessage(GroupId g, long timestamp,
			@Nullable MessageId parent, LocalAuthor member, String text,
			MessageId joinMessageId) {
		try {
			// Text outside 1..MAX_GROUP_POST_TEXT_LENGTH is refused up front as
			// IllegalArgumentException, before any signing is done.
			checkLength(text, 1, MAX_GROUP_POST_TEXT_LENGTH);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
		BdfList memberList = clientHelper.toList(member);
		// Type, member, parent or null, join message, text, signature
		return sign(g, timestamp, member, SIGNING_LABEL_POST,
				BdfList.of(g, timestamp, memberList, parent, joinMessageId,
						text),
				BdfList.of(POST, memberList, parent, joinMessageId, text));
	}

	/**
	 * Mutates the given body by appending the signature. This makes a JOIN body four elements and
	 * a POST body six, the sizes the validator checks. Encoding and signing failures are treated
	 * as impossible and raised as AssertionError.
	 */
	private Message sign(GroupId g, long timestamp, LocalAuthor author,
			String label, BdfList toSign, BdfList body) {
		try {
			body.add(clientHelper.sign(label, toSign, author.getPrivateKey()));
			return clientHelper.createMessage(g, timestamp, body);
		} catch (FormatException | GeneralSecurityException e) {
			throw new AssertionError(e);
		}
	}
}
