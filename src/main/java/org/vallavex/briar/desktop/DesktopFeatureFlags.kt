package org.vallavex.briar.desktop

/**
 * Switches for desktop features that are not always on.
 */
interface DesktopFeatureFlags
