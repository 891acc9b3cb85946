/*
 * Turns a click into one of three actions, fixed in kind by whichever constructor built the
 * object. Each constructor stores the same shared MutableState holders, a scope, a client and two
 * loosely typed slots, source and extra, whose real types depend on kind. invoke reads kind and
 * casts the slots back. It then either writes textState and flagState itself or hands the states
 * to JoinTask, SubmitTask or StateSubmitTask and launches that task in scope. The tasks get the
 * same state objects the UI holds, so any state passed here is one the task can change.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import io.github.jan.supabase.SupabaseClient
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.launch

// Click handler; kind 0 joins or opens a request, kinds 1 and 2 launch a submit task in the scope.
class ActionLambda : () -> Any? {
    /**
     * Set only by the constructor: 0 for the overload with a String source, 1 when extra is
     * SoftwareKeyboardController, and 2 when extra is MutableState<Any?>.
     */
    val kind: Int
    /**
     * Every task is launched in this scope. invoke keeps none of the Jobs that launch returns.
     */
    val scope: CoroutineScope
    /**
     * Passed unchanged as the first argument to each task.
     */
    val client: SupabaseClient
    /**
     * Holds a String? for kind 0 and a HapticFeedback for kinds 1 and 2. invoke casts it to match.
     */
    val source: Any?
    val extra: Any?
    val userState: MutableState<Any?>
    val titleState: MutableState<Any?>
    val contentState: MutableState<Any?>
    val errorState: MutableState<Any?>
    val loadingState: MutableState<Any?>
    /**
     * textState and flagState are the only states invoke writes itself, and only in kind 0 when
     * source is "request". Kind 0 does not pass them to JoinTask, while kinds 1 and 2 pass both to
     * their tasks.
     */
    val textState: MutableState<Any?>
    val flagState: MutableState<Any?>

    /**
     * Kotlin picks this overload when the fourth argument is a SoftwareKeyboardController. The
     * kind 2 overload puts its MutableState extra last instead, so each call site must follow its
     * own parameter order.
     */
    constructor(scope: CoroutineScope, client: SupabaseClient, source: HapticFeedback, extra: SoftwareKeyboardController, userState: MutableState<Any?>, titleState: MutableState<Any?>, contentState: MutableState<Any?>,
            errorState: MutableState<Any?>, loadingState: MutableState<Any?>, textState: MutableState<Any?>, flagState: MutableState<Any?>) {
        this.kind = 1
        this.scope = scope
        this.client = client
        this.source = source
        this.extra = extra
        this.userState = userState
        this.titleState = titleState
        this.contentState = contentState
        this.errorState = errorState
        this.loadingState = loadingState
        this.textState = textState
        this.flagState = flagState
    }

    /**
     * Takes the same states as the kind 1 overload. Here source is still a HapticFeedback, but
     * extra is a MutableState taken as the last parameter.
     */
    constructor(scope: CoroutineScope, client: SupabaseClient, source: HapticFeedback, userState: MutableState<Any?>, titleState: MutableState<Any?>, contentState: MutableState<Any?>, errorState: MutableState<Any?>,
            loadingState: MutableState<Any?>, textState: MutableState<Any?>, flagState: MutableState<Any?>, extra: MutableState<Any?>) {
        this.kind = 2
        this.scope = scope
        this.client = client
        this.source = source
        this.userState = userState
        this.titleState = titleState
        this.contentState = contentState
        this.errorState = errorState
        this.loadingState = loadingState
        this.textState = textState
        this.flagState = flagState
        this.extra = extra
    }

    /**
     * This is the only overload whose source and extra are String? values. Either may be null, and
     * a null source makes invoke do nothing unless isMemberState(userState) is true.
     */
    constructor(source: String?, userState: MutableState<Any?>, scope: CoroutineScope, client: SupabaseClient, titleState: MutableState<Any?>, extra: String?, contentState: MutableState<Any?>,
            errorState: MutableState<Any?>, loadingState: MutableState<Any?>, textState: MutableState<Any?>, flagState: MutableState<Any?>) {
        this.kind = 0
        this.source = source
        this.userState = userState
        this.scope = scope
        this.client = client
        this.titleState = titleState
        this.extra = extra
        this.contentState = contentState
        this.errorState = errorState
        this.loadingState = loadingState
        this.textState = textState
        this.flagState = flagState
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val userState = this.userState
                // When isMemberState holds, JoinTask is launched whatever source says.
                val direct = isMemberState(userState)
                val extra = this.extra as String?
                val scope = this.scope
                val client = this.client
                val titleState = this.titleState
                val contentState = this.contentState
                val errorState = this.errorState
                val loadingState = this.loadingState
                // Trace for a non-member: source "open" launches JoinTask. "request" sets
                // textState to "" and flagState to true and launches nothing. Any other value,
                // null included, changes nothing.
                if (direct) {
                    // JoinTask gets extra as its String? argument, this same scope and null as its
                    // last argument.
                    scope.launch(block = JoinTask(client, titleState, extra, userState, contentState, errorState, scope, loadingState, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    val source = this.source as String?
                    if (source == "open") {
                        scope.launch(block = JoinTask(client, titleState, extra, userState, contentState, errorState, scope, loadingState, null) as suspend CoroutineScope.() -> Unit)
                    } else if (source == "request") {
                        this.textState.value = ""
                        this.flagState.value = true
                    }
                }
            }
            1 -> {
                val loadingState = this.loadingState
                val flagState = this.flagState
                val client = this.client
                // The kind 1 constructor is the only one that sets kind 1, so these fields hold
                // exactly the types cast to here.
                val source = this.source as HapticFeedback
                val extra = this.extra as SoftwareKeyboardController
                val userState = this.userState
                val titleState = this.titleState
                val contentState = this.contentState
                val errorState = this.errorState
                val textState = this.textState
                // Kinds 1 and 2 differ only in the task class and where extra sits among its
                // arguments. Both are launched in scope the same way.
                val task = SubmitTask(client, source, extra, userState, titleState, contentState, errorState, loadingState, textState, flagState, null)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Any kind other than 0 and 1 lands here, but the constructors only ever set 2.
                val loadingState = this.loadingState
                val flagState = this.flagState
                val extra = this.extra as MutableState<Any?>
                val client = this.client
                val source = this.source as HapticFeedback
                val userState = this.userState
                val titleState = this.titleState
                val contentState = this.contentState
                val errorState = this.errorState
                val textState = this.textState
                val task = StateSubmitTask(client, source, userState, titleState, contentState, errorState, loadingState, textState, flagState, extra, null)
                this.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
            }
        }
        // launch returns as soon as the coroutine is started, so invoke returns Unit before any
        // task has finished.
        return Unit
    }
}
