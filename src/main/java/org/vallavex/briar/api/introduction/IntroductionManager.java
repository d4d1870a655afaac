package org.vallavex.briar.api.introduction;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Introduces two contacts to each other: when both accept, each adds the
 * other as a contact.
 */
@NotNullByDefault
public interface IntroductionManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.introduction");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * The longest text of an introduction, in UTF-8 bytes.
	 */
	int MAX_INTRODUCTION_TEXT_LENGTH = 1000;

	/**
	 * The text may be null. When given, it may be at most MAX_INTRODUCTION_TEXT_LENGTH bytes.
	 */
	void makeIntroduction(Contact c1, Contact c2, @Nullable String text)
			throws DbException;

	/**
	 * Answers the request of the given session that the contact, our
	 * introducer, sent us. Throws {@link IllegalStateException} if the
	 * request can no longer be answered.
	 */
	void respondToIntroduction(ContactId introducer, byte[] sessionId,
			boolean accept) throws DbException;
}
