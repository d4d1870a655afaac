/*
 * Authenticated encryption of one message per init. init keys the XSalsa20 stream with the key and
 * a 24-byte nonce, takes the Poly1305 key from the start of that stream, and records the
 * direction. process then either encrypts and tags, or verifies and decrypts. Both engines carry
 * state from init into process.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.annotation.concurrent.NotThreadSafe;

import org.bouncycastle.crypto.engines.XSalsa20Engine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * XSalsa20 with a Poly1305 tag, as in NaCl's secretbox: the first 32 bytes
 * of the key stream key the MAC, and the tag is written before the
 * ciphertext. init must be called again before each process.
 */
@NotThreadSafe
@NotNullByDefault
class XSalsa20Poly1305AuthenticatedCipher implements AuthenticatedCipher {

	static final int MAC_BYTES = 16;
	static final int NONCE_BYTES = 24;

	private final XSalsa20Engine xSalsa20 = new XSalsa20Engine();
	private final Poly1305 poly1305 = new Poly1305();
	private boolean encrypt;

	@Override
	public void init(boolean encrypt, SecretKey key, byte[] iv)
			throws GeneralSecurityException {
		if (iv.length != NONCE_BYTES) throw new GeneralSecurityException();
		this.encrypt = encrypt;
		xSalsa20.init(encrypt, new ParametersWithIV(
				new KeyParameter(key.getBytes()), iv));
		byte[] macKey = new byte[SecretKey.LENGTH];
		// Encrypting a buffer of zeros yields raw key-stream bytes as the MAC key and moves the
		// stream past them, so the message uses only the key stream that follows.
		xSalsa20.processBytes(macKey, 0, macKey.length, macKey, 0);
		poly1305.init(new KeyParameter(macKey));
	}

	@Override
	public int process(byte[] in, int inOff, int length, byte[] out,
			int outOff) throws GeneralSecurityException {
		if (encrypt) {
			xSalsa20.processBytes(in, inOff, length, out, outOff + MAC_BYTES);
			// The MAC covers the ciphertext, not the plaintext. For a 100-byte input, out must
			// hold 116 bytes from outOff: the tag at outOff and the ciphertext at outOff + 16.
			poly1305.update(out, outOff + MAC_BYTES, length);
			poly1305.doFinal(out, outOff);
			return MAC_BYTES + length;
		}
		// Input shorter than a tag is rejected; exactly 16 bytes verifies and decrypts to an empty
		// message.
		if (length < MAC_BYTES) throw new GeneralSecurityException();
		int dataLength = length - MAC_BYTES;
		poly1305.update(in, inOff + MAC_BYTES, dataLength);
		byte[] mac = new byte[MAC_BYTES];
		poly1305.doFinal(mac, 0);
		byte[] received = new byte[MAC_BYTES];
		System.arraycopy(in, inOff, received, 0, MAC_BYTES);
		// The tag comparison takes the same time wherever the bytes differ.
		if (!MessageDigest.isEqual(mac, received))
			throw new GeneralSecurityException("Invalid MAC");
		// Decryption runs only after the tag matches, so out is not written when the tag is wrong.
		xSalsa20.processBytes(in, inOff + MAC_BYTES, dataLength, out, outOff);
		return dataLength;
	}

	@Override
	public int getMacBytes() {
		return MAC_BYTES;
	}
}
