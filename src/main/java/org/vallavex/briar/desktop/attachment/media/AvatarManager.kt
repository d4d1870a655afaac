/*
 * Shows contact avatars in Compose. Avatar reads an AvatarManager from the composition local, asks
 * it to load the picture for an attachment header, and draws either that picture or the name's
 * first letter in a 32 dp circle. AvatarManager decodes the attachment bytes on the database
 * thread, keeps the results in a cache keyed by message ID, and delivers them through the UI
 * thread.
 */
package org.vallavex.briar.desktop.attachment.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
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
 * Reading this local with no provider above it throws IllegalStateException with the given
 * message.
 */
val LocalAvatarManager = staticCompositionLocalOf<AvatarManager> { error("No AvatarManager provided") }

/** The picture of [header] in a circle, or the initial of [name] where there is none. */
@Composable
fun Avatar(name: String, header: AttachmentHeader?) {
    val avatarManager = LocalAvatarManager.current
    // Keyed on header, so a new header resets the picture to null, and the initial shows until the
    // new load finishes.
    var image by remember(header) { mutableStateOf<ImageBitmap?>(null) }
    // A null header starts no load, so the initial stays; an empty name gives an empty letter.
    LaunchedEffect(header) { header?.let { avatarManager.load(it) { loaded -> image = loaded } } }
    Box(Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colors.primary), Alignment.Center) {
        image?.let { Image(it, name, Modifier.size(32.dp), contentScale = ContentScale.Crop) }
            ?: Text(name.take(1).uppercase(), color = MaterialTheme.colors.onPrimary)
    }
}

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
        // A cache hit calls onLoaded on the caller's thread at once and returns. Two misses for
        // the same message can both decode, and the later write replaces the earlier one.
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
