package org.vallavex.briar.desktop.notification

/**
 * Plays a sound for a notification, where the desktop can play one.
 */
interface SoundNotificationProvider
