/*
 * Binds the private-group invitation types for Dagger. Most provider methods hand back the
 * injected implementation as its interface. The manager and validator providers also register
 * those objects with the contact, conversation, validation and client-versioning services while
 * building them. Registration is therefore a side effect of construction, and both providers are
 * singletons, so it happens once per component. EagerSingletons names both so that injecting it
 * forces them to be built.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;

@Module
public class GroupInvitationModule {

	/**
	 * Has no behaviour of its own. A component that injects an instance thereby creates the
	 * manager and validator, and so runs their registrations, without any other code asking for
	 * them.
	 */
	public static class EagerSingletons {
		@Inject
		GroupInvitationManager groupInvitationManager;
		@Inject
		GroupInvitationValidator groupInvitationValidator;
	}

	@Provides
	GroupInvitationFactory provideGroupInvitationFactory(GroupInvitationFactoryImpl groupInvitationFactoryImpl) {
		return groupInvitationFactoryImpl;
	}

	/**
	 * The one impl object is registered for contact events, as a conversation client, as the
	 * incoming-message hook and with client versioning. It is then returned as the interface, so
	 * every consumer gets the registered instance.
	 */
	@Provides
	@Singleton
	GroupInvitationManager provideGroupInvitationManager(GroupInvitationManagerImpl groupInvitationManagerImpl,
			LifecycleManager lifecycleManager,
			ValidationManager validationManager,
			ContactManager contactManager,
			PrivateGroupManager privateGroupManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager,
			CleanupManager cleanupManager,
			FeatureFlags featureFlags) {
		contactManager.registerContactHook(groupInvitationManagerImpl);
		conversationManager.registerConversationClient(
				groupInvitationManagerImpl);
		validationManager.registerIncomingMessageHook(
				GroupInvitationManager.CLIENT_ID,
				GroupInvitationManager.MAJOR_VERSION,
				groupInvitationManagerImpl);
		clientVersioningManager.registerClient(
				GroupInvitationManager.CLIENT_ID,
				GroupInvitationManager.MAJOR_VERSION, 0,
				groupInvitationManagerImpl);
		return groupInvitationManagerImpl;
	}

	@Provides
	@Singleton
	GroupInvitationValidator provideGroupInvitationValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			PrivateGroupFactory privateGroupFactory,
			MessageEncoder messageEncoder,
			ValidationManager validationManager,
			FeatureFlags featureFlags) {
		// The parser is constructed here from the two dependencies rather than taken from the
		// graph, so this validator holds its own MessageParserImpl.
		GroupInvitationValidator validator = new GroupInvitationValidator(
				clientHelper, metadataEncoder, clock,
				new MessageParserImpl(privateGroupFactory, clientHelper));
		// Uses the same CLIENT_ID and MAJOR_VERSION as the manager's incoming-message hook above,
		// so both are keyed to this client.
		validationManager.registerMessageValidator(
				GroupInvitationManager.CLIENT_ID,
				GroupInvitationManager.MAJOR_VERSION, validator);
		return validator;
	}

	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoderImpl) {
		return messageEncoderImpl;
	}

	@Provides
	MessageParser provideMessageParser(MessageParserImpl messageParserImpl) {
		return messageParserImpl;
	}

	@Provides
	ProtocolEngineFactory provideProtocolEngineFactory(ProtocolEngineFactoryImpl protocolEngineFactoryImpl) {
		return protocolEngineFactoryImpl;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoderImpl) {
		return sessionEncoderImpl;
	}

	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParserImpl) {
		return sessionParserImpl;
	}
}
