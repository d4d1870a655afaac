package org.vallavex.bramble.api.qrcode;

import org.vallavex.bramble.api.Pair;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface QrCodeClassifier {

	/**
	 * UNKNOWN covers payloads of neither type; check the type before using the version.
	 */
	enum QrCodeType {
		BQP,
		MAILBOX,
		UNKNOWN
	}

	/**
	 * Returns the type of the given QR code payload and its format version.
	 */
	Pair<QrCodeType, Integer> classifyQrCode(String payload);
}
