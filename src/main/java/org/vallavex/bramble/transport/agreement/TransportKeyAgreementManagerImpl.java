/*
 * Implements TransportKeyAgreementManager by holding twelve collaborators received through its
 * injected constructor: the database, client helper, metadata parser, contact group factory,
 * versioning, identity and key managers, this package's message encoder, session encoder and
 * session parser, the agreement crypto and the plugin config. Each is stored once in a final
 * field, and the module hands out the single scoped instance as the interface.
 */
package org.vallavex.bramble.transport.agreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportKeyAgreementManagerImpl implements TransportKeyAgreementManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final ContactGroupFactory contactGroupFactory;
	private final ClientVersioningManager clientVersioningManager;
	private final IdentityManager identityManager;
	private final KeyManager keyManager;
	private final MessageEncoder messageEncoder;
	private final SessionEncoder sessionEncoder;
	private final SessionParser sessionParser;
	/**
	 * Typed as the interface, so it holds whatever the module binds, which is
	 * TransportKeyAgreementCryptoImpl.
	 */
	private final TransportKeyAgreementCrypto transportKeyAgreementCrypto;
	private final PluginConfig pluginConfig;

	/**
	 * Its factory calls this with one value per provider, in this parameter order.
	 */
	@Inject
	TransportKeyAgreementManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			MetadataParser metadataParser,
			ContactGroupFactory contactGroupFactory,
			ClientVersioningManager clientVersioningManager,
			IdentityManager identityManager,
			KeyManager keyManager,
			MessageEncoder messageEncoder,
			SessionEncoder sessionEncoder,
			SessionParser sessionParser,
			TransportKeyAgreementCrypto transportKeyAgreementCrypto,
			PluginConfig pluginConfig) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.contactGroupFactory = contactGroupFactory;
		this.clientVersioningManager = clientVersioningManager;
		this.identityManager = identityManager;
		this.keyManager = keyManager;
		this.messageEncoder = messageEncoder;
		this.sessionEncoder = sessionEncoder;
		this.sessionParser = sessionParser;
		this.transportKeyAgreementCrypto = transportKeyAgreementCrypto;
		this.pluginConfig = pluginConfig;
	}
}
