/*
 * Gathers many unrelated one-argument functions in one class, and each instance's id picks the
 * when branch that runs. Depending on the branch, it configures a JsonBuilder, maps entries or
 * keys, computes a width pair from the end offset, rebuilds a value from a two-item list, lists
 * text-processing activities, or adds serial descriptor elements. Each branch casts its argument
 * to one exact type, so a wrong argument throws ClassCastException. Branch 28 creates another
 * dispatcher with id 29, and that dispatcher lands in the else branch.
 */
package app.json

import A6.y_2
import E.G0_2
import E.a0_2
import K6.A_2
import K6.C_2
import K6.z_2
import P.U_2
import Q0.t_2
import a2.G_2
import android.content.Context
import android.content.Intent
import io.github.jan.supabase.auth.GoTrueErrorResponse
import io.github.jan.supabase.auth.admin.AdminUserBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import u.i0_2

// Several small lambdas in one class; the id selects which one runs
class JsonLambdaDispatcher(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                (p1 as JsonBuilder).run {
                    // Writes default values and accepts lenient input, NaN and Infinity, and
                    // structured map keys. Output is compact, and polymorphic values get a
                    // discriminator property rather than an array wrapper. The lambda ends on an
                    // assignment, so the branch returns Unit.
                    encodeDefaults = true
                    isLenient = true
                    allowSpecialFloatingPointValues = true
                    allowStructuredMapKeys = true
                    prettyPrint = false
                    useArrayPolymorphism = false
                }
            }
            // Only the outer cast can throw; the inner as? gives null when the value is not a y_2.
            1 -> (p1 as P4.f) as? y_2
            // Branches 2 and 3 differ only in how they handle the key: 2 reads field a of a d_2
            // key, and 3 passes a String key through Y2.c_2.v, the same step as branch 5. Branch 4
            // is branch 2's key step on its own.
            2 -> { val (k, v) = p1 as Map.Entry<*, *>; B4.k_2((k as B4.d_2).a, v) }
            3 -> { val (k, v) = p1 as Map.Entry<*, *>; B4.k_2(Y2.c_2.v(k as String), v) }
            4 -> (p1 as B4.d_2).a
            5 -> Y2.c_2.v(p1 as String)
            6 -> {
                val receiver = p1 as Q0.j_2
                receiver.j(t_2.e, Unit)
                Unit
            }
            // Ids 7 through 10 share this body, so they behave identically.
            7, 8, 9, 10 -> { G_2.a(p1 as G_2); Unit }
            11 -> {
                (p1 as JsonBuilder).run {
                    ignoreUnknownKeys = true
                }
            }
            // Ids 12, 14 and 15 do nothing and return Unit.
            12 -> Unit
            13 -> {
                (p1 as JsonBuilder).run {
                    // Like branch 11, this ignores unknown keys, but it also leaves out properties
                    // whose value equals their default when encoding.
                    ignoreUnknownKeys = true
                    encodeDefaults = false
                }
            }
            14 -> Unit
            15 -> Unit
            16 -> { // from the previous character boundary up to the selection end
                val layout = p1 as U_2
                val text = layout.g.h_2
                // Keeps only the low 32 bits of f as the end offset. For example, f =
                // 0x0000000500000009 gives 9.
                val end = (layout.f and 0xFFFFFFFFL).toInt()
                val prevPos = if (end > 0) {
                    val boundaryFinder = a0_2.p()
                    // When no finder is available, or it returns a negative result, this steps
                    // back one code point, so a surrogate pair counts as one step.
                    if (boundaryFinder == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        val found = boundaryFinder.b(text, end - 1)
                        if (found < 0) Character.offsetByCodePoints(text, end, -1) else found
                    }
                } else -1
                if (prevPos != -1) {
                    // For example, end 9 and a previous position of 7 give 2, which goes in the
                    // first slot.
                    val width = (layout.f and 0xFFFFFFFFL).toInt() - prevPos
                    Y0.e_2(width, 0)
                } else null
            }
            17 -> { // from the selection end up to the next character boundary
                val layout = p1 as U_2
                val text = layout.g.h_2
                val end = (layout.f and 0xFFFFFFFFL).toInt()
                // A result of -1 from this lookup makes the branch return null.
                val lastCharPos = a0_2.l(end, text)
                if (lastCharPos != -1) {
                    // For example, end 9 and position 12 give 3, which goes in the second slot.
                    val width = lastCharPos - (layout.f and 0xFFFFFFFFL).toInt()
                    Y0.e_2(0, width)
                } else null
            }
            18 -> {
                val layout = p1 as U_2
                // Branches 18 to 21 share one pattern, and a null result from the layout call
                // returns null. Ids 18 and 20 put end minus the returned value in the first slot.
                // Ids 19 and 21 put the returned value minus end in the second slot. toInt
                // truncates, so end 9 and 4.7 give 5.
                layout.e()?.let { cursorX ->
                    val pos = (layout.f and 0xFFFFFFFFL).toInt()
                    Y0.e_2(pos - cursorX.toInt(), 0)
                }
            }
            19 -> {
                val layout = p1 as U_2
                layout.d()?.let { cursorX ->
                    val pos = (layout.f and 0xFFFFFFFFL).toInt()
                    Y0.e_2(0, cursorX.toInt() - pos)
                }
            }
            20 -> {
                val layout = p1 as U_2
                layout.c()?.let { cursorX ->
                    val pos = (layout.f and 0xFFFFFFFFL).toInt()
                    Y0.e_2(pos - cursorX.toInt(), 0)
                }
            }
            21 -> {
                val layout = p1 as U_2
                layout.b()?.let { cursorX ->
                    val pos = (layout.f and 0xFFFFFFFFL).toInt()
                    Y0.e_2(0, cursorX.toInt() - pos)
                }
            }
            22 -> { // restores orientation and value from a saved list
                // Index 0 must be a Float, and a true Boolean at index 1 selects Vertical. A list
                // with fewer than two items throws IndexOutOfBoundsException.
                val items = p1 as List<*>
                G0_2(
                    if (items[1] as Boolean) i0_2.Vertical else i0_2.Horizontal,
                    items[0] as Float
                )
            }

            23 -> GoTrueErrorResponse.a(p1 as ClassSerialDescriptorBuilder)
            24 -> {
                (p1 as JsonBuilder).encodeDefaults = true
                Unit
            }
            25 -> { // activities that handle PROCESS_TEXT for plain text
                (p1 as Context).packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"),
                    0
                ).filter { resolveInfo ->
                    // Keep own activities and exported ones whose permission is held
                    val isSelf = resolveInfo.activityInfo.packageName == p1.packageName
                    // An exported activity with no required permission counts as allowed, because
                    // the null case falls back to true.
                    val isExportedOrResolvedPermission =
                        resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission?.let {
                            p1.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        } ?: true)
                    isSelf || isExportedOrResolvedPermission
                }
            }

            26 -> AdminUserBuilder.a(p1 as ClassSerialDescriptorBuilder)
            27 -> {
                (p1 as ClassSerialDescriptorBuilder).element(
                    "gotrue_meta_security",
                    JsonObject.serializer().descriptor,
                    emptyList<Nothing>(),
                    false
                )
                Unit
            }
            28 -> {
                val builder = p1 as A_2
                val dateFormat = z_2.a.value as K6.a_2
                // The date format's field is applied only when the value is a y_2; otherwise this
                // step is skipped.
                if (dateFormat is K6.y_2) {
                    (builder as K6.c_2).e(dateFormat.a)
                }
                // Id 29 matches no branch, so this nested dispatcher runs the else branch.
                X2.c_2.c(builder, arrayOf(JsonLambdaDispatcher(29)), C_2(0))
                val timeFormat = K6.G_2.a.value as K6.F_2
                (builder as K6.d_2).j(timeFormat.a)
                Unit
            }
            else -> {
                // Reached by id 29 and by any other unmatched id, including negative ones.
                X2.c_2.k(p1 as A_2, 't')
                Unit
            }
        }
    }
}
