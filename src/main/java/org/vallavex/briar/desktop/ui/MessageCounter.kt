package org.vallavex.briar.desktop.ui

/**
 * Counts the unread messages of each section of the sidebar.
 */
interface MessageCounter
