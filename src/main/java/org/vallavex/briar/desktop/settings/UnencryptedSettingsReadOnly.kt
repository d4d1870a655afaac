package org.vallavex.briar.desktop.settings

/**
 * The settings that are kept outside the database, so that they can be read
 * before sign-in.
 */
interface UnencryptedSettingsReadOnly
