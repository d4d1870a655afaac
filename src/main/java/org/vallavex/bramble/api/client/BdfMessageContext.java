/*
 * Immutable pairing of a valid message's metadata dictionary with the ids of the messages it
 * depends on. BdfMessageValidator turns it into a MessageContext.
 */
package org.vallavex.bramble.api.client;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.emptyList;

/**
 * The metadata, as a dictionary, and the dependencies of a valid message.
 */
@Immutable
@NotNullByDefault
public class BdfMessageContext {

	private final BdfDictionary dictionary;
	private final Collection<MessageId> dependencies;

	public BdfMessageContext(BdfDictionary dictionary,
			Collection<MessageId> dependencies) {
		this.dictionary = dictionary;
		// The collection is stored as passed, not copied, so the caller must not change it
		// afterwards.
		this.dependencies = dependencies;
	}

	public BdfMessageContext(BdfDictionary dictionary) {
		// For messages with no dependencies; Collections.emptyList is immutable, so callers cannot
		// add to it.
		this(dictionary, emptyList());
	}

	public BdfDictionary getDictionary() {
		return dictionary;
	}

	public Collection<MessageId> getDependencies() {
		return dependencies;
	}
}
