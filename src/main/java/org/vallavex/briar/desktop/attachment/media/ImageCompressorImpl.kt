/*
 * Shrinks an image to a JPEG within a byte limit. It decodes the stream, halves the picture until
 * both sides are at most 1024 pixels, then tries four falling quality levels, halving again
 * whenever none of them fits. scale and jpeg are the two steps that the loop repeats.
 */
package org.vallavex.briar.desktop.attachment.media

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import javax.inject.Inject

class ImageCompressorImpl
@Inject
constructor() : ImageCompressor {

    override fun compressImage(input: InputStream, maxSize: Int): ByteArray {
        // ImageIO.read returns null when no reader recognises the data, and that null becomes an
        // IOException.
        var image = ImageIO.read(input) ?: throw IOException("Not an image")
        // Halve the image until some quality fits, at 1024 pixels or less to start with
        while (image.width > MAX_DIMENSION || image.height > MAX_DIMENSION) image = scale(image)
        // For example, 3000×2000 first becomes 750×500; if no quality fits, it drops to 375×250
        // and the four levels run again. Sizes only fall and reach 1×1 at the latest, so the loop
        // ends. A maxSize of zero or less can never fit and ends in the IOException.
        while (true) {
            for (quality in QUALITIES) {
                val bytes = jpeg(image, quality)
                if (bytes.size <= maxSize) return bytes
            }
            if (image.width == 1 && image.height == 1) throw IOException("Cannot shrink the image")
            image = scale(image)
        }
    }

    private fun scale(image: BufferedImage): BufferedImage {
        // maxOf keeps each side at least 1, so a 1×5 image becomes 1×2 rather than 0×2.
        val w = maxOf(1, image.width / 2)
        val h = maxOf(1, image.height / 2)
        // The result is always TYPE_INT_RGB, so after the first halving jpeg skips its conversion.
        // Only an image that was never scaled has its transparent areas filled with white there.
        return BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).also {
            val g = it.createGraphics()
            g.drawImage(image.getScaledInstance(w, h, java.awt.Image.SCALE_SMOOTH), 0, 0, null)
            g.dispose()
        }
    }

    private fun jpeg(image: BufferedImage, quality: Float): ByteArray {
        // JPEG has no alpha: draw onto an RGB image first
        val rgb = if (image.type == BufferedImage.TYPE_INT_RGB) image else
            BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB).also {
                val g = it.createGraphics()
                g.drawImage(image, 0, 0, java.awt.Color.WHITE, null)
                g.dispose()
            }
        val out = ByteArrayOutputStream()
        // A new JPEG writer is taken for each attempt and disposed after writing, so attempts
        // share no writer state.
        val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
        ImageIO.createImageOutputStream(out).use { ios ->
            writer.output = ios
            val param = writer.defaultWriteParam.apply {
                compressionMode = ImageWriteParam.MODE_EXPLICIT
                compressionQuality = quality
            }
            writer.write(null, IIOImage(rgb, null, null), param)
            writer.dispose()
        }
        return out.toByteArray()
    }

    private companion object {
        const val MAX_DIMENSION = 1024
        val QUALITIES = floatArrayOf(0.8f, 0.6f, 0.4f, 0.2f)
    }
}
