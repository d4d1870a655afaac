/*
 * Shared metadata keys and the update message type for avatars.
 */
package org.vallavex.briar.avatar;

interface AvatarConstants {

	int MSG_TYPE_UPDATE = 0;

	String GROUP_KEY_CONTACT_ID = "contactId";

	String MSG_KEY_VERSION = "version";

}
