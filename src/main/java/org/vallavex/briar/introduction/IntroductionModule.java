/*
 * Dagger module that wires up the introduction client. The manager provider registers the one
 * IntroductionManagerImpl instance with the lifecycle, validation, contact, versioning and
 * conversation managers before returning it. The validator provider builds the validator and
 * registers it for this client and major version. The remaining providers bind the crypto,
 * encoders and parsers to their implementations. EagerSingletons lets a component force both the
 * validator and the manager to be built.
 */
package org.vallavex.briar.introduction;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.introduction.IntroductionManager;

import static org.vallavex.briar.api.introduction.IntroductionManager.CLIENT_ID;
import static org.vallavex.briar.api.introduction.IntroductionManager.MAJOR_VERSION;
import static org.vallavex.briar.api.introduction.IntroductionManager.MINOR_VERSION;

@Module
public class IntroductionModule {

	public static class EagerSingletons {
		@Inject
		IntroductionValidator introductionValidator;
		@Inject
		IntroductionManager introductionManager;
	}

	@Provides
	IntroductionCrypto provideIntroductionCrypto(IntroductionCryptoImpl introductionCrypto) {
		return introductionCrypto;
	}

	@Provides
	IntroductionManager provideIntroductionManager(LifecycleManager lifecycleManager,
			ContactManager contactManager,
			ValidationManager validationManager,
			ConversationManager conversationManager,
			ClientVersioningManager clientVersioningManager,
			IntroductionManagerImpl introductionManager,
			CleanupManager cleanupManager) {
		// The open-database hook makes sure the local group that holds the sessions exists.
		lifecycleManager.registerOpenDatabaseHook(introductionManager);
		// Messages of this client and major version that pass validation are delivered to
		// incomingMessage.
		validationManager.registerIncomingMessageHook(CLIENT_ID, MAJOR_VERSION,
				introductionManager);
		// The contact hook creates and removes each contact's group.
		contactManager.registerContactHook(introductionManager);
		// Versioning registration drives onClientVisibilityChanging and the initial group
		// visibility.
		clientVersioningManager.registerClient(CLIENT_ID, MAJOR_VERSION,
				MINOR_VERSION, introductionManager);
		// The conversation manager asks this instance for headers, counts, read flags and
		// deletion.
		conversationManager.registerConversationClient(introductionManager);
		return introductionManager;
	}

	@Provides
	MessageEncoder provideMessageEncoder(MessageEncoderImpl messageEncoder) {
		return messageEncoder;
	}

	@Provides
	MessageParser provideMessageParser(MessageParserImpl messageParser) {
		return messageParser;
	}

	@Provides
	SessionEncoder provideSessionEncoder(SessionEncoderImpl sessionEncoder) {
		return sessionEncoder;
	}

	@Provides
	SessionParser provideSessionParser(SessionParserImpl sessionParser) {
		return sessionParser;
	}

	@Provides
	IntroductionValidator provideValidator(ValidationManager validationManager,
			MessageEncoder messageEncoder,
			MetadataEncoder metadataEncoder,
			ClientHelper clientHelper,
			Clock clock) {
		// The validator gets its own MessageParserImpl, built from the ClientHelper, rather than
		// the injected MessageParser binding.
		IntroductionValidator validator = new IntroductionValidator(
				new MessageParserImpl(clientHelper), clientHelper,
				metadataEncoder, clock);
		// Incoming messages of this client and major version are checked by this validator.
		validationManager.registerMessageValidator(CLIENT_ID, MAJOR_VERSION,
				validator);
		return validator;
	}
}
