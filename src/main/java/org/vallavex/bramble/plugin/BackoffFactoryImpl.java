package org.vallavex.bramble.plugin;

import javax.inject.Inject;

import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BackoffFactoryImpl implements BackoffFactory {

	@Inject
	BackoffFactoryImpl() {
	}
}
