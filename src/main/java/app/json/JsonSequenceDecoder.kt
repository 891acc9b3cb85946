/*
 * Decodes a stream of JSON values lazily. It wraps the channel as an input stream, gets a
 * serializer from the type info, and resolves that serializer against the Json's serializers
 * module. decodeToSequence then reads values only as the sequence is iterated, and the sequence
 * can be consumed only once.
 */
package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import io.ktor.utils.io.t_2

class JsonSequenceDecoder(
    private val channel: t_2,
    private val typeInfo: G4.a_2,
    private val json: Json
) {
    fun decode(): Sequence<Any?> {
        val inputStream = J4.b_2(0, channel)
        val serializer = a.a_2.e(typeInfo)
        @Suppress("UNCHECKED_CAST")
        val deserializer = m5.f.q(json.serializersModule, serializer) as DeserializationStrategy<Any?>

        return json.decodeToSequence(
            deserializer = deserializer,
            stream = inputStream
        )
    }
}
