package org.vallavex.bramble.api.client;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.sync.validation.MessageContext;
import org.vallavex.bramble.api.sync.validation.ValidationManager.MessageValidator;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.DAYS;

/**
 * A validator of messages whose body is one BDF list. A message from too far
 * in the future, or whose body is not a list, is invalid.
 */
@Immutable
@NotNullByDefault
public abstract class BdfMessageValidator implements MessageValidator {

	/**
	 * How far ahead of our clock a message's timestamp may be.
	 */
	public static final long MAX_CLOCK_DIFFERENCE = DAYS.toMillis(1);

	protected final ClientHelper clientHelper;
	private final MetadataEncoder metadataEncoder;
	private final Clock clock;

	protected BdfMessageValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		this.clientHelper = clientHelper;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	protected abstract BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws InvalidMessageException, FormatException;

	@Override
	public MessageContext validateMessage(Message m, Group g)
			throws InvalidMessageException {
		// Only the future is bounded. A timestamp 86,400,001 ms ahead is rejected, 86,400,000 ms
		// ahead passes, and any past time passes.
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is in the future");
		try {
			// The body must parse as one list before the subclass sees it.
			BdfMessageContext c = validateMessage(m, g, clientHelper.toList(m));
			return new MessageContext(metadataEncoder.encode(c.getDictionary()),
					c.getDependencies());
		} catch (FormatException e) {
			throw new InvalidMessageException(e);
		}
	}

	public static void checkSize(BdfList list, int size)
			throws FormatException {
		// The size must match exactly; extra trailing items are invalid too.
		if (list.size() != size) throw new FormatException();
	}

	/**
	 * Checks the length in UTF-8 bytes; null is allowed when min is 0.
	 */
	public static void checkLength(@Nullable String s, int min, int max)
			throws FormatException {
		// Counts UTF-8 bytes, not characters: "é" counts as 2.
		checkLength(s == null ? null : s.getBytes(UTF_8), min, max);
	}

	public static void checkLength(@Nullable byte[] b, int min, int max)
			throws FormatException {
		// For null only min matters, so null passes whenever min is 0, whatever max is. Otherwise
		// the length must lie in [min, max], both ends inclusive.
		if (b == null ? min > 0 : b.length < min || b.length > max)
			throw new FormatException();
	}
}
