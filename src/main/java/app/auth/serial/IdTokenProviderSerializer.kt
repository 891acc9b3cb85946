/*
 * Writes an IDTokenProvider as a single string holding its name, while reporting the descriptor of
 * the type's own generated serializer, so the serial shape it advertises matches that serializer.
 */
package app.auth.serial

import io.github.jan.supabase.auth.providers.IDTokenProvider

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class IdTokenProviderSerializer : KSerializer<IDTokenProvider> {
    override val descriptor: SerialDescriptor
        get() = IDTokenProvider.serializer().descriptor

    override fun serialize(encoder: Encoder, value: IDTokenProvider) {
        // Only name reaches the output; no other property of the provider is written.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): IDTokenProvider {
        throw UnsupportedOperationException()
    }

    fun serializer(): KSerializer<IDTokenProvider> = IDTokenProvider.Companion
}
