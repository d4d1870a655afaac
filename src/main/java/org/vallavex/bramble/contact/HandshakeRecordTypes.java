/*
 * Byte tags for three handshake record types, numbered 0, 1 and 2.
 */
package org.vallavex.bramble.contact;

interface HandshakeRecordTypes {
	byte RECORD_TYPE_EPHEMERAL_PUBLIC_KEY = 0;
	byte RECORD_TYPE_PROOF_OF_OWNERSHIP = 1;
	byte RECORD_TYPE_MINOR_VERSION = 2;
}
