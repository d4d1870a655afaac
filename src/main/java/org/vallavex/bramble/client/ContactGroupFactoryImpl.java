/*
 * Builds client groups through GroupFactory from a client ID, a major version and a descriptor. A
 * contact group's descriptor is the encoded pair of both author IDs, and a local group's
 * descriptor is empty.
 */
package org.vallavex.bramble.client;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class ContactGroupFactoryImpl implements ContactGroupFactory {

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;

	@Inject
	ContactGroupFactoryImpl(GroupFactory groupFactory,
			ClientHelper clientHelper) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public Group createContactGroup(ClientId clientId, int majorVersion,
			Contact c) {
		return createContactGroup(clientId, majorVersion,
				c.getLocalAuthorId(), c.getAuthor().getId());
	}

	@Override
	public Group createContactGroup(ClientId clientId, int majorVersion,
			AuthorId authorId1, AuthorId authorId2) {
		// The smaller ID first, so that both sides make the same descriptor
		boolean firstIsSmaller = authorId1.compareTo(authorId2) < 0;
		// For example, with IDs A < B the descriptor is (A, B) whether the method is called with
		// (A, B) or (B, A). Equal IDs give (authorId2, authorId1), which is the same list.
		BdfList descriptor = firstIsSmaller
				? BdfList.of(authorId1, authorId2)
				: BdfList.of(authorId2, authorId1);
		try {
			return groupFactory.createGroup(clientId, majorVersion,
					clientHelper.toByteArray(descriptor));
		} catch (FormatException e) {
			// Encoding a list of two author IDs is not expected to fail, so a FormatException is
			// treated as a broken invariant and is not declared to callers.
			throw new AssertionError(e);
		}
	}

	@Override
	public Group createLocalGroup(ClientId clientId, int majorVersion) {
		return groupFactory.createGroup(clientId, majorVersion, new byte[0]);
	}
}
