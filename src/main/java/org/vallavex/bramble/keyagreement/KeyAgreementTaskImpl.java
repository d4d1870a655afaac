/*
 * Holds the collaborators that a key agreement task works with: crypto components, the event bus,
 * a payload encoder, the plugin manager, a connection chooser, and record reader and writer
 * factories. All of them are supplied through the injected constructor and kept in final fields.
 */
package org.vallavex.bramble.keyagreement;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.keyagreement.KeyAgreementTask;
import org.vallavex.bramble.api.keyagreement.PayloadEncoder;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class KeyAgreementTaskImpl implements KeyAgreementTask {

	private final CryptoComponent crypto;
	private final KeyAgreementCrypto keyAgreementCrypto;
	private final EventBus eventBus;
	private final PayloadEncoder payloadEncoder;
	private final PluginManager pluginManager;
	/**
	 * A fresh chooser for each task, because the chooser binding is unscoped.
	 */
	private final ConnectionChooser connectionChooser;
	private final RecordReaderFactory recordReaderFactory;
	private final RecordWriterFactory recordWriterFactory;

	/**
	 * All eight dependencies are set once here and never reassigned, because the fields are final.
	 */
	@Inject
	KeyAgreementTaskImpl(CryptoComponent crypto,
			KeyAgreementCrypto keyAgreementCrypto,
			EventBus eventBus,
			PayloadEncoder payloadEncoder,
			PluginManager pluginManager,
			ConnectionChooser connectionChooser,
			RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory) {
		this.crypto = crypto;
		this.keyAgreementCrypto = keyAgreementCrypto;
		this.eventBus = eventBus;
		this.payloadEncoder = payloadEncoder;
		this.pluginManager = pluginManager;
		this.connectionChooser = connectionChooser;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
	}
}
