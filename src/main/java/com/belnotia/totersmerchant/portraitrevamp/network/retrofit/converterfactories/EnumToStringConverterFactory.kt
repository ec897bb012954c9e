/*
 * Supplies Retrofit with a string converter for enum parameter types and declines every other
 * type.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.converterfactories

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.converters.EnumToStringConverter
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes enum @Query/@Path values by their @SerializedName, e.g. OrderStatus.IN_STORE as in_store.
 */
class EnumToStringConverterFactory : Converter.Factory() {

    /**
     * Only a raw enum Class matches; any other type gets null, so Retrofit asks the next factory
     * instead.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) EnumToStringConverter else null
}
