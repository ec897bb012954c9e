/*
 * Error result holding an optional IOException; its Nothing type lets it fit any Error.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

import java.io.IOException

data class NetworkError(val error: IOException? = null) : Error<Nothing>()
