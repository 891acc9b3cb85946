package com.example.crooze.ui;

/**
 * Launches ClubPostSubmitter in scope with the client, the post id and the shared state holders.
 */
public final class LaunchIfValidAction implements a5.a_2 {

    public final A6.C_2 scope;

    public final X.b0_2 contentState;
    public final X.b0_2 submittingState;

    public final X.b0_2 errorState;

    public final D3.d_2 client;

    public final String id;

    public final X.b0_2 postsState;

    public final X.b0_2 imageState;

    public final X.b0_2 resultState;

    /**
     * Constructor argument order differs from the submitter's: it takes submitting, error,
     * content, posts, image, result, then id.
     */
    public LaunchIfValidAction(A6.C_2 coroutineScope, D3.d_2 supabaseClient, X.b0_2 contentState, X.b0_2 submittingState, X.b0_2 errorState, X.b0_2 postsState, X.b0_2 imageState, X.b0_2 resultState, String str) {
        this.scope = coroutineScope;
        this.contentState = contentState;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.client = supabaseClient;
        this.id = str;
        this.postsState = postsState;
        this.imageState = imageState;
        this.resultState = resultState;
    }

    // Starts the submission only for non-blank content while no submission is running.
    @Override
    public final Object invoke() {
        if (!u6.m_2.q0((String) this.contentState.getValue()) && !((Boolean) this.submittingState.getValue()).booleanValue()) {
            A6.F_2.w(this.scope, null, new ClubPostSubmitter(this.client, null, this.submittingState, this.errorState, this.contentState, this.postsState, this.imageState, this.resultState, this.id), 3);
        }
        return L4.F_2.a;
    }
}
