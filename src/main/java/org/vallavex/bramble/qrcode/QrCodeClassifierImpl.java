package org.vallavex.bramble.qrcode;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.util.StringUtils;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.BQP;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.MAILBOX;
import static org.vallavex.bramble.api.qrcode.QrCodeClassifier.QrCodeType.UNKNOWN;

/**
 * Classifies a QR code payload by the format identifier in its first byte,
 * or as {@link QrCodeType#UNKNOWN} if the format is not recognised.
 */
@Immutable
@NotNullByDefault
class QrCodeClassifierImpl implements QrCodeClassifier {

	@Inject
	QrCodeClassifierImpl() {
	}

	@Override
	public Pair<QrCodeType, Integer> classifyQrCode(String s) {
		// ISO-8859-1 encodes each character up to 255 as one byte of the same value, so data[0]
		// carries the first character's code.
		byte[] data = s.getBytes(StringUtils.ISO_8859_1);
		// An empty payload is reported as UNKNOWN with version 0.
		if (data.length == 0) return new Pair<>(UNKNOWN, 0);

		// High 3 bits: format identifier, low 5 bits: format version
		int firstByte = data[0] & 0xFF;
		// Masking with 0xFF first keeps the value in 0 to 255, so the identifier is 0 to 7 and
		// never negative. For example, a first byte of 0x23 gives identifier 1 and version 3,
		// which is MAILBOX version 3.
		int formatIdentifier = firstByte >> 5;
		int formatVersion = firstByte & 0x1F;

		if (formatIdentifier == 0) {
			return new Pair<>(BQP, formatVersion);
		}
		if (formatIdentifier == 1) {
			return new Pair<>(MAILBOX, formatVersion);
		}

		// Identifiers 2 to 7 are UNKNOWN, and their version bits are discarded.
		return new Pair<>(UNKNOWN, 0);
	}
}
