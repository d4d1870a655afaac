/*
 * Lists the states that the rendezvous with a pending contact can be in.
 */
package org.vallavex.bramble.api.contact;

public enum PendingContactState {
	WAITING_FOR_CONNECTION,
	OFFLINE,
	CONNECTING,
	ADDING_CONTACT,
	FAILED
}
