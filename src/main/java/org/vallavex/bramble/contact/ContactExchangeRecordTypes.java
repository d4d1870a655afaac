package org.vallavex.bramble.contact;

/**
 * Record type IDs for the contact exchange stream; a value must stay unique within this interface
 * and fixed once peers use it.
 */
interface ContactExchangeRecordTypes {

	/**
	 * The type ID for a record containing contact info.
	 */
	byte CONTACT_INFO = 0;
}
