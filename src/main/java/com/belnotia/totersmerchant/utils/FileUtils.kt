package com.belnotia.totersmerchant.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    /**
     * The file's bytes as Base64 without line breaks; "" for a null or unreadable file.
     */
    fun convertFileToBase64(file: File?): String {
        val bytes = file?.takeIf { it.canRead() }?.readBytes() ?: return ""
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * A file:// uri gives its path. A content:// uri gives the media store's file path when it
     * has one, otherwise its content is copied to a file in the cache folder. Null when the uri
     * can't be read.
     */
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        @Suppress("DEPRECATION")
        val column = MediaStore.Images.Media.DATA
        val path = try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
        if (path != null && File(path).canRead()) return path
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val copy = File(context.cacheDir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "image"}")
            input.use { source -> FileOutputStream(copy).use { source.copyTo(it) } }
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A new empty file named after the current time, in the app's pictures folder (or its files
     * folder when there is no external storage).
     */
    fun createFile(context: Context, extension: String): File {
        val folder = context.getExternalFilesDir("Pictures") ?: context.filesDir
        folder.mkdirs()
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(Date())
        return File.createTempFile("IMG_${name}_", ".$extension", folder)
    }
}
