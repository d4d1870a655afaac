/*
 * Supplies the private group client's manager, message validator and factories to Dagger. The
 * manager is registered as an incoming-message hook and the validator as message validator, both
 * for this client's ID and major version. The two registering providers are singletons, so each
 * registration runs once. EagerSingletons injects both, so building it triggers the registrations.
 */
package org.vallavex.briar.privategroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;

@Module
public class PrivateGroupModule {

	public static class EagerSingletons {
		@Inject
		GroupMessageValidator groupMessageValidator;
		@Inject
		PrivateGroupManager groupManager;
	}

	@Provides
	@Singleton
	PrivateGroupManager provideGroupManager(PrivateGroupManagerImpl groupManager,
			ValidationManager validationManager,
			FeatureFlags featureFlags) {
		// The manager is registered only as an incoming-message hook, keyed by the private group
		// client ID and major version.
		validationManager.registerIncomingMessageHook(
				PrivateGroupManager.CLIENT_ID, PrivateGroupManager.MAJOR_VERSION,
				groupManager);
		return groupManager;
	}

	@Provides
	GroupMessageFactory provideGroupMessageFactory(GroupMessageFactoryImpl groupMessageFactory) {
		return groupMessageFactory;
	}

	@Provides
	@Singleton
	GroupMessageValidator provideGroupMessageValidator(PrivateGroupFactory privateGroupFactory,
			ClientHelper clientHelper,
			MetadataEncoder metadataEncoder,
			Clock clock,
			GroupInvitationFactory groupInvitationFactory,
			ValidationManager validationManager,
			FeatureFlags featureFlags) {
		// Constructed with new so that the registration below is made on the very instance that is
		// returned.
		GroupMessageValidator validator = new GroupMessageValidator(
				privateGroupFactory, clientHelper, metadataEncoder, clock,
				groupInvitationFactory);
		validationManager.registerMessageValidator(
				PrivateGroupManager.CLIENT_ID, PrivateGroupManager.MAJOR_VERSION,
				validator);
		return validator;
	}

	@Provides
	PrivateGroupFactory providePrivateGroupFactory(PrivateGroupFactoryImpl privateGroupFactory) {
		return privateGroupFactory;
	}
}
