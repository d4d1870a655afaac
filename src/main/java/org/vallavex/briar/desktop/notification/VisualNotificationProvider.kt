package org.vallavex.briar.desktop.notification

/**
 * Shows notifications in the desktop's notification area, where it has one.
 */
interface VisualNotificationProvider
