/*
 * Click handler for a club post form. It checks the current text and the submitting flag, then
 * runs ClubPostSubmitter.submit in a coroutine. All nine values are fixed at construction; only
 * the contents of the MutableState holders change between clicks.
 */
package com.example.crooze.ui;

/**
 * Launches ClubPostSubmitter in scope with the client, the club id and the shared state holders.
 */
public final class LaunchIfValidAction implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState contentState;
    public final androidx.compose.runtime.MutableState submittingState;

    public final androidx.compose.runtime.MutableState errorState;

    public final io.github.jan.supabase.SupabaseClient client;

    public final String clubId;

    public final androidx.compose.runtime.MutableState postsState;

    public final androidx.compose.runtime.MutableState pageState;

    public final androidx.compose.runtime.MutableState hasMoreState;

    /**
     * The holders are stored by reference, so this handler and ClubPostSubmitter share the same
     * state objects as the code that created them.
     */
    public LaunchIfValidAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState submittingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState postsState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState hasMoreState, String clubId) {
        this.scope = scope;
        this.contentState = contentState;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.client = client;
        this.clubId = clubId;
        this.postsState = postsState;
        this.pageState = pageState;
        this.hasMoreState = hasMoreState;
    }

    // Starts the submission only for non-blank content while no submission is running.
    @Override
    public final Object invoke() {
        // contentState must hold a non-null String and submittingState a Boolean, or the casts
        // fail. Text of three spaces counts as blank.
        if (!kotlin.text.StringsKt.isBlank((String) this.contentState.getValue()) && !((Boolean) this.submittingState.getValue()).booleanValue()) {
            // Each accepted click builds a new ClubPostSubmitter, whose constructor takes
            // pageState and hasMoreState before postsState.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ClubPostSubmitter(this.client, this.clubId, this.contentState, this.pageState, this.hasMoreState, this.postsState, this.submittingState, this.errorState).submit((kotlin.coroutines.Continuation) c));
        }
        // Returns Unit at once; the submission runs later in scope and its outcome is not reported
        // here.
        return kotlin.Unit.INSTANCE;
    }
}
