/*
 * Reads every byte behind a content Uri through the app's ContentResolver and returns them as one
 * ByteArray. The body has no suspending call, so invoke returns the array directly or throws.
 */
package com.example.crooze.ui

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Reads the whole content of the picked file into a byte array
class ReadUriBytes(
    @JvmField val appContext: Context,
    @JvmField val uri: Uri,
    completion: Continuation<Any?>?,
) : R4.j_2(
        2,
        completion,
    ),
    (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ReadUriBytes(appContext, uri, completion as Continuation<Any?>)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope?, completion as Continuation<Any?>) as ReadUriBytes).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume value is rethrown before any reading starts.
        result.getOrThrow()
        val resolver = appContext.contentResolver
        val input = resolver.openInputStream(uri)
        input.use { stream ->
            if (stream == null) {
                throw IllegalArgumentException("Kein Zugriff auf ausgewählte Datei.")
            }
            // Starts at least 8 KiB, or larger when available() reports more; for 20000 available
            // bytes the buffer begins at 20000.
            val buffer = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, stream.available()))
            val chunk = ByteArray(DEFAULT_BUFFER_SIZE)
            var count: Int = stream.read(chunk)
            // Only -1 ends the loop; a read of 0 bytes writes nothing and reads again.
            while (count >= 0) {
                buffer.write(chunk, 0, count)
                count = stream.read(chunk)
            }
            return buffer.toByteArray()
        }
    }
}
