/*
 * Supplies the private-group invitation side with a way to join a group. The class holds twelve
 * injected collaborators, each set once in the constructor. Its one shown operation, joinGroup,
 * builds a join message for the local author and hands it to the private group manager. The
 * message construction and the group registration both run inside the caller's transaction.
 */
package org.vallavex.briar.privategroup.invitation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ProtocolEngineFactoryImpl implements ProtocolEngineFactory {

	/**
	 * Final references assigned only by the constructor, so they cannot be swapped after
	 * construction.
	 */
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final PrivateGroupManager privateGroupManager;
	private final PrivateGroupFactory privateGroupFactory;
	private final GroupMessageFactory groupMessageFactory;
	private final IdentityManager identityManager;
	private final MessageParser messageParser;
	private final MessageEncoder messageEncoder;
	private final AutoDeleteManager autoDeleteManager;
	private final ConversationManager conversationManager;
	private final Clock clock;

	/**
	 * Reached through ProtocolEngineFactoryImpl_Factory.newInstance, which passes the arguments in
	 * this exact order; each argument is stored as given.
	 */
	@Inject
	ProtocolEngineFactoryImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			PrivateGroupManager privateGroupManager,
			PrivateGroupFactory privateGroupFactory,
			GroupMessageFactory groupMessageFactory,
			IdentityManager identityManager,
			MessageParser messageParser,
			MessageEncoder messageEncoder,
			AutoDeleteManager autoDeleteManager,
			ConversationManager conversationManager,
			Clock clock) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.privateGroupManager = privateGroupManager;
		this.privateGroupFactory = privateGroupFactory;
		this.groupMessageFactory = groupMessageFactory;
		this.identityManager = identityManager;
		this.messageParser = messageParser;
		this.messageEncoder = messageEncoder;
		this.autoDeleteManager = autoDeleteManager;
		this.conversationManager = conversationManager;
		this.clock = clock;
	}

	/**
	 * The join message uses the current clock time as its own timestamp, while inviteTimestamp and
	 * signature are forwarded unchanged from the invitation being accepted. Any DbException from
	 * the author lookup or the add propagates to the caller, whose transaction decides what
	 * happens next.
	 */
	@Override
	public void joinGroup(Transaction txn, PrivateGroup g,
			long inviteTimestamp, byte[] signature) throws DbException {
		// Java evaluates the argument first, so the local author is read and the join message
		// fully built inside txn before addPrivateGroup runs; if createJoinMessage throws, the
		// group is never added.
		privateGroupManager.addPrivateGroup(txn, g,
				groupMessageFactory.createJoinMessage(g.getId(),
						clock.currentTimeMillis(),
						identityManager.getLocalAuthor(txn), inviteTimestamp,
						signature));
	}
}
