package org.vallavex.briar.desktop.attachment.media

import javax.inject.Inject

class ImageCompressorImpl
@Inject
constructor() : ImageCompressor
