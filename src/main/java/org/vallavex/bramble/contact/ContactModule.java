/*
 * Dagger bindings from the contact interfaces to their implementations. The ContactManager is a
 * singleton and is added to the event bus as soon as it is built, which is how its pending contact
 * states receive events. Injecting an EagerSingletons instance creates it.
 */
package org.vallavex.bramble.contact;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.event.EventBus;

@Module
public class ContactModule {

	public static class EagerSingletons {
		@Inject
		ContactManager contactManager;
	}

	@Provides
	ContactExchangeCrypto provideContactExchangeCrypto(ContactExchangeCryptoImpl contactExchangeCrypto) {
		return contactExchangeCrypto;
	}

	@Provides
	ContactExchangeManager provideContactExchangeManager(ContactExchangeManagerImpl contactExchangeManager) {
		return contactExchangeManager;
	}

	@Provides
	@Singleton
	ContactManager provideContactManager(EventBus eventBus,
			ContactManagerImpl contactManager) {
		// Because of @Singleton this provider runs once, so the listener is added a single time.
		eventBus.addListener(contactManager);
		return contactManager;
	}

	@Provides
	HandshakeCrypto provideHandshakeCrypto(HandshakeCryptoImpl handshakeCrypto) {
		return handshakeCrypto;
	}

	@Provides
	@Singleton
	HandshakeManager provideHandshakeManager(HandshakeManagerImpl handshakeManager) {
		return handshakeManager;
	}

	@Provides
	PendingContactFactory providePendingContactFactory(PendingContactFactoryImpl pendingContactFactory) {
		return pendingContactFactory;
	}
}
