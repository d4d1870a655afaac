/*
 * Holds no state; its injectable no-argument constructor lets Dagger create it.
 */
package org.vallavex.bramble.plugin.file;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class MailboxPluginFactory {

	@Inject
	public MailboxPluginFactory() {
	}
}
