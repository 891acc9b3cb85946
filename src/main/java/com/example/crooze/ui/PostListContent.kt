/*
 * Draws a padded screen body for a club's post feed and picks one of three states from the shared
 * holders. While isLoading is true it shows the loading box, and when the post list is empty it
 * shows a centered text. Otherwise it shows a lazy list whose item content X.y0_2 builds from the
 * scope, client, clubId and all the paging state holders. That content object is kept in the
 * composer and reused across recompositions. isLoading must hold a Boolean and posts a List, or
 * the casts throw.
 */
package com.example.crooze.ui

import U.P3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

class PostListContent(
    @JvmField val scope: CoroutineScope,
    @JvmField val client: SupabaseClient,
    @JvmField val clubId: String?,
    @JvmField val isLoading: MutableState<Any?>,
    @JvmField val posts: MutableState<Any?>,
    @JvmField val isModerator: MutableState<Any?>,
    @JvmField val hasMorePosts: MutableState<Any?>,
    @JvmField val loadingMorePosts: MutableState<Any?>,
    @JvmField val postPage: MutableState<Any?>,
    @JvmField val lastPostPageSize: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as x.d0_2
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // The padding bits are computed only when the caller left them at 0, and are then set to 4
        // or 2 depending on composer.g(padding).
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(padding)) 4 else 2)
        }
        // The second argument is false only when, within mask 0x13, bits 16 and 2 are set and bit
        // 1 is clear; for example 18 or 22 gives false, while 19 gives true.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val loading = isLoading.value as Boolean
            val alignment = Alignment.Center
            if (loading) {
                composer.a0(-1035685569)
                // Centered box holding the progress indicator
                val modifier = Modifier.fillMaxSize().padding(padding)
                val measurePolicy = x.n_2.d(alignment, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = j0.a_2.c(composer, modifier)
                val factory = I0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.o0()
                }
                X.c_2.y(composer, I0.j_2.f, measurePolicy)
                X.c_2.y(composer, I0.j_2.e, localMap)
                val setKeyHash = I0.j_2.g
                // keyHash is written again when the S flag is set or the stored value P() differs
                // from it, so a matching stored hash is left alone.
                if (composer.S || composer.P() != keyHash) {
                    X.q_2.o(keyHash, composer, keyHash, setKeyHash)
                }
                X.c_2.y(composer, I0.j_2.d, materialized)
                U.G2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.q(true)
                composer.q(false)
            } else {
                composer.a0(-1040644360)
                composer.q(false)
                val postList = posts
                // The empty check runs only after loading ends, so an empty list during loading
                // still shows the loading box.
                if ((postList.value as List<*>).isEmpty()) {
                    composer.a0(-1035376034)
                    // Centered box holding the empty-state text
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    val measurePolicy = x.n_2.d(alignment, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = j0.a_2.c(composer, modifier)
                    val factory = I0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, I0.j_2.f, measurePolicy)
                    X.c_2.y(composer, I0.j_2.e, localMap)
                    val setKeyHash = I0.j_2.g
                    // Same emission steps as the loading box; only the child text differs.
                    if (composer.S || composer.P() != keyHash) {
                        X.q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    X.c_2.y(composer, I0.j_2.d, materialized)
                    P3_2.b("Noch keine Beiträge.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.a0(-1040644360)
                    composer.q(false)
                    // Lazy list of posts
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    // The 12 spacing between items matches the vertical content padding; 16 and 12
                    // are passed to d0_2 in horizontal, vertical, horizontal, vertical order.
                    val horizontal = 16f
                    val vertical = 12f
                    val contentPadding = x.d0_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = Arrangement.spacedBy(vertical.dp)
                    val scope = this.scope
                    // The stored content is rebuilt only when scope, client or clubId
                    // differs, or nothing is stored yet; the post state holders are not part of
                    // this check.
                    val invalid = composer.i(scope) or composer.i(client) or composer.g(clubId)
                    var content = composer.P()
                    // Composer.Empty marks a slot with nothing stored, so the first composition
                    // always creates content even when nothing is reported changed.
                    if (invalid || content === Composer.Empty) {
                        val created = X.y0_2(scope, client, postList, isModerator, hasMorePosts, loadingMorePosts,
                            postPage, lastPostPageSize, clubId)
                        composer.l0(created)
                        content = created
                    }
                    // The cached content is handed over as the item builder together with the
                    // full-size padded modifier, the spacing and the content padding.
                    l0.c_2.c(24960, 490, composer, content as (Any?) -> Any?, null, modifier, null, null, arrangement,
                        contentPadding, null, false)
                }
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
