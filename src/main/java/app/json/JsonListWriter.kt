/*
 * Writes each value as one list element, and a running index decides whether a comma comes first.
 * The value is then serialized, passed with the charset through Y2.c_2.e0, written to output, and
 * g() is called on output. The index is unsynchronized, so calls must come one at a time.
 */
package app.json

import io.ktor.utils.io.D_2
import io.ktor.utils.io.H_2
import io.ktor.utils.io.m_2
import java.nio.charset.Charset
import kotlinx.serialization.KSerializer

class JsonListWriter(
    private val output: D_2,
    private val delimiters: JsonDelimiters,
    private val json: JsonHolder,
    private val serializer: KSerializer<Any?>,
    private val charset: Charset
) : D6.g_2<Any?> {
    private var index = 0

    override suspend fun h(value: Any?) {
        val current = index++
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }

        // Every item after the first is preceded by a comma
        if (current > 0) {
            H_2.p(output, delimiters.comma)
        }

        val jsonText = json.json.encodeToString(serializer, value)
        val encoded = Y2.c_2.e0(jsonText, charset)

        H_2.p(output, encoded)

        (output as m_2).g()
    }
}
