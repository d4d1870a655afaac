/*
 * Turns a handshake link into a pending contact, and a handshake public key into a link. The
 * decoded payload is 33 bytes: the FORMAT_VERSION byte followed by the 32-byte key. The pending
 * contact's id is a labelled hash of the key bytes, so the same link always gives the same id.
 */
package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.FormatException;
import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.bouncycastle.util.encoders.Base32;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A link is the scheme, then the base32 (lower case, unpadded) of a format
 * byte and the 32-byte X25519 handshake public key. The scheme may be left
 * out when the link is entered.
 */
@Immutable
@NotNullByDefault
class PendingContactFactoryImpl implements PendingContactFactory {

	static final String SCHEME = "security://";
	private static final byte FORMAT_VERSION = 0;
	private static final int RAW_LENGTH = 33;
	/**
	 * 33 bytes are 264 bits, which need 53 base32 characters; standard padding fills this to 56
	 * characters, so the three '=' are left off the link.
	 */
	private static final Pattern LINK =
			Pattern.compile("(?:" + SCHEME + ")?([a-z2-7]{53})");
	private static final String ID_LABEL =
			"org.vallavex.bramble/PENDING_CONTACT_ID";

	private final CryptoComponent crypto;
	private final Clock clock;

	@Inject
	PendingContactFactoryImpl(CryptoComponent crypto,
			Clock clock) {
		this.crypto = crypto;
		this.clock = clock;
	}

	@Override
	public PendingContact createPendingContact(String link, String alias)
			throws FormatException {
		// Trimmed and lower-cased first, so a link typed in upper case or with surrounding spaces
		// still matches.
		Matcher m = LINK.matcher(link.trim().toLowerCase(Locale.US));
		if (!m.matches()) throw new FormatException();
		// The decoder gets upper case back, along with its three padding characters.
		byte[] raw = Base32.decode(m.group(1).toUpperCase(Locale.US) + "===");
		if (raw.length != RAW_LENGTH || raw[0] != FORMAT_VERSION)
			throw new FormatException();
		byte[] key = new byte[RAW_LENGTH - 1];
		System.arraycopy(raw, 1, key, 0, key.length);
		PublicKey publicKey;
		try {
			publicKey = crypto.getAgreementKeyParser().parsePublicKey(key);
		} catch (GeneralSecurityException e) {
			throw new FormatException();
		}
		PendingContactId id =
				new PendingContactId(crypto.hash(ID_LABEL, key));
		return new PendingContact(id, publicKey, alias,
				clock.currentTimeMillis());
	}

	@Override
	public String createHandshakeLink(PublicKey k) {
		byte[] key = k.getEncoded();
		byte[] raw = new byte[RAW_LENGTH];
		raw[0] = FORMAT_VERSION;
		// Expects a 32-byte encoding, which fills bytes 1 to 32; base32 of the 33 bytes gives 56
		// characters, and the three trailing '=' are then removed.
		System.arraycopy(key, 0, raw, 1, key.length);
		String encoded = Base32.toBase32String(raw).toLowerCase(Locale.US);
		return SCHEME + encoded.replace("=", "");
	}
}
