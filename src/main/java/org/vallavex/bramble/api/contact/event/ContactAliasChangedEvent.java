/*
 * Carries a contact's ID and its new alias, which is null when the alias was cleared rather than
 * set.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the alias of a contact is set or cleared.
 */
@Immutable
@NotNullByDefault
public class ContactAliasChangedEvent extends Event {

	private final ContactId contactId;
	/**
	 * Null means the alias was cleared, so getAlias can return null and callers must check for it
	 * before use.
	 */
	@Nullable
	private final String alias;

	public ContactAliasChangedEvent(ContactId contactId,
			@Nullable String alias) {
		this.contactId = contactId;
		this.alias = alias;
	}

	public ContactId getContactId() {
		return contactId;
	}

	@Nullable
	public String getAlias() {
		return alias;
	}
}
