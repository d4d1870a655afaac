/*
 * Binds ClientHelper and ContactGroupFactory to their package-private implementations. Neither
 * binding is scoped, so each injection gets a new instance.
 */
package org.vallavex.bramble.client;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;

@Module
public class ClientModule {

	@Provides
	ClientHelper provideClientHelper(ClientHelperImpl clientHelper) {
		return clientHelper;
	}

	@Provides
	ContactGroupFactory provideContactGroupFactory(ContactGroupFactoryImpl contactGroupFactory) {
		return contactGroupFactory;
	}
}
