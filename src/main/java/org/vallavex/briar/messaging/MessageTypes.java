/*
 * Integer type codes that mark a message as either a private message or an attachment.
 */
package org.vallavex.briar.messaging;

interface MessageTypes {

	int PRIVATE_MESSAGE = 0;

	int ATTACHMENT = 1;
}
