package org.vallavex.bramble.api.sync.validation;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.emptyList;

/**
 * What a validator says of a valid message: its metadata and the messages of
 * the same group that must be delivered first.
 */
@Immutable
@NotNullByDefault
public class MessageContext {

	private final Metadata metadata;
	/**
	 * Messages this one waits on. It stays PENDING until all of them are delivered, and it becomes
	 * INVALID if any of them is invalid.
	 */
	private final Collection<MessageId> dependencies;

	public MessageContext(Metadata metadata,
			Collection<MessageId> dependencies) {
		this.metadata = metadata;
		this.dependencies = dependencies;
	}

	/**
	 * For a message with no dependencies, which can be delivered as soon as it is valid.
	 */
	public MessageContext(Metadata metadata) {
		this(metadata, emptyList());
	}

	public Metadata getMetadata() {
		return metadata;
	}

	public Collection<MessageId> getDependencies() {
		return dependencies;
	}
}
