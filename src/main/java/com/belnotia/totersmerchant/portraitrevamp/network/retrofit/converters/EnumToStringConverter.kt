/*
 * Turns an enum constant into a string. It uses the value of the @SerializedName annotation on the
 * constant's field when one exists. Otherwise it uses toString lowercased with the root locale, so
 * an unannotated ACTIVE gives "active" unless toString is overridden.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.converters

import com.google.gson.annotations.SerializedName
import java.util.Locale
import retrofit2.Converter

internal object EnumToStringConverter : Converter<Enum<*>, String> {

    override fun convert(value: Enum<*>): String {
        return value::class.java.getField(value.name)
            .annotations
            .filterIsInstance<SerializedName>()
            .firstOrNull()?.value
            ?: value.toString().lowercase(Locale.ROOT)
    }
}
