/*
 * Top-level helpers for three areas: building and editing a URL object J_2 (scheme-specific
 * layout, authority, path segments, query and fragment), Compose UI pieces (a scrollable list that
 * fills in its own defaults, an interaction state, a shadow modifier, waiting on event changes,
 * translation responses, a character prefix tree), and readers that turn flag-coded metadata
 * messages into y5 results. The URL functions share J_2's segment list h: encodedPath builds the
 * path string from it, setEncodedPath and appendPathSegments replace it, and appendUrlString
 * combines encodedPath with buildAuthority. The readers recurse into one another through readType
 * and all take a K5.e_2 context that supplies the name resolver (h_2), the type table (i) and the
 * extension list (n). readProperty switches to a child context built from its type parameters
 * before it reads any nested part, and it calls readVersionRequirement once for each requirement
 * id.
 */
package app.util

import C0.B_2
import C0.Q
import C0.T_2
import C0.w_2
import J0.w0_2
import M4.l_2
import M5.U_2
import M5.Z_2
import M5.c0_2
import M5.f0_2
import M5.g0_2
import Q0.i_2
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Shape
import k0.m_2
import kotlin.coroutines.coroutineContext
import app.util.b_2
import app.util.e_2
import q.D0_2
import q.v_2
import q0.M_2
import s.i0_2
import s.p_2
import s.y_2
import u4.J_2
import u4.K_2
import u4.z_2
import x.d0_2
import x.j_2
import y5.N_2
import y5.S
import y5.V_2
import y5.X_2

/**
 * Wraps the color in M_2 and pairs it with the width, with no check on either value.
 */
fun createBorderStroke(width: Float, color: Long): y_2 {
    return y_2(width, M_2(color))
}

// Packs the same float into both 32-bit halves of a long.
fun packFloats(value: Float): Long {
    // The low half is masked with 0xffffffffL because toLong() sign-extends a negative bit
    // pattern, which would otherwise overwrite the high half; 1f has raw bits 0x3F800000, so the
    // result is 0x3F8000003F800000.
    return (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Composable body in restartable form: the changed and defaults bit sets decide, per parameter,
 * whether the caller's value is used or a default is filled in. Bit 1 of defaults covers modifier
 * and bit 4 covers padding. When the body runs, defaults are resolved (a remembered list state,
 * zero padding, Alignment.Start, a fling behavior tied to density, and an overscroll effect from
 * configuration), and everything is handed to l6.j_2.c. The restart scope receives a z.b_2 built
 * from the resolved values.
 */
fun scrollableList(
    changed: Int,
    defaults: Int,
    composer: Composer,
    content: (Any?) -> Any?,
    alignment: j0.g_2,
    modifier: Modifier,
    overscroll: p_2?,
    flingBehavior: u.k_2,
    arrangement: j_2,
    padding: d0_2,
    listState: z.q_2,
    scrollEnabled: Boolean
) {
    var userScrollEnabled = scrollEnabled
    composer.c0(53695811)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier
    // A defaulted modifier keeps the passed value for now; Modifier replaces it only in the
    // default-resolution branch below.
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    var dirtyWithPadding = dirty or 0x10
    val paddingDefault = defaults and 4
    var currentPadding: d0_2
    // As with modifier, a defaulted padding is swapped for d0_2(0, 0, 0, 0) only in the
    // default-resolution branch.
    if (paddingDefault != 0) {
        dirtyWithPadding = dirty or 0x190
        currentPadding = padding
    } else if ((changed and 0x180) == 0) {
        currentPadding = padding
        dirtyWithPadding = dirtyWithPadding or (if (composer.g(padding)) 256 else 128)
    } else {
        currentPadding = padding
    }
    val allDirty = dirtyWithPadding or 0x2cb0c00 or (if (composer.i(content)) 536870912 else 268435456)
    val currentAlignment: j0.g_2
    val currentOverscroll: p_2?
    val currentFling: u.k_2
    val currentState: z.q_2
    // When composer.S returns false, the else branch keeps every caller value and never calls
    // l6.j_2.c.
    if (composer.S(allDirty and 1, (0x12492493 and allDirty) != 306783378)) {
        composer.X()
        val maskedDirty: Int
        // With bit 1 of changed set and composer.B() false, the passed alignment, overscroll,
        // fling and state are used as given, and userScrollEnabled keeps the caller's
        // scrollEnabled. The other branch sets it to true.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            maskedDirty = allDirty and 0xf1c7ff8f.toInt()
            currentAlignment = alignment
            currentOverscroll = overscroll
            currentFling = flingBehavior
            currentState = listState
        } else {
            // Resolve default values for the parameters left unspecified
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            val empty = Composer.Empty
            val inputs = arrayOfNulls<Any>(0)
            val saver = z.q_2.x
            val inputsChanged = composer.e(0) or composer.e(0)
            // The factory is kept in its slot and rebuilt as q4.c_2(13) only when the check
            // reports a change or the slot still holds Composer.Empty.
            var stateFactory = composer.P()
            if (inputsChanged || stateFactory == empty) {
                stateFactory = q4.c_2(13)
                composer.l0(stateFactory)
            }
            // The list state comes from g0.k_2.b with saver z.q_2.x and an empty inputs array.
            currentState = g0.k_2.b(inputs, saver, stateFactory as () -> Any?, composer, 0) as z.q_2
            if (paddingDefault != 0) {
                val zero = 0f
                currentPadding = d0_2(zero, zero, zero, zero)
            }
            currentAlignment = Alignment.Start
            val density = composer.k(w0_2.h) as f1.c_2
            // Density, decay and fling form a chain. A changed density.b() or an empty slot builds
            // a new v_2 around m_2(density). Because that new v_2 then makes decayChanged true,
            // u.k_2 is rebuilt too, so the fling always matches the current density.
            val densityChanged = composer.d(density.b())
            var decaySlot = composer.P()
            if (densityChanged || decaySlot == empty) {
                val spline = m_2(density)
                decaySlot = v_2(spline)
                composer.l0(decaySlot)
            }
            val decay = decaySlot as v_2
            val decayChanged = composer.g(decay)
            var flingSlot = composer.P()
            if (decayChanged || flingSlot == empty) {
                flingSlot = u.k_2(decay)
                composer.l0(flingSlot)
            }
            currentFling = flingSlot as u.k_2
            composer.a0(282942128)
            val overscrollConfig = composer.k(i0_2.a) as s.q_2?
            if (overscrollConfig == null) {
                composer.q(false)
                currentOverscroll = null
            } else {
                val configChanged = composer.g(overscrollConfig)
                var effectSlot = composer.P()
                if (configChanged || effectSlot == empty) {
                    val configContext = overscrollConfig.a
                    val configPadding = overscrollConfig.d
                    val configDensity = overscrollConfig.b
                    val configColor = overscrollConfig.c
                    // The p_2 arguments are not in field order: context a, density b, color c,
                    // then padding d last.
                    effectSlot = p_2(configContext, configDensity, configColor, configPadding)
                    composer.l0(effectSlot)
                }
                currentOverscroll = effectSlot as p_2
                composer.q(false)
            }
            maskedDirty = allDirty and 0xf1c7ff8f.toInt()
            userScrollEnabled = true
        }
        composer.r()
        l6.j_2.c(
            (maskedDirty and 0xe) or 0x6000 or (maskedDirty and 0x380) or 0x30180c00,
            6 or ((maskedDirty shr 18) and 0x1c00),
            composer,
            content,
            currentAlignment,
            currentModifier,
            currentOverscroll,
            currentFling,
            arrangement,
            currentPadding,
            currentState,
            userScrollEnabled
        )
    } else {
        composer.V()
        currentOverscroll = overscroll
        currentFling = flingBehavior
        currentState = listState
        currentAlignment = alignment
    }
    // z.b_2 receives the resolved values together with the caller's original changed and defaults
    // bits, not the values computed above.
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = z.b_2(
            currentModifier,
            currentState,
            currentPadding,
            arrangement,
            currentAlignment,
            currentFling,
            userScrollEnabled,
            currentOverscroll,
            content,
            changed,
            defaults
        )
    }
}

fun appendUrlString(url: J_2, builder: StringBuilder) {
    builder.append(url.e().g)
    when (url.e().g) {
        "about", "data", "tel" -> {
            builder.append(":")
            builder.append(url.a)
            return
        }
        "mailto" -> {
            val userInfo = StringBuilder()
            val user = url.e
            val password = url.f
            if (user != null) {
                userInfo.append(user)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(":")
            builder.append(userInfo.toString())
            builder.append(url.a)
            return
        }
        "file" -> {
            builder.append("://")
            builder.append(url.a)
            val path = encodedPath(url)
            // In the file branch a '/' is added whenever u6.m_2.G0(path, '/') is false, including
            // for an empty path.
            if (!u6.m_2.G0(path, '/')) {
                builder.append('/')
            }
            builder.append(path)
            return
        }
    }
    builder.append("://")
    builder.append(buildAuthority(url))
    val path = encodedPath(url)
    val parameters = url.i
    val trailingQuery = url.b
    // In the general branch the '/' separator is added only for a non-blank path for which
    // u6.t_2.a0(path, "/", false) is false, so an empty path adds nothing after the authority.
    if (!path.isBlank() && !u6.t_2.a0(path, "/", false)) {
        builder.append('/')
    }
    builder.append(path)
    // '?' is written when there is at least one parameter or when url.b is set, so a set url.b
    // with no parameters leaves a bare '?'.
    if (!(parameters.g as Map<*, *>).isEmpty() || trailingQuery) {
        builder.append("?")
    }
    val pairs = ArrayList<Any?>()
    for (item in parameters.h() as Iterable<*>) {
        val entry = item as Map.Entry<*, *>
        val name = entry.key as String
        val values = entry.value as List<*>
        val expanded: List<*>
        // A name with no values still yields one pair with a null value, so the name is not lost.
        // Each value of a multi-valued name becomes its own pair, in list order, for example a=[1,
        // 2] gives two pairs.
        if (values.isEmpty()) {
            expanded = listOf(L4.k_2(name, null))
        } else {
            val valuePairs = ArrayList<Any?>(M4.q_2.n0(values, 10))
            for (value in values) {
                valuePairs.add(L4.k_2(name, value as String))
            }
            expanded = valuePairs
        }
        M4.u_2.q0(pairs, expanded)
    }
    M4.p_2.H0(pairs, builder, "&", null, null, D0_2(27), 60)

    // The fragment is appended only when non-empty; an empty url.g adds no '#'.
    if (url.g.length > 0) {
        builder.append('#')
        builder.append(url.g)
    }
}

fun appendPathSegments(url: J_2, vararg segments: String) {
    val list = l_2.y0(segments) as List<*>
    val size = url.h.size
    // An empty trailing segment is merged with an empty leading new segment
    val endsWithEmpty = size > 1 && (M4.p_2.K0(url.h) as CharSequence).length == 0 && !list.isEmpty()
    // startsWithEmpty needs at least two new segments whose first is empty, plus a non-empty
    // url.h. When both flags hold, the boundary is trimmed on both sides.
    val startsWithEmpty = list.size > 1 && (list.first() as CharSequence).length == 0 && !url.h.isEmpty()
    url.h = if (endsWithEmpty && startsWithEmpty) {
        M4.p_2.z0(url.h) + M4.p_2.y0(1, list)
    } else if (endsWithEmpty) {
        M4.p_2.z0(url.h) + list
    } else if (startsWithEmpty) {
        url.h + M4.p_2.y0(1, list)
    } else {
        url.h + list
    }
}

// Suspends until no change of the current event has its flag set.
suspend fun awaitAllReleased(scope: Q, pass: C0.p_2) {
    // Checks the change list already held in scope.l.y.a first, so no further list is fetched when
    // none of its changes has d set. Otherwise each round takes the next list from scope.a(pass)
    // and checks again.
    var changes = scope.l.y.a as List<*>
    while (true) {
        var anySet = false
        for (index in 0 until changes.size) {
            if ((changes[index] as w_2).d) {
                anySet = true
                break
            }
        }
        if (!anySet) {
            return
        }
        changes = (scope.a(pass) as C0.o_2).a as List<*>
    }
}

suspend fun runHandler(target: B_2, block: (Any?, Any?) -> Any?) {
    // Builds u.P_2 from the caller's coroutine context and the block, then passes it to target.
    // The cast to T_2 throws ClassCastException for any other B_2.
    val context = coroutineContext
    val handler = u.P_2(context, block, null)
    (target as T_2).M0(handler)
}

fun toCharTree(from: List<*>, lengthOf: (Any?) -> Any?, charAt: (Any?, Any?) -> Any?): u3.e_2 {
    val iterator = from.iterator()
    var longest: Any?
    if (!iterator.hasNext()) {
        longest = null
    } else {
        longest = iterator.next()
        if (iterator.hasNext()) {
            var maxLength = lengthOf.invoke(longest) as Comparable<Any?>
            do {
                val candidate = iterator.next()
                val candidateLength = lengthOf.invoke(candidate) as Comparable<Any?>
                if (maxLength.compareTo(candidateLength) < 0) {
                    longest = candidate
                    maxLength = candidateLength
                }
            } while (iterator.hasNext())
        }
    }
    // longest is also null when the selected entry is itself a null element, which raises the same
    // exception.
    if (longest == null) {
        throw NoSuchElementException("Unable to build char tree from an empty list")
    }
    (lengthOf.invoke(longest) as Number).toInt()
    // Zero-length entries are refused because collectCharNodes asks charAt for position 0 of every
    // entry at the top level.
    if (!from.isEmpty()) {
        for (entry in from) {
            if ((lengthOf.invoke(entry) as Number).toInt() == 0) {
                throw IllegalArgumentException("There should be no empty entries")
            }
        }
    }
    val children = ArrayList<Any?>()
    collectCharNodes(children, from, 0, lengthOf, charAt)
    children.trimToSize()
    return u3.e_2(w4.a_2('\u0000', emptyList<Nothing>(), children))
}

/**
 * Groups entries by their character at depth, keeping first-seen order through LinkedHashMap.
 * Entries longer than depth + 1 recurse to form the children, and entries of exactly depth + 1
 * characters end at this node. For example, ["ab", "a", "ac"] at depth 0 gives one node 'a' with
 * complete ["a"] and children 'b' and 'c', each completing its word.
 */
fun collectCharNodes(result: ArrayList<Any?>, entries: List<*>, depth: Int, lengthOf: (Any?) -> Any?, charAt: (Any?, Any?) -> Any?) {
    val groups = LinkedHashMap<Char, MutableList<Any?>>()
    for (entry in entries) {
        val character = charAt.invoke(entry, depth) as Char
        var group = groups[character]
        if (group == null) {
            group = ArrayList()
            groups[character] = group
        }
        group.add(entry)
    }
    for ((character, group) in groups) {
        val nextDepth = depth + 1
        val children = ArrayList<Any?>()
        val longer = ArrayList<Any?>()
        for (entry in group) {
            // Only entries with a character at nextDepth are passed down, so charAt is never asked
            // for a position at or past an entry's length.
            if ((lengthOf.invoke(entry) as Number).toInt() > nextDepth) {
                longer.add(entry)
            }
        }
        collectCharNodes(children, longer, nextDepth, lengthOf, charAt)
        children.trimToSize()
        val complete = ArrayList<Any?>()
        for (entry in group) {
            if ((lengthOf.invoke(entry) as Number).toInt() == nextDepth) {
                complete.add(entry)
            }
        }
        result.add(w4.a_2(character, complete, children))
    }
}

/**
 * Keeps one remembered MutableState, initially false, and returns that same object on every call.
 * It rebuilds the effect v.f(source, state, null) when the source is judged changed, then passes
 * the effect together with source to X.c_2.e.
 */
fun collectInteractionState(source: v.j_2, composer: Composer, changed: Int): MutableState<Any?> {
    var stateSlot = composer.P()
    val empty = Composer.Empty
    if (stateSlot == empty) {
        stateSlot = mutableStateOf(false)
        composer.l0(stateSlot)
    }
    val state = stateSlot as MutableState<Any?>
    // Worked cases: with changed = 0 the answer comes from composer.g(source); with changed = 4 it
    // is true without that call; with changed = 2 or 6 it is false.
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.g(source)) || (changed and 6) == 4
    var effectSlot = composer.P()
    if (sourceChanged || effectSlot == empty) {
        effectSlot = v.f(source, state, null)
        composer.l0(effectSlot)
    }
    X.c_2.e(composer, effectSlot as (Any?, Any?) -> Any?, source)
    return state
}

/**
 * For each key it follows a chain of nullable lookups: response, then b_2.e(response), its text,
 * the node from manager.e().b, that node's a, and the Q0.a_2 action stored under i_2.k. It then
 * calls the action's block with T0.g_2(text). A null at any step skips that entry only.
 */
fun applyTranslationResponses(manager: e_2, responses: LongSparseArray<ViewTranslationResponse>) {
    val size = responses.size()
    for (index in 0 until size) {
        val virtualId = responses.keyAt(index)
        val response: ViewTranslationResponse? = responses.get(virtualId)
        if (response != null) {
            val value = b_2.e(response)
            if (value != null) {
                val text = value.text
                if (text != null) {
                    // The Long key is narrowed with toInt(), so only its low 32 bits pick the
                    // node.
                    val node = manager.e().b(virtualId.toInt()) as Q0.p_2?
                    if (node != null) {
                        val semanticsNode = node.a
                        if (semanticsNode != null) {
                            val key = i_2.k
                            val action = semanticsNode.d.g.g(key) as Q0.a_2?
                            if (action != null) {
                                val block = action.b as ((Any?) -> Any?)?
                                if (block != null) {
                                    block.invoke(T0.g_2(text.toString())) as Boolean?
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Produces [user[:password]@]host[:port]. A password is written only when a user is present, and
 * the port is left out when it is 0 or equals url.e().h. For example, user "u", no password, host
 * "h", port 8080 and url.e().h = 80 give "u@h:8080".
 */
fun buildAuthority(url: J_2): String {
    val builder = StringBuilder()
    val userInfo = StringBuilder()
    val user = url.e
    val password = url.f
    if (user != null) {
        userInfo.append(user)
        if (password != null) {
            userInfo.append(':')
            userInfo.append(password)
        }
        userInfo.append("@")
    }
    builder.append(userInfo.toString())
    builder.append(url.a)
    val port = url.c
    if (port != 0 && port != url.e().h) {
        builder.append(":")
        builder.append(url.c.toString())
    }
    return builder.toString()
}

fun accessorFlags(flags: Int): Int {
    // Reads three fields from flags with O5.e_2.c, d and e and combines them with O5.e_2.b.
    // readProperty falls back to this when a property has no explicit getter or setter flags.
    return O5.e_2.b(O5.e_2.c.e(flags), O5.e_2.d.e(flags) as M5.i0_2, O5.e_2.e.e(flags) as M5.D_2)
}

fun encodedPath(url: J_2): String {
    val segments = url.h
    // An empty segment list gives "" and a lone empty segment gives "/". A single segment is
    // returned as is, and two or more go to M4.p_2.I0 with "/" as the separator argument.
    // setEncodedPath turns "/" back into K_2.a.
    if (segments.isEmpty()) {
        return ""
    }
    if (segments.size == 1) {
        if ((segments.first() as CharSequence).length == 0) {
            return "/"
        }
        return segments.first() as String
    }
    return M4.p_2.I0(segments, "/", null, null, null, 62)
}

fun appendIfNotNull(target: z_2, name: String, value: Any?) {
    // A null value adds nothing, so no "null" text is written; any other value goes through
    // toString() to target.a().v0.
    if (value != null) {
        target.a().v0(name, value.toString())
    }
}

/**
 * Looks up entry id with M4.p_2.E0 in the table held by context.j, decodes it into an intermediate
 * K5.d_2, then copies kind, level, error code, message and version into a fresh result. It throws
 * J6.b_2 when the id has no entry.
 */
fun readVersionRequirement(id: Int, context: K5.e_2): K5.d_2 {
    val result = K5.d_2(8)
    val nameResolver = context.h_2 as O5.g_2
    val proto = M4.p_2.E0(id, (context.j as O5.k_2).a) as g0_2?
    var version = O5.j_2.d
    val requirement: K5.d_2?
    if (proto == null) {
        requirement = null
    } else {
        val packedVersion: Int? = if ((proto.h and 1) == 1) proto.i else null
        val packedVersionFull: Int? = if ((proto.h and 2) == 2) proto.j else null
        // Two packed encodings: one byte per part, or 3/4/7 bits
        val parsedVersion = if (packedVersionFull != null) {
            O5.j_2(packedVersionFull and 0xff, (packedVersionFull shr 8) and 0xff, (packedVersionFull shr 16) and 0xff)
        } else if (packedVersion != null) {
            O5.j_2(packedVersion and 7, (packedVersion shr 3) and 0xf, (packedVersion shr 7) and 0x7f)
        } else {
            version
        }
        // Only ordinals 0 to 2 are accepted; any other level throws A6.v_2.
        val level = when (proto.k.ordinal) {
            0 -> L4.e_2.WARNING
            1 -> L4.e_2.ERROR
            2 -> L4.e_2.HIDDEN
            else -> throw A6.v_2(0)
        }
        // Bit 8 of h carries the error code and bit 0x10 the message id, which is resolved to text
        // through the name resolver.
        val errorCode: Int? = if ((proto.h and 8) == 8) proto.l else null
        val message: String? = if ((proto.h and 0x10) == 16) nameResolver.a(proto.m) else null
        requirement = K5.d_2(parsedVersion, proto.n, level, errorCode, message)
    }
    if (requirement == null) {
        throw J6.b_2("No VersionRequirement with the given id in the table", 6)
    }
    val versionKind = requirement.i as f0_2?
    val kindIndex = if (versionKind == null) -1 else z5.i_2.`$SwitchMap$M5$Y_2`[versionKind.ordinal]
    val resultKind = when (kindIndex) {
        -1 -> y5.g0_2.UNKNOWN
        1 -> y5.g0_2.LANGUAGE_VERSION
        2 -> y5.g0_2.COMPILER_VERSION
        3 -> y5.g0_2.API_VERSION
        else -> throw A6.v_2(0)
    }
    val requirementLevel = requirement.j as L4.e_2?
    val levelIndex = if (requirementLevel == null) -1 else z5.i_2.`$SwitchMap$L4$e_2`[requirementLevel.ordinal]
    // A null level and index 3 both end up as HIDDEN.
    val resultLevel = when (levelIndex) {
        -1 -> y5.f0_2.HIDDEN
        1 -> y5.f0_2.WARNING
        2 -> y5.f0_2.ERROR
        3 -> y5.f0_2.HIDDEN
        else -> throw A6.v_2(0)
    }
    result.h_2 = resultKind
    result.i = resultLevel
    result.j = requirement.k as Int?
    result.k = requirement.l as String?
    version = requirement.h_2 as O5.j_2
    val minor = version.b
    val patch = version.c
    val major = version.a
    result.l = y5.e0_2(major, minor, patch)
    return result
}

fun setEncodedPath(url: J_2, value: String) {
    // A blank value clears the segments and exactly "/" becomes K_2.a. Any other value is passed
    // with '/' to u6.m_2.D0, and the result goes through M4.p_2.e1.
    val segments = if (value.isBlank()) {
        emptyList<Nothing>()
    } else if (value == "/") {
        K_2.a
    } else {
        M4.p_2.e1(u6.m_2.D0(value, charArrayOf('/')))
    }
    url.h = segments
}

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, defaults: Int): Modifier {
    // clip is true only when bit 4 of defaults is set and elevation is above 0. Both shadow colors
    // are q0.w_2.a.
    val clip = if ((defaults and 4) != 0) {
        elevation.compareTo(0f) > 0
    } else {
        false
    }
    val color = q0.w_2.a
    // With no elevation and no clip the modifier is returned unchanged. Float.compareTo orders NaN
    // above every value, so a NaN elevation does not take this early return.
    if (elevation.compareTo(0f) <= 0 && !clip) {
        return modifier
    }
    return modifier.c(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
}

/**
 * When flag 4 is set, the constant value must be present with ordinal 0 to 2, otherwise this
 * throws. Sub-expressions from n and o are read recursively, in order, into result.a and result.b.
 */
fun readEffectExpression(expression: M5.z_2, context: K5.e_2): S {
    val result = S()
    if ((expression.h and 4) == 4) {
        val constantValue = expression.k ?: throw IllegalArgumentException("Required value was null.")
        val ordinal = constantValue.ordinal
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            throw A6.v_2(0)
        }
    }
    val typeTable = context.i as O5.i_2
    val flags = expression.h
    // The instance type comes from l when flag 8 is set, otherwise from the type table by id m
    // when flag 0x10 is set; flag 8 wins if both are set.
    val instanceType: U_2? = if ((flags and 8) == 8) {
        expression.l
    } else if ((flags and 0x10) == 16) {
        typeTable.a(expression.m)
    } else {
        null
    }
    if (instanceType != null) {
        readType(instanceType, context)
    }
    val andArguments = result.a
    for (argument in expression.n) {
        andArguments.add(readEffectExpression(argument, context))
    }
    val orArguments = result.b
    for (argument in expression.o) {
        orArguments.add(readEffectExpression(argument, context))
    }
    return result
}

/**
 * Builds X_2 from the flags j, the getter and setter flags, and the name resolved from l. Getter
 * flags are w when bit 0x100 of i is set, setter flags are x when bit 0x200 is set, and each
 * otherwise falls back to accessorFlags(j).
 */
fun readProperty(property: M5.J_2, context: K5.e_2): X_2 {
    val flags = property.j
    val name = (context.h_2 as O5.g_2).a(property.l)
    val getterFlags = if ((property.i and 0x100) == 256) property.w else accessorFlags(property.j)
    val setterFlags = if ((property.i and 0x200) == 512) property.x else accessorFlags(property.j)
    val result = X_2(flags, getterFlags, setterFlags, name)
    // Every later read uses childContext, built from property.o, so type parameters declared here
    // can be resolved by readType through context.d.
    val childContext = context.p(property.o)
    val typeParameters = result.d
    for (typeParameter in property.o) {
        typeParameters.add(readTypeParameter(typeParameter, childContext))
    }
    val typeTable = childContext.i as O5.i_2
    val receiverType = c5.a_2.K(property, typeTable)
    if (receiverType != null) {
        readType(receiverType, childContext)
    }
    val contextParameters = result.f
    for (parameter in property.u) {
        contextParameters.add(readValueParameter(parameter, childContext))
    }
    // Only when u has no context parameters are the types from c5.a_2.p read, each adding a
    // placeholder y5.c0_2(0, "_") to contextParameters.
    if (property.u.isEmpty()) {
        if (!property.r.isEmpty()) {
            val iterator = c5.a_2.p(property, typeTable).iterator()
            while (iterator.hasNext()) {
                readType(iterator.next() as U_2, childContext)
                contextParameters.add(y5.c0_2(0, "_"))
            }
        }
    }
    // Bit 0x80 of i marks a setter value parameter, read from v.
    if ((property.i and 0x80) == 128) {
        readValueParameter(property.v, childContext)
    }
    readType(c5.a_2.M(property, typeTable), childContext)
    val versionRequirements = result.g
    for (requirementId in property.y) {
        versionRequirements.add(readVersionRequirement(requirementId, childContext))
    }
    // This block runs once for each element of childContext.n. An empty list reads no annotations
    // or signatures, and several elements add the same annotations again each time.
    val iterator = (childContext.n as List<*>).iterator()
    while (iterator.hasNext()) {
        iterator.next() as B5.d_2
        c5.a_2.U(result.k, B5.e_2.a) as B5.e_2
        val nameResolver = childContext.h_2 as O5.g_2
        val annotations = result.h
        for (annotation in property.A) {
            annotations.add(l.c_2.s(annotation, nameResolver))
        }
        val getterAnnotations = result.b.b
        for (annotation in property.B) {
            getterAnnotations.add(l.c_2.s(annotation, nameResolver))
        }
        val setter = result.c
        if (setter != null) {
            val setterAnnotations = setter.b
            for (annotation in property.C) {
                setterAnnotations.add(l.c_2.s(annotation, nameResolver))
            }
        }
        val receiverAnnotations = result.e
        for (annotation in property.D) {
            receiverAnnotations.add(l.c_2.s(annotation, nameResolver))
        }
        val backingFieldAnnotations = result.i
        for (annotation in property.E) {
            backingFieldAnnotations.add(l.c_2.s(annotation, nameResolver))
        }
        val delegateFieldAnnotations = result.j
        for (annotation in property.F) {
            delegateFieldAnnotations.add(l.c_2.s(annotation, nameResolver))
        }
        Q5.g_2.b(property, nameResolver, typeTable, true)
        // Signature parts are chosen by flags: getter when signature.k() is true, setter on bit 8,
        // field on bit 2, synthetic method on bit 0x10. Each part found has its i and j resolved
        // through the name resolver.
        val signature = a.a_2.n(property, P5.j_2.d) as P5.d_2?
        var syntheticMethod: P5.c_2? = null
        val getter = if (signature != null && signature.k()) signature.k else null
        val setterSignature = if (signature != null && (signature.h and 8) == 8) signature.l else null
        (property.m(P5.j_2.e) as Number).toInt()
        if (getter != null) {
            nameResolver.a(getter.i)
            nameResolver.a(getter.j)
        }
        if (setterSignature != null) {
            nameResolver.a(setterSignature.i)
            nameResolver.a(setterSignature.j)
        }
        val field = if (signature != null && (signature.h and 2) == 2) signature.j else null
        if (field != null) {
            nameResolver.a(field.i)
            nameResolver.a(field.j)
        }
        if (signature != null && (signature.h and 0x10) == 16) {
            syntheticMethod = signature.m
        }
        if (syntheticMethod != null) {
            nameResolver.a(syntheticMethod.i)
            nameResolver.a(syntheticMethod.j)
        }
    }
    return result
}

fun readType(type: U_2, context: K5.e_2): y5.Z_2 {
    // type.k fills bit 0 and type.w the bits above it; for example, k true and w 3 give 7.
    val flags = (if (type.k) 1 else 0) + (type.w shl 1)
    val result = y5.Z_2(flags)
    val isClass = type.r()
    val nameResolver = context.h_2 as O5.g_2
    val classifier: m5.f
    // The classifier is checked in this order: a class by name o when type.r() is true, then flag
    // 0x80 (name r), flag 0x20 (id p), and flag 0x40, where type parameter q must be known to
    // context.d. Any other case throws J6.b_2.
    if (isClass) {
        classifier = N_2(l.c_2.k(nameResolver, type.o))
    } else {
        val typeFlags = type.i
        if ((typeFlags and 0x80) == 128) {
            classifier = y5.O_2(l.c_2.k(nameResolver, type.r))
        } else if ((typeFlags and 0x20) == 32) {
            classifier = y5.P_2(type.p)
        } else {
            if ((typeFlags and 0x40) != 64) {
                throw J6.b_2("No classifier (class, type alias or type parameter) recorded for Type", 6)
            }
            val parameterId = context.d(type.q)
                ?: throw J6.b_2("No type parameter id for " + nameResolver.a(type.q), 6)
            classifier = y5.P_2(parameterId)
        }
    }
    result.b = classifier
    val typeTable = context.i as O5.i_2
    for (argument in type.j) {
        val projection = argument.i ?: throw IllegalArgumentException("Required value was null.")
        // A null variance marks a star projection
        val variance = when (projection.ordinal) {
            0 -> y5.d0_2.IN
            1 -> y5.d0_2.OUT
            2 -> y5.d0_2.INVARIANT
            3 -> null
            else -> throw A6.v_2(0)
        }
        val arguments = result.c
        if (variance != null) {
            val argumentType = c5.a_2.a0(argument, typeTable)
                ?: throw J6.b_2("No type argument for non-STAR projection in Type", 6)
            arguments.add(y5.b0_2(variance, readType(argumentType, context)))
            continue
        }
        arguments.add(y5.b0_2.c)
    }
    // Outer, abbreviated and upper types recurse through readType. A flexibility id is resolved
    // only when bit 2 of i is set, and only when an upper type exists.
    val outerType = c5.a_2.c(type, typeTable)
    result.d = if (outerType != null) readType(outerType, context) else null
    val abbreviatedType = c5.a_2.G(type, typeTable)
    result.e = if (abbreviatedType != null) readType(abbreviatedType, context) else null
    val upperType = c5.a_2.s(type, typeTable)
    var flexibility: V_2? = null
    if (upperType != null) {
        val upper = readType(upperType, context)
        val flexibilityId = if ((type.i and 2) == 2) nameResolver.a(type.l) else null
        flexibility = V_2()
        flexibility.a = upper
        flexibility.b = flexibilityId
    }
    result.f = flexibility
    // For each element of context.n, the value from c5.a_2.U(result.g, B5.f.c) gets a from
    // extension P5.j_2.g and the annotations from P5.j_2.f.
    val iterator = (context.n as List<*>).iterator()
    while (iterator.hasNext()) {
        iterator.next() as B5.d_2
        val extension = c5.a_2.U(result.g, B5.f.c) as B5.f
        extension.a = type.m(P5.j_2.g) as Boolean
        for (annotation in type.m(P5.j_2.f) as List<M5.h>) {
            extension.b.add(l.c_2.s(annotation, nameResolver))
        }
    }
    return result
}

fun readTypeParameter(parameter: Z_2, context: K5.e_2): S {
    // A null variance throws IllegalArgumentException, and ordinals outside 0 to 2 throw A6.v_2.
    // Bit 0 of flags comes from l, and each upper bound is read in the same context.
    val variance = parameter.m ?: throw IllegalArgumentException("Required value was null.")
    val resultVariance = when (variance.ordinal) {
        0 -> y5.d0_2.IN
        1 -> y5.d0_2.OUT
        2 -> y5.d0_2.INVARIANT
        else -> throw A6.v_2(0)
    }
    val flags = if (parameter.l) 1 else 0
    val nameResolver = context.h_2 as O5.g_2
    val name = nameResolver.a(parameter.k)
    val result = S(flags, name, resultVariance)
    val bounds = c5.a_2.d0(parameter, context.i as O5.i_2)
    val upperBounds = result.a
    for (bound in bounds) {
        upperBounds.add(readType(bound, context))
    }
    val iterator = (context.n as List<*>).iterator()
    while (iterator.hasNext()) {
        iterator.next() as B5.d_2
        val extension = c5.a_2.U(result.b, B5.g_2.b) as B5.g_2
        for (annotation in parameter.m(P5.j_2.h_2) as List<M5.h>) {
            extension.a.add(l.c_2.s(annotation, nameResolver))
        }
    }
    return result
}

/**
 * Reads the parameter type, the vararg element type when present, and, with flag 0x40, value q
 * through l.c_2.t. Annotations from p go into result.b once for each element of context.n.
 */
fun readValueParameter(parameter: c0_2, context: K5.e_2): y5.c0_2 {
    val flags = parameter.j
    val nameResolver = context.h_2 as O5.g_2
    val name = nameResolver.a(parameter.k)
    val result = y5.c0_2(flags, name)
    val typeTable = context.i as O5.i_2
    readType(c5.a_2.b0(parameter, typeTable), context)
    val varargElementType = c5.a_2.e0(parameter, typeTable)
    if (varargElementType != null) {
        readType(varargElementType, context)
    }
    if ((parameter.i and 0x40) == 64) {
        l.c_2.t(parameter.q, nameResolver)
    }
    val iterator = (context.n as List<*>).iterator()
    while (iterator.hasNext()) {
        iterator.next() as B5.d_2
        val annotations = result.b
        for (annotation in parameter.p) {
            annotations.add(l.c_2.s(annotation, nameResolver))
        }
    }
    return result
}
