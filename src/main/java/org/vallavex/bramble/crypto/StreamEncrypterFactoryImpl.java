/*
 * Builds stream encrypters, each with a fresh cipher, a random stream header nonce and a newly
 * generated frame key. Normal streams also get a tag computed from the context's tag key, protocol
 * version and stream number, while contact exchange streams have no tag and use stream number 0.
 */
package org.vallavex.bramble.crypto;

import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.NONCE_LENGTH;

@Immutable
@NotNullByDefault
class StreamEncrypterFactoryImpl implements StreamEncrypterFactory {

	private final CryptoComponent crypto;
	private final TransportCrypto transportCrypto;
	private final Provider<AuthenticatedCipher> cipherProvider;

	StreamEncrypterFactoryImpl(CryptoComponent crypto,
			TransportCrypto transportCrypto,
			Provider<AuthenticatedCipher> cipherProvider) {
		this.crypto = crypto;
		this.transportCrypto = transportCrypto;
		this.cipherProvider = cipherProvider;
	}

	@Override
	public StreamEncrypter createStreamEncrypter(OutputStream out,
			StreamContext ctx) {
		// The tag is filled in by encodeTag and later written ahead of the stream header.
		byte[] tag = new byte[TAG_LENGTH];
		transportCrypto.encodeTag(tag, ctx.getTagKey(), PROTOCOL_VERSION,
				ctx.getStreamNumber());
		return create(out, tag, ctx.getStreamNumber(), ctx.getHeaderKey());
	}

	@Override
	public StreamEncrypter createContactExchangeStreamEncrypter(
			OutputStream out, SecretKey headerKey) {
		return create(out, null, 0, headerKey);
	}

	private StreamEncrypter create(OutputStream out, @Nullable byte[] tag,
			long streamNumber, SecretKey headerKey) {
		// Drawn anew for each stream, since the header key comes from the caller and may be the
		// same across streams.
		byte[] nonce = new byte[NONCE_LENGTH];
		crypto.getSecureRandom().nextBytes(nonce);
		// The frame key is new for each stream, so frame nonces, which restart at frame 0, are not
		// repeated under one frame key.
		return new StreamEncrypterImpl(out, cipherProvider.get(), tag,
				streamNumber, nonce, headerKey, crypto.generateSecretKey());
	}
}
