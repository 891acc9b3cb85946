package com.example.crooze.ui

import U.P3_2

/**
 * Padding-taking content: a progress indicator while loading, otherwise empty-state text for an
 * empty list, otherwise the lazy list of posts.
 */
class PostListContent(
    @JvmField val scope: A6.C_2,
    @JvmField val client: D3.d_2,
    @JvmField val clubId: String?,
    @JvmField val isLoading: X.b0_2,
    @JvmField val posts: X.b0_2,
    @JvmField val isModerator: X.b0_2,
    @JvmField val hasMorePosts: X.b0_2,
    @JvmField val loadingMorePosts: X.b0_2,
    @JvmField val postPage: X.b0_2,
    @JvmField val lastPostPageSize: X.b0_2,
) : a5.o_2 {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as x.d0_2
        val composer = composerArg as X.t_2
        var changed = changedArg as Int
        // Padding's bits are folded in only when the caller left the two low bits of changed
        // clear; 4 or 2 is set depending on composer.g(padding).
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(padding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val loading = isLoading.value as Boolean
            val alignment = j0.c_2.k
            // Loading takes precedence, so the post list is not read at all until isLoading is
            // false.
            if (loading) {
                composer.a0(-1035685569)
                // Centered box holding the progress indicator
                val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding)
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
                // Only the current list value decides the branch; any non-empty list goes to the
                // lazy list below.
                if ((postList.value as List<*>).isEmpty()) {
                    composer.a0(-1035376034)
                    // Centered box holding the empty-state text
                    val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding)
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
                    val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding)
                    // Lists get 16 left/right and 12 top/bottom padding, and the same 12 is the
                    // gap between items.
                    val horizontal = 16f
                    val vertical = 12f
                    val contentPadding = x.d0_2(horizontal, vertical, horizontal, vertical)
                    val arrangement = x.k_2.g(vertical)
                    val scope = this.scope
                    // The stored content is rebuilt only when scope, client or clubId
                    // differs, or nothing is stored yet; the post state holders are not part of
                    // this check.
                    val invalid = composer.i(scope) or composer.i(client) or composer.g(clubId)
                    var content = composer.P()
                    if (invalid || content === X.o_2.a) {
                        val created = X.y0_2(scope, client, postList, isModerator, hasMorePosts, loadingMorePosts,
                            postPage, lastPostPageSize, clubId)
                        composer.l0(created)
                        content = created
                    }
                    l0.c_2.c(24960, 490, composer, content as a5.k_2, null, modifier, null, null, arrangement,
                        contentPadding, null, false)
                }
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
