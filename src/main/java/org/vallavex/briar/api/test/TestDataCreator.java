package org.vallavex.briar.api.test;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Parameters and return values are non-null unless annotated otherwise.
 */
@NotNullByDefault
public interface TestDataCreator {

	/**
	 * Creates the given number of each kind of test item.
	 */
	void createTestData(int contacts, int groups, int messages, int forums,
			int forumPosts, int blogs, int blogPosts, int privateMessages);

	/**
	 * Adds a {@link Contact} for testing purposes.
	 *
	 * @param alias the alias to use
	 * @param verified is this contact's identity verified
	 * @param addGroups create the various groups needed to accept groups,
	 * forums, blogs, introductions etc.
	 * @return the Contact that was added.
	 */
	@IoExecutor
	Contact addContact(String alias, boolean verified, boolean addGroups)
			throws DbException;
}
