package com.belnotia.totersmerchant.portraitrevamp.network.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a value declared as the base type with the adapter of its registered runtime subclass,
 * so a subclass's own fields are sent. With maintainType the object is written as it is;
 * otherwise a typeFieldName member holds the subclass's simple name, which is also how a value is
 * read back.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
    private val maintainType: Boolean,
) : TypeAdapterFactory {

    private val subtypes = LinkedHashMap<String, Class<out T>>()

    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> = apply {
        subtypes[type.simpleName] = type
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        @Suppress("UNCHECKED_CAST")
        val adapters = subtypes.mapValues { (_, subtype) ->
            gson.getDelegateAdapter(this, TypeToken.get(subtype)) as TypeAdapter<Any>
        }

        return object : TypeAdapter<R>() {
            override fun write(out: JsonWriter, value: R) {
                val label = (value as Any).javaClass.simpleName
                val adapter = adapters[label]
                    ?: throw JsonParseException("${baseType.name}: subtype $label is not registered")
                val tree = adapter.toJsonTree(value)
                if (!maintainType) tree.asJsonObject.addProperty(typeFieldName, label)
                elementAdapter.write(out, tree)
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): R {
                val tree = elementAdapter.read(reader)
                val label = tree.asJsonObject.get(typeFieldName)?.asString
                val adapter = adapters[label]
                    ?: throw JsonParseException("${baseType.name}: no registered subtype named by '$typeFieldName'")
                return adapter.fromJsonTree(tree) as R
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String, maintainType: Boolean) =
            RuntimeTypeAdapterFactory(baseType, typeFieldName, maintainType)
    }
}
