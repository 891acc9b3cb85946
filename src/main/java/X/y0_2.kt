package X

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.crooze.ui.ClubPostItem
import com.example.crooze.ui.ClubPostRow
import com.example.crooze.ui.PostEditMenu
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope

/**
 * The club space's post list: PostListContent's LazyColumn content. One [ClubPostItem] per post, keyed by its id,
 * and on the user's own ordinary posts the menu to edit or delete them ([PostEditMenu]). [isModerator] shows join requests with approve and deny; [hasMore],
 * [loadingMore], [page] and [lastPageSize] are the paging's states.
 */
@Suppress("UNCHECKED_CAST")
class y0_2(
    private val scope: CoroutineScope,
    private val client: SupabaseClient,
    private val posts: MutableState<Any?>,
    private val isModerator: MutableState<Any?>,
    private val hasMore: MutableState<Any?>,
    private val loadingMore: MutableState<Any?>,
    private val page: MutableState<Any?>,
    private val lastPageSize: MutableState<Any?>,
    private val clubId: String?
) : (Any?) -> Any? {
    override fun invoke(listScope: Any?): Any? {
        val list = posts.value as List<ClubPostRow>
        val me = client.auth.currentUserOrNull()?.id
        (listScope as LazyListScope).items(list.size, key = { list[it].id }) { index ->
            val post = list[index]
            Box {
                ClubPostItem(
                    list, scope, client, clubId ?: "", isModerator as MutableState<Boolean>,
                    posts as MutableState<List<ClubPostRow>>, hasMore as MutableState<Boolean>,
                    loadingMore as MutableState<Boolean>, page as MutableState<Int>, lastPageSize as MutableState<Int>
                )(this@items, index)
                if (post.auth_id == me && post.is_joinrequest != true) {
                    PostEditMenu(
                        post, scope, client, clubId ?: "", posts as MutableState<List<ClubPostRow>>,
                        Modifier.align(Alignment.TopEnd)
                    )
                }
            }
        }
        return Unit
    }
}
