package com.belnotia.totersmerchant.utils

import java.nio.ByteBuffer

private fun ByteBuffer.toByteArray(): ByteArray {
    // Copies from index zero up to the limit, whatever the current position.
    rewind() // Rewind the buffer to zero
    val data = ByteArray(remaining())
    get(data) // Copy the buffer into a byte array
    return data // Return the byte array
}
