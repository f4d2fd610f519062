/*
 * Gson factory that steps in only for classes whose own or inherited fields carry SerializeNull.
 * It writes the object through the next adapter into a JSON tree, adds a JSON null under the
 * serialized name of each annotated field that is null, then writes the tree with null writing
 * switched on for that one call.
 */
package com.syvivan.app.common.type.adapter

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Streams
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Writes the fields annotated with SerializeNull as JSON null when they are null. Every other null
 * field is still left out, as Gson does by default. Reading is plain delegation.
 */
class SerializableAsNullConverter : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val nullFields = serializeNullFields(type.rawType)
        // Returning null tells Gson to use another adapter, so types without annotated fields cost
        // only the field scan.
        if (nullFields.isEmpty()) return null
        // getDelegateAdapter skips this factory, so the adapter below is the one Gson would
        // otherwise choose, and writing does not recurse back into this factory.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val treeWriter = JsonTreeWriter()
                // The tree writer copies the output's setting, so unannotated null fields are
                // dropped or kept as the caller configured.
                treeWriter.serializeNulls = out.serializeNulls
                delegate.write(treeWriter, value)
                val tree = treeWriter.get()
                if (tree is JsonObject) {
                    nullFields.forEach { field ->
                        val name = field.getAnnotation(SerializedName::class.java)?.value ?: field.name
                        if (field.get(value) == null) tree.add(name, JsonNull.INSTANCE)
                    }
                }
                // serializeNulls is turned on only for this object, so the added nulls are kept.
                val serializeNulls = out.serializeNulls
                out.serializeNulls = true
                Streams.write(tree, out)
                out.serializeNulls = serializeNulls
            }

            override fun read(input: JsonReader): T? = delegate.read(input)
        }
    }

    private fun serializeNullFields(rawType: Class<*>): List<Field> {
        val fields = mutableListOf<Field>()
        var current: Class<*>? = rawType
        // Walks up the superclasses so that inherited annotated fields count as well. Static
        // fields are skipped, and setAccessible lets field.get read private fields.
        while (current != null && current != Any::class.java) {
            current.declaredFields
                .filter { it.isAnnotationPresent(SerializeNull::class.java) && !Modifier.isStatic(it.modifiers) }
                .forEach {
                    it.isAccessible = true
                    fields.add(it)
                }
            current = current.superclass
        }
        return fields
    }
}
