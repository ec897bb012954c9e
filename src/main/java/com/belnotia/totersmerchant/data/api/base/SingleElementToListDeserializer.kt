/*
 * Gson adapter that reads a JSON value as a list whether it arrives as an array or as a single
 * object, deserializing each element as the given class; serialize hands the list back to the Gson
 * context.
 */
package com.belnotia.totersmerchant.data.api.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SingleElementToListDeserializer<T> constructor(private val clazz: Class<T>) :
    JsonDeserializer<List<T>>, JsonSerializer<List<T>> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<T> {
        val ts = ArrayList<T>()
        // An array yields one element per entry and a lone object yields a one-element list; any
        // other JSON, including JSON null or a primitive, throws RuntimeException.
        if (json.isJsonArray) {
            for (e in json.asJsonArray) {
                ts.add(context.deserialize<T>(e, clazz))
            }
        } else if (json.isJsonObject) {
            ts.add(context.deserialize<T>(json, clazz))
        } else {
            throw RuntimeException("Unexpected JSON type: " + json.javaClass)
        }

        return ts
    }

    override fun serialize(
        src: List<T>,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // For exactly one element the list type is rebuilt from a TypeToken; for any other size
        // the caller's typeOfSrc is passed on as given, even when it is null.
        return if (src.size == 1) {
            val type = object : TypeToken<List<T>>() {

            }.type
            context!!.serialize(src, type)
        } else {
            context!!.serialize(src, typeOfSrc)
        }
    }
}
