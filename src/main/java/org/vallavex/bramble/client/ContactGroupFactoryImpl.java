package org.vallavex.bramble.client;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ContactGroupFactoryImpl implements ContactGroupFactory {

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;

	@Inject
	ContactGroupFactoryImpl(GroupFactory groupFactory,
			ClientHelper clientHelper) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
	}
}
