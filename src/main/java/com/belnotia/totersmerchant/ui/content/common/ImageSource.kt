/*
 * Holds one image's state: its sources (local file, compressed copy or url) and the loading,
 * upload and retry flags ImageAdapter reads to choose each row's display.
 */
package com.belnotia.totersmerchant.ui.content.common

import java.io.File
import java.util.UUID

data class ImageSource(
        val id: String = UUID.randomUUID().toString(),
        var originalFile: File? = null,
        var compressedFile: File? = null,
        var url: String? = null,
        var shouldUpload: Boolean = false,
        var isLoading: Boolean = true,
        var isUploading: Boolean = false,
        var shouldRetry: Boolean = false,
        var noBackground: Boolean? = false
)
