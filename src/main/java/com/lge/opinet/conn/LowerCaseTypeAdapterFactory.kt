/*
 * Lets Gson turn enum constants into lower-case JSON strings and back. create builds, once per
 * enum type, a lookup from each lower-cased constant name to its constant, and the returned
 * adapter closes over it.
 */
package com.lge.opinet.conn

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

/** Writes enum constants as their lower-case names and reads them back in any case. */
class LowerCaseTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null tells Gson this factory does not handle the type, so other adapters serve
        // non-enum types.
        if (!rawType.isEnum) return null
        val byName = rawType.enumConstants.associateBy { (it as Enum<*>).name.lowercase(Locale.ROOT) }
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) out.nullValue() else out.value((value as Enum<*>).name.lowercase(Locale.ROOT))
            }

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                // Matching goes through the same ROOT-locale lowercasing, so input case does not
                // matter. A string naming no constant reads as null rather than failing.
                return byName[reader.nextString().lowercase(Locale.ROOT)] as T?
            }
        }
    }
}
