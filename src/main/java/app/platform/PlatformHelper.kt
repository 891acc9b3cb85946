/*
 * Gathers unrelated helpers behind one class that implements six interfaces: the companion holds
 * static utilities, and the instance methods either forward to them or answer their interface
 * calls directly. encodeProtocolList writes the names that toProtocolNames keeps into an i7.h
 * buffer, and both typeface overrides go through createTypeface. The snapshot helpers share one
 * pattern: a C_2 or D_2 whose t or i field equals f0.e_2.b() is reused by swapping its observer
 * field, and any other snapshot gets a new one that is later passed to h0.f.q and c().
 * reuseSnapshot undoes what prepareSnapshot did when it is given that call's argument and result.
 */
package app.platform

import I2.m_2
import I2.n_2
import I2.o_2

import U6.t_2

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.util.Log

import h0.C_2
import h0.D_2

import i7.w_2
import io.github.jan.supabase.SupabaseClient

import java.io.EOFException
import java.io.File
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

class PlatformHelper : R3.c_2<O3.b_2, O3.d_2>, X0.o_2, c2.d_2, P4.g_2, j.n_2, y2.e_2 {

    constructor(value: Any?){

    }

    constructor(source: h6.k_2) {
        h6.k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(){

    }


    companion object Companion {
        @JvmField
        var INSTANCE: PlatformHelper? = null


        /**
         * Drops each HTTP_1_0 entry by identity and keeps the g value of every other entry in
         * input order; an empty list gives an empty ArrayList.
         */
        @JvmStatic
        fun toProtocolNames(protocols: List<t_2>): ArrayList<String> =
            protocols.filterNot { it === t_2.HTTP_1_0 }.map { it.g }.toCollection(ArrayList())

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocolList(protocols: List<t_2>): ByteArray {
            // For each kept name, its length is passed to L before the text goes to Q, so two kept
            // entries give four writes; the returned array comes from k called with the buffer's
            // own h value.
            val buffer = i7.h()
            toProtocolNames(protocols).forEach { protocol ->
                buffer.L(protocol.length)
                buffer.Q(protocol)
            }
            return buffer.k(buffer.h)
        }


        @JvmStatic
        fun createTypeface(typefaceName: String?, fontWeight: X0.j_2, fontStyle: Int): Typeface {
            // Only the plain case short-circuits to Typeface.DEFAULT: style 0, weight X0.j_2.i and
            // no name. An empty name with any other weight or style still goes on to
            // Typeface.create with an empty family.
            if (fontStyle == 0 && fontWeight == X0.j_2.i) {
                if (typefaceName == null || typefaceName.isEmpty()) return Typeface.DEFAULT
            }
            // fontWeight.g becomes the int weight of Typeface.create(Typeface, int, boolean), and
            // only style 1 turns italic on, so createTypeface(null, w, 1) with w.g = 700 yields
            // create(DEFAULT, 700, true).
            val baseTypeface = if (null == typefaceName) Typeface.DEFAULT else Typeface.create(typefaceName, 0)
            return Typeface.create(baseTypeface, fontWeight.g, fontStyle == 1)
        }

        @JvmStatic
        fun openSource(path: String): w_2 {
            j7.c_2.a
            // The path is written into a fresh buffer with Q, and j7.c_2.d builds the returned w_2
            // from that buffer with false as its second argument.
            val tempBuffer = i7.h()
            tempBuffer.Q(path)
            return j7.c_2.d(tempBuffer, false)
        }

        @JvmStatic
        fun openFile(file: File): w_2 {
            w_2.h_2
            // File.toString() is the path as given to the File, not its absolute or canonical
            // form.
            return openSource(file.toString())
        }


        /**
         * A null result passes through, but a non-null value that is not an h0.f throws
         * ClassCastException.
         */
        @JvmStatic
        fun currentSnapshot(): h0.f? = h0.l_2.b.u() as h0.f?

        @JvmStatic
        fun isDalvikVm(): Boolean =  System.getProperty("java.vm.name") == "Dalvik"


        @JvmStatic
        fun prepareSnapshot(previous: h0.f?): h0.f {
            // A matching C_2 or D_2 has its r or h field cleared and is returned as the same
            // object, so callers can detect the reuse by identity.
            if (previous is C_2 && previous.t == f0.e_2.b()) {
                previous.r = null;
                return previous;
            } else if (previous is D_2 && previous.i == f0.e_2.b()) {
                previous.h = null;
                return previous;
            } else {
                // Otherwise a new snapshot is derived from previous, with null as its second
                // argument, and j() is called on it; the value j() returns is dropped here.
                val next = h0.l_2.h(previous, null, false)
                next.j()
                return next
            }
        }

        @JvmStatic
        fun withSnapshot(action: () -> Any?, observer: ((Any?) -> Any?)?): Any? {
            // With no observer there is nothing to install, so the action runs directly and no
            // snapshot is created.
            if (observer == null) {
                return action.invoke()
            }
            val parent = h0.l_2.b.u() as h0.f?
            if (parent is C_2 && parent.t == f0.e_2.b()) {
                // Fast path: the current C_2 is kept and its r is replaced by h0.l_2.l(observer,
                // r, true). Both r and s are saved first and restored in finally, so an exception
                // from action still leaves the parent as it was.
                val previousReadObserver = parent.r
                val previousWriteObserver = parent.s
                try {
                    parent.r = h0.l_2.l(observer, parent.r, true)
                    parent.s = previousWriteObserver
                    return action.invoke()
                } finally {
                    parent.r = previousReadObserver
                    parent.s = previousWriteObserver
                }
            }
            // With no current snapshot or an h0.b_2 parent, a new C_2 is built around that parent;
            // any other parent makes its own child through u(observer).
            val child: h0.f = when {
                parent == null || parent is h0.b_2 -> C_2(parent as h0.b_2?, observer, null, true, false)
                else -> parent.u(observer)
            }
            try {

                // The value child.j() returns goes to h0.f.q in the inner finally, which runs
                // before child.c() in the outer one; both run even when action throws.
                val prev = child.j()
                try {

                    return action.invoke();
                } finally {
                    h0.f.q(prev);
                }
            } finally {
                child.c()
            }
        }

        @JvmStatic
        fun reuseSnapshot(prev: h0.f?, next: h0.f, observer: ((Any?) -> Any?)?) {
            // When prepareSnapshot returned its argument, prev and next are the same C_2 or D_2,
            // and only the observer field it cleared is set again. An identical object of any
            // other type throws IllegalStateException.
            if (prev === next) {
                if(prev is C_2){
                    prev.r = observer;
                } else if(prev is D_2 ){
                    prev.h = observer;
                } else {
                    error("Non-transparent snapshot was reused: $prev")
                }
            } else {
                // Different objects mean a new snapshot was made: prev goes to h0.f.q before
                // next.c() is called.
                h0.f.q(prev)
                next.c()
            }
        }

        @JvmStatic
        fun findMatchingSignature(packageInfo: PackageInfo, vararg validSignatures: m_2): m_2? {
            if (packageInfo.signatures != null) {
                // Any count other than exactly one, an empty array included, returns null.
                if (packageInfo.signatures!!.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                // The single certificate's bytes are wrapped in n_2 and compared by equals with
                // each candidate in order, and the first match is returned; an empty candidate
                // list gives null.
                val candidate = n_2(packageInfo.signatures!![0].toByteArray())
                for (signature in validSignatures) {
                    if (signature == candidate) {
                        return signature
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isTrustedPackage(packageInfo: PackageInfo?): Boolean {
            // Store and Play services packages that are not system apps are only checked against the first known certificate.
            var callerMatchesSignature = true
            if(packageInfo!=null) {
                if (packageInfo.packageName == "com.android.vending" || packageInfo.packageName == "com.google.android.gms") {
                    // A missing applicationInfo counts as neither FLAG_SYSTEM nor
                    // FLAG_UPDATED_SYSTEM_APP, so such a package gets the narrower check.
                    val flags = packageInfo.applicationInfo?.flags
                    callerMatchesSignature =
                        flags != null && flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
                }
            }
            // A null packageInfo or null signatures give false before any matching; otherwise the
            // result is true exactly when a match is found in all of o_2.a or only in its first
            // element.
            return packageInfo != null && packageInfo.signatures != null && (if (callerMatchesSignature) findMatchingSignature(packageInfo, *o_2.a) else findMatchingSignature(packageInfo, o_2.a[0])) != null
        }
    }

    override fun a(menu: j.h, flag: Boolean) {
    }

    /**
     * Passes a null family, so the base typeface is Typeface.DEFAULT.
     */
    override fun b(fontWeight: X0.j_2, fontStyle: Int): Typeface  = createTypeface(null, fontWeight, fontStyle)

    override fun c(code: Int, obj: Serializable?) {
        // Codes 1 to 8, 10 and 11 map to names; 9 and any other code give an empty name.
        val name = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // For codes 6, 7 and 8, obj must be a Throwable or null, or the cast throws
        // ClassCastException; every other code logs at debug level and ignores obj.
        when (code) {
            6, 7, 8 -> Log.e(
                "ProfileInstaller",
                name,
                obj as Throwable?
            )
            else -> Log.d("ProfileInstaller", name)
        }
    }

    override fun d(supabaseClient: SupabaseClient, config: O3.b_2): O3.d_2 = O3.d_2(config, supabaseClient)

    override fun e() {
    }

    override fun f(builder: D3.e_2, config: O3.b_2) {}

    /**
     * The family argument is ignored, so every family resolves to sans-serif.
     */
    override fun g(family: X0.l_2, fontWeight: X0.j_2, fontStyle: Int): Typeface = createTypeface("sans-serif", fontWeight, fontStyle)

    override fun getKey(): String = "functions"

    override fun h(menu: j.h): Boolean = false

    override fun i(init: (Any?) -> Any?): O3.b_2 {
        val config = O3.b_2()
        // a is set before init runs, so init sees ANY as the default and can overwrite it; init's
        // return value is ignored.
        config.a = O3.a_2.ANY
        init.invoke(config)
        return config
    }

    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun n(): Boolean = true

    // Any result other than Activity.RESULT_OK yields null.
    fun parseResult(intent: Intent?, resultCode: Int): Any? {
        var result = intent
        if (resultCode != Activity.RESULT_OK) {
            result = null
        }
        // A null intent also yields null, as does an OK result whose intent carries no data.
        return result?.data
    }
}
