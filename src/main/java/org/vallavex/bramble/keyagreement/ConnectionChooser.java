/*
 * Contract for submitting Callable connection attempts, polling for a resulting
 * KeyAgreementConnection and stopping.
 */
package org.vallavex.bramble.keyagreement;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.keyagreement.KeyAgreementConnection;

interface ConnectionChooser {

	void submit(Callable<KeyAgreementConnection> connector);

	/**
	 * The result may be null, so callers must handle that case. The wait can be cut short by
	 * interruption.
	 */
	@Nullable
	KeyAgreementConnection poll(long timeout) throws InterruptedException;

	void stop();
}
