package org.vallavex.briar.desktop.attachment.media

import java.io.InputStream

/**
 * Shrinks images to the size that a message can carry.
 */
interface ImageCompressor {

    /** Returns the image as a JPEG of at most [maxSize] bytes; throws IOException if it is no image. */
    fun compressImage(input: InputStream, maxSize: Int): ByteArray
}
