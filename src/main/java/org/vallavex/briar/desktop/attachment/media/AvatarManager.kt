package org.vallavex.briar.desktop.attachment.media

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Image
import org.vallavex.bramble.api.db.DbException
import org.vallavex.bramble.api.sync.MessageId
import org.vallavex.briar.api.attachment.AttachmentHeader
import org.vallavex.briar.api.attachment.AttachmentReader
import org.vallavex.briar.desktop.threading.BriarExecutors
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level.WARNING
import java.util.logging.Logger.getLogger
import javax.inject.Inject

/**
 * Loads the avatar pictures that the screens show.
 */
class AvatarManager
@Inject
constructor(
    private val attachmentReader: AttachmentReader,
    private val executors: BriarExecutors,
) {

    /** An avatar's image never changes: a new avatar is a new message. */
    private val cache = ConcurrentHashMap<MessageId, ImageBitmap>()

    /** Hands the picture to [onLoaded] on the UI thread, at once if it is cached. */
    fun load(header: AttachmentHeader, onLoaded: (ImageBitmap) -> Unit) {
        cache[header.messageId]?.let { return onLoaded(it) }
        executors.onDbThread {
            try {
                val image = Image.makeFromEncoded(attachmentReader.getAttachment(header)).toComposeImageBitmap()
                cache[header.messageId] = image
                executors.onUiThread { onLoaded(image) }
            } catch (e: DbException) {
                LOG.log(WARNING, "Loading an avatar failed", e)
            } catch (e: IllegalArgumentException) {
                LOG.log(WARNING, "An avatar is no image", e)
            }
        }
    }

    private companion object {
        val LOG = getLogger(AvatarManager::class.java.name)
    }
}
