package com.example.crooze.ui

// Click handler; kind 0 joins or opens a request, kinds 1 and 2 launch a submit task in the scope.
class ActionLambda : a5.a_2 {
    /**
     * Set only by the constructor: 0 for the overload with a String source, 1 when extra is
     * J0.U0_2, and 2 when extra is X.b0_2.
     */
    val kind: Int
    val scope: A6.C_2
    val client: D3.d_2
    /**
     * Holds a String? for kind 0 and a y0.a_2 for kinds 1 and 2. invoke casts it to match.
     */
    val source: Any?
    val extra: Any?
    val userState: X.b0_2
    val titleState: X.b0_2
    val contentState: X.b0_2
    val errorState: X.b0_2
    val loadingState: X.b0_2
    val textState: X.b0_2
    val flagState: X.b0_2

    constructor(scope: A6.C_2, client: D3.d_2, source: y0.a_2, extra: J0.U0_2, userState: X.b0_2, titleState: X.b0_2, contentState: X.b0_2,
            errorState: X.b0_2, loadingState: X.b0_2, textState: X.b0_2, flagState: X.b0_2) {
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

    constructor(scope: A6.C_2, client: D3.d_2, source: y0.a_2, userState: X.b0_2, titleState: X.b0_2, contentState: X.b0_2, errorState: X.b0_2,
            loadingState: X.b0_2, textState: X.b0_2, flagState: X.b0_2, extra: X.b0_2) {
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

    constructor(source: String?, userState: X.b0_2, scope: A6.C_2, client: D3.d_2, titleState: X.b0_2, extra: String?, contentState: X.b0_2,
            errorState: X.b0_2, loadingState: X.b0_2, textState: X.b0_2, flagState: X.b0_2) {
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
                if (direct) {
                    A6.F_2.w(scope, null, JoinTask(client, titleState, extra, userState, contentState, errorState, scope, loadingState, null), 3)
                } else {
                    // Only "open" and "request" act here. A null or any other string changes no
                    // state and launches nothing.
                    val source = this.source as String?
                    if (source == "open") {
                        A6.F_2.w(scope, null, JoinTask(client, titleState, extra, userState, contentState, errorState, scope, loadingState, null), 3)
                    } else if (source == "request") {
                        // textState is cleared before flagState is set, and no task is launched on
                        // this path.
                        this.textState.value = ""
                        this.flagState.value = true
                    }
                }
            }
            1 -> {
                val loadingState = this.loadingState
                val flagState = this.flagState
                val client = this.client
                val source = this.source as y0.a_2
                val extra = this.extra as J0.U0_2
                val userState = this.userState
                val titleState = this.titleState
                val contentState = this.contentState
                val errorState = this.errorState
                val textState = this.textState
                // Kinds 1 and 2 differ only in the task class and where extra sits among its
                // arguments. Both launch through A6.F_2.w with the same null and 3.
                val task = SubmitTask(client, source, extra, userState, titleState, contentState, errorState, loadingState, textState, flagState, null)
                A6.F_2.w(this.scope, null, task, 3)
            }
            else -> {
                // Only kind 2 reaches this branch, because the constructors set no kind other than
                // 0, 1 or 2.
                val loadingState = this.loadingState
                val flagState = this.flagState
                val extra = this.extra as X.b0_2
                val client = this.client
                val source = this.source as y0.a_2
                val userState = this.userState
                val titleState = this.titleState
                val contentState = this.contentState
                val errorState = this.errorState
                val textState = this.textState
                val task = StateSubmitTask(client, source, userState, titleState, contentState, errorState, loadingState, textState, flagState, extra, null)
                A6.F_2.w(this.scope, null, task, 3)
            }
        }
        return L4.F_2.a
    }
}
