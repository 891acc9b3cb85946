/*
 * Runs one of many fixed two-argument actions, chosen by the integer `variant` stored at
 * construction, on whatever pair of arguments the caller passes. Each branch casts `first` and
 * `second` to the types it expects. Several branches pack fields of `second` into an array through
 * `Y2.c_2.m`, often passing each field through `D_2.a` together with the `scope` taken from
 * `first`. One branch walks a grouped slot table and copies non-empty entries into a saved map.
 * The marker branches write values into a parcel from `proxy.c()`, send it with `proxy.d` under a
 * numeric code, and rethrow any `RemoteException` wrapped in `A6.v_2`.
 */
package app.maps.state

import T0.D_2
import T0.E_2
import T0.F_2
import T0.L_2
import T0.O_2
import T0.P_2
import T0.j_2
import T0.k_2
import T0.t_2
import T0.v_2
import X.g0_2
import android.os.RemoteException
import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import s.r0_2
import z3.a0_2

/**
 * Several two-argument lambdas merged into one class and picked by [variant]:
 * state savers, character lookups, an alignment offset, a composable call
 * and marker property updates.
 */
class MapActions : (Any?, Any?) -> Any? {
    /**
     * Exposed as a plain field and never changed after construction; any value outside 0 to 28
     * reaches the final `else` branch.
     */
    @JvmField
    val variant: Int

    /**
     * A single-argument constructor whose argument is ignored; it always selects variant 17, the
     * branch that calls `m0.g_2.d` with the composer.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) {
        variant = 17
    }

    /**
     * The `Byte` is never read. It only keeps this constructor's signature apart from the
     * single-`Int` one above.
     */
    constructor(variant: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) {
        this.variant = variant
    }

    /**
     * A mismatched argument type surfaces as a `ClassCastException` from that branch's cast.
     * Side-effect branches return `Unit`.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (variant) {
            // Packs `range.a` as it is and `range.b` passed through `D_2.a` with `D_2.i` into a
            // two-element array.
            0 -> {
                val scope = first as g0.b_2
                val range = second as k_2
                Y2.c_2.m(
                    arrayOf<Any?>(
                        range.a,
                        D_2.a(range.b, D_2.i, scope),
                    ),
                )
            }
            // Ignores `first` and returns field `a` of `second`; the next branch does the same for
            // another type.
            1 -> (second as P_2).a
            2 -> (second as O_2).a
            // Produces a nine-entry array from fields a through i in order. Some fields are
            // wrapped by `e1` or `f1` calls first, and some are sent through `D_2.a` with the
            // scope.
            3 -> {
                val scope = first as g0.b_2
                val style = second as t_2
                Y2.c_2.m(
                    arrayOf<Any?>(
                        e1.k_2(style.a),
                        e1.m_2(style.b),
                        D_2.a(f1.o_2(style.c), D_2.q, scope),
                        D_2.a(style.d, D_2.l, scope),
                        D_2.a(style.e, E_2.a, scope),
                        D_2.a(style.f, D_2.u, scope),
                        D_2.a(e1.e_2(style.g), E_2.b, scope),
                        e1.d_2(style.h),
                        D_2.a(style.i, E_2.c, scope),
                    ),
                )
            }
            // Produces fourteen entries. Fields d, e and g go in unchanged, and the literal -1
            // takes the sixth slot, where field f would fall in order.
            4 -> {
                val scope = first as g0.b_2
                val style = second as F_2
                Y2.c_2.m(
                    arrayOf<Any?>(
                        D_2.a(q0.r_2(style.a.b()), D_2.p, scope),
                        D_2.a(f1.o_2(style.b), D_2.q, scope),
                        D_2.a(style.c, D_2.m, scope),
                        style.d,
                        style.e,
                        -1,
                        style.g,
                        D_2.a(f1.o_2(style.h), D_2.q, scope),
                        D_2.a(style.i, D_2.n, scope),
                        D_2.a(style.j, D_2.k, scope),
                        D_2.a(style.k, D_2.s, scope),
                        D_2.a(q0.r_2(style.l), D_2.p, scope),
                        D_2.a(style.m, D_2.j, scope),
                        D_2.a(style.n, D_2.o, scope),
                    ),
                )
            }
            // All four fields a through d are passed through the same `D_2.h` with the scope.
            5 -> {
                val scope = first as g0.b_2
                val styles = second as L_2
                Y2.c_2.m(
                    arrayOf<Any?>(
                        D_2.a(styles.a, D_2.h, scope),
                        D_2.a(styles.b, D_2.h, scope),
                        D_2.a(styles.c, D_2.h, scope),
                        D_2.a(styles.d, D_2.h, scope),
                    ),
                )
            }
            // Pairs `v_2.a` with the result of `j_2()`.
            6 -> Y2.c_2.m(arrayOf<Any?>((second as v_2).a, j_2()))
            7 -> (second as e1.e_2).a
            // Only `a` is wrapped by `e1.r_2`; `b` is stored as it is.
            8 -> {
                val value = second as e1.s_2
                Y2.c_2.m(arrayOf<Any?>(e1.r_2(value.a), value.b))
            }
            9 -> {
                val registry = second as g0.d_2
                val holders = registry.h_2
                val keys = holders.b
                val values = holders.c
                val metadata = holders.a
                // Groups 0 through `lastGroup` are scanned, so a metadata array of size 3 scans
                // groups 0 and 1. With fewer than two words, nothing is scanned.
                val lastGroup = metadata.size - 2
                // The map is updated in place, and the same object is returned.
                val saved = registry.g
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Only groups with at least one occupied slot are scanned.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // For groups before the last, `(group - lastGroup).inv()` is
                            // non-negative, so the shift gives 0 and 8 slots are read. For the
                            // last group, the difference is 0, `inv()` is -1, the shift gives 1,
                            // and only 7 slots are read.
                            val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotsInGroup) {
                                // A slot counts only when its low control byte is below 128. For
                                // example, group 2, slot 3 maps to index 19.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val entries = (values[index] as g0.f).e()
                                    // A holder whose `e()` result is empty removes its key from
                                    // the saved map instead of storing an empty entry.
                                    if (entries.isEmpty()) {
                                        saved.remove(key)
                                    } else {
                                        saved.put(key, entries)
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word = word shr 8
                            }
                            // Only the last group reads fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A saved map that ends up empty is reported as `null`.
                if (saved.isEmpty()) null else saved
            }
            // Returns `second` unchanged.
            10 -> second
            11 -> (second as r0_2).a.e()
            12 -> {
                val text = first as CharSequence
                val index = second as Int
                // The index must lie inside `text`; no bounds check is made here.
                text[index]
            }
            13 -> {
                val source = first as u4.A_2
                val index = second as Int
                source.a[index]
            }
            14 -> {
                val size = first as Int
                // Any direction other than `Ltr`, including `null`, gives a factor of 2, and `Ltr`
                // gives 0. For size 101, this yields `round(2 * 50.5) = 101`, or 0 for `Ltr`.
                Math.round((1 + (if (second as f1.m_2? != f1.m_2.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            15 -> {
                val listState = second as z.q_2
                // Reads two ints through `g0_2.e()` and packs them with `M`, not `m`.
                Y2.c_2.M(
                    arrayOf<Int>(
                        (listState.e.b as g0_2).e(),
                        (listState.e.c as g0_2).e(),
                    ),
                )
            }
            16 -> {
                val cameraState = second as CameraPositionState
                // Fails with a cast error if the held value is not a `CameraPosition`.
                cameraState.c.value as CameraPosition
            }
            17 -> {
                val composer = first as Composer
                // The only branch reached by the single-argument constructor.
                m0.g_2.d(X.c_2.C(1), composer)
                unit
            }
            18 -> {
                val target = first as a0_2
                val icon = second as Z2.b_2?
                val delegate = target.b.a
                // Both paths are the same except that a `null` icon writes a `null` descriptor.
                // Either way, the parcel is sent with code 18.
                try {
                    if (icon == null) {
                        val proxy: U2.a_2 = delegate as V2.a_2
                        val parcel = proxy.c()
                        V2.f.d(parcel, null)
                        proxy.d(parcel, 18)
                    } else {
                        val descriptor = icon.a
                        val proxy: U2.a_2 = delegate as V2.a_2
                        val parcel = proxy.c()
                        V2.f.d(parcel, descriptor)
                        proxy.d(parcel, 18)
                    }
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            19 -> {
                val target = first as a0_2
                val anchor = second as p0.b_2
                // `anchor.a` holds two float bit patterns in one `Long`: the high 32 bits become U
                // and the low 32 bits become V, which are written in that order.
                val anchorU = Float.fromBits((anchor.a shr 32).toInt())
                val anchorV = Float.fromBits((0xffffffffL and anchor.a).toInt())
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    parcel.writeFloat(anchorU)
                    parcel.writeFloat(anchorV)
                    proxy.d(parcel, 24)
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            20 -> {
                val target = first as a0_2
                val position = second as LatLng
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    // The position is written by `V2.f.c` and sent with code 3.
                    V2.f.c(parcel, position)
                    proxy.d(parcel, 3)
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            21 -> {
                val target = first as a0_2
                val value = second as Float
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    // One float sent with code 22; variant 26 does the same with code 27.
                    parcel.writeFloat(value)
                    proxy.d(parcel, 22)
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            22 -> {
                val target = first as a0_2
                val text = second as String?
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    parcel.writeString(text)
                    proxy.d(parcel, 7)
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
                // Refresh an open info window so it shows the new text.
                if (marker.b()) {
                    marker.d()
                }
                unit
            }
            23 -> {
                val target = first as a0_2
                // Passes `second` on without any cast.
                target.b.c(second)
                unit
            }
            24 -> {
                val target = first as a0_2
                val text = second as String?
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    parcel.writeString(text)
                    // Same as variant 22, but with code 5.
                    proxy.d(parcel, 5)
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
                // Refresh an open info window so it shows the new text.
                if (marker.b()) {
                    marker.d()
                }
                unit
            }
            25 -> {
                val target = first as a0_2
                // The boolean travels as 1 for `true` and 0 for `false` under code 14.
                val flag = if (second as Boolean) 1 else 0
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    parcel.writeInt(flag)
                    proxy.d(parcel, 14)
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            26 -> {
                val target = first as a0_2
                val value = second as Float
                val marker = target.b
                try {
                    val proxy: U2.a_2 = marker.a as V2.a_2
                    val parcel = proxy.c()
                    parcel.writeFloat(value)
                    proxy.d(parcel, 27)
                    unit
                } catch (e: RemoteException) {
                    throw A6.v_2(e)
                }
            }
            27 -> {
                val target = first as a0_2
                val callback = second as (Any?) -> Any?
                target.d = callback
                unit
            }
            28 -> {
                val target = first as a0_2
                val callback = second as (Any?) -> Any?
                target.e = callback
                unit
            }
            else -> {
                // The fallback for every variant not listed above, negative values included.
                val target = first as a0_2
                val callback = second as (Any?) -> Any?
                target.f = callback
                unit
            }
        }
    }
}
