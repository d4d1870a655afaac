package org.vallavex.briar.desktop.attachment.media

import org.vallavex.briar.api.attachment.AttachmentReader
import org.vallavex.briar.desktop.threading.BriarExecutors
import javax.inject.Inject

/**
 * Loads the avatar pictures that the screens show.
 */
class AvatarManager
@Inject
constructor(
    private val attachmentReader: AttachmentReader,
    private val executors: BriarExecutors,
)
