package org.vallavex.briar.autodelete;

/**
 * Interface for constants used with Auto-Deletion.
 */
interface AutoDeleteConstants {

	String GROUP_KEY_TIMER = "autoDeleteTimer";

	String GROUP_KEY_TIMESTAMP = "autoDeleteTimestamp";

	String GROUP_KEY_PREVIOUS_TIMER = "autoDeletePreviousTimer";

	/**
	 * Zero means no previous timer is stored.
	 */
	long NO_PREVIOUS_TIMER = 0;

}
