package org.vallavex.bramble.properties;

import java.util.Map;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.Transaction;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportPropertyManagerImpl implements TransportPropertyManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;

	@Inject
	TransportPropertyManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			ContactGroupFactory contactGroupFactory,
			Clock clock) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
	}

	// Our own properties are kept as settings until this client sends them
	// to contacts
	@Override
	public TransportProperties getLocalProperties(TransportId t)
			throws DbException {
		Settings s = db.transactionWithResult(true,
				txn -> db.getSettings(txn, getNamespace(t)));
		TransportProperties p = new TransportProperties();
		p.putAll(s);
		return p;
	}

	@Override
	public void mergeLocalProperties(TransportId t, TransportProperties p)
			throws DbException {
		Settings s = new Settings();
		s.putAll(p);
		db.transaction(false, txn -> db.mergeSettings(txn, s, getNamespace(t)));
	}

	private static String getNamespace(TransportId t) {
		return t.getString() + "/local";
	}

	@Override
	public Map<TransportId, TransportProperties> getLocalProperties(
			Transaction txn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void addRemoteProperties(Transaction txn, ContactId c,
			Map<TransportId, TransportProperties> props) {
		throw new UnsupportedOperationException();
	}

	@Override
	public TransportProperties getRemoteProperties(ContactId c,
			TransportId t) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<ContactId, TransportProperties> getRemoteProperties(
			TransportId t) {
		throw new UnsupportedOperationException();
	}
}
