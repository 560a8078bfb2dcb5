/*
 * Packs several unrelated single-argument operations into one UnaryFunction, with the mode fixed
 * at construction selecting which one invoke runs. Each branch casts the argument to the type it
 * expects, so an argument of another type throws ClassCastException. The exception is the fallback
 * branch, whose as? cast returns null instead. Modes 5 and 7 change the argument in place, and
 * modes 4, 5 and 7 return Unit.
 */
package app.calc.color

import androidx.datastore.core.CorruptionException
import com.google.firebase.crashlytics.internal.concurrency.b_2
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.vertexai.type.GenerationConfig
import serialization.internal.SerialDescriptors
import functions.UnaryFunction
import json.ElementDescriptorBlock
import serialization2.JsonElement
import metadata.MetadataEntry
import serial.DescriptorBuilder
import serialization.MetadataSerializer
import serializers.findSerializer
import text.TextParser
import utils.makeNullable
import wrapper.Wrapper
import writer.JsonWriter

class DispatchFunction(private val mode: Int) : UnaryFunction {
    override operator fun invoke(argument: Any): Any? {
        when (mode) {
            0 -> return (argument as Int).toString()
            1 -> return (argument as Int).toString()
            2 -> {
                // Looks up a serializer for the entry. When none is found, it builds a
                // MetadataSerializer if SerialDescriptors reports the entry as serializable, and
                // otherwise returns null.
                val deserializer = findSerializer(argument as MetadataEntry)
                return deserializer ?: if (SerialDescriptors.isSerializable(argument as MetadataEntry))
                    MetadataSerializer(argument as MetadataEntry) else null
            }
            3 -> { val serializer = findSerializer(argument as MetadataEntry)
                val nullable = serializer ?: if (SerialDescriptors.isSerializable(argument as MetadataEntry)) MetadataSerializer(argument as MetadataEntry) else null
                // Same lookup as mode 2, with any serializer found passed through makeNullable,
                // while a null result stays null.
                return nullable?.makeNullable() }
            4 -> {
                // Only the type is checked here, so a wrong argument type throws before Unit is
                // returned.
                argument as DescriptorBuilder
                return Unit }
            5 -> {
                argument as GenerationConfig.Builder
                // Sets fixed generation settings on the builder: temperature 0.6, top-p 0.8, at
                // most 2000 output tokens and a text/plain response type.
                argument.temperature = 0.6f
                argument.topP = 0.8f
                argument.maxOutputTokens = 2000
                argument.responseMimeType = "text/plain"
                return Unit }
            6 -> return TextParser.parse(argument as String)
            7 -> {
                val input = argument as DescriptorBuilder
                // Adds five named elements to the builder in a fixed order, each wrapping a
                // different b_2 argument.
                input.element("JsonPrimitive", ElementDescriptorBlock(b_2(3)))
                input.element("JsonNull", ElementDescriptorBlock(b_2(4)))
                input.element("JsonLiteral", ElementDescriptorBlock(b_2(5)))
                input.element("JsonObject", ElementDescriptorBlock(b_2(6)))
                input.element("JsonArray", ElementDescriptorBlock(b_2(7)))
                return Unit }
            8 -> {
                val it = argument as Map.Entry<*, *>
                val key = it.key as String
                val value = it.value as JsonElement
                // Builds a key:value string, with the key written through JsonWriter.printQuoted
                // and the value appended in its toString form.
                val resultString = buildString {
                    JsonWriter.printQuoted(key, this)
                    append(':')
                    append(value)
                }
                return resultString }
            9 -> return FirebaseSessionsComponent.MainModule.Companion.c(argument as CorruptionException)
            else -> return argument as? Wrapper
        }
    }
}
