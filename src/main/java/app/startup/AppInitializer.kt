/*
 * Runs SDK initialization at most once, and a Compose state tracks it from UNINITIALIZED through
 * INITIALIZING to SUCCESS or FAILURE. An unlocked check returns early, and the mutex makes
 * claiming the start atomic. The work itself runs on the IO dispatcher outside the lock.
 */
package app.startup

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object AppInitializer {
    private val _state = mutableStateOf(InitState.UNINITIALIZED)
    val state = _state

    private val mutex = Mutex()

    const val VERSION_TAG = "gmp_git_androidmapscompose_v6.10.0"

    suspend fun initialize(context: Context) {
        if (_state.value != InitState.UNINITIALIZED) return

        // Checked again under the lock so that only one caller starts initialization
        mutex.withLock {
            if (_state.value != InitState.UNINITIALIZED) return
            _state.value = InitState.INITIALIZING
        }

        try {
            withContext(Dispatchers.IO) {
                initializeSdk(context)
            }
            _state.value = InitState.SUCCESS
        } catch (e: Exception) {
            // FAILURE is final: later calls find the state is not UNINITIALIZED and return without
            // retrying.
            _state.value = InitState.FAILURE
        }
    }
}
