package org.vallavex.briar.desktop.attachment.media

/**
 * Shrinks images to the size that a message can carry.
 */
interface ImageCompressor
