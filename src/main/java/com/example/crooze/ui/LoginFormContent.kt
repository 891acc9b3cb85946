package com.example.crooze.ui

import A6.C_2
import D3.d_2
import L4.F_2
import U.I2_2
import U.P3_2
import U.X3_2
import U.Y3_2
import X.b0_2
import X.t_2
import a5.a_2
import a5.k_2
import a5.n_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composable
import f0.e_2

/**
 * Variant 0 draws the login form, variant 1 the e-mail entry row.
 */
class LoginFormContent : n_2 {
    /**
     * Fixed by the constructor: 1 for the String overload, 0 for the a_2 overload. invoke picks
     * its branch from this value. That branch's casts of actionOrText and colorsOrState rely on
     * this pairing.
     */
    @JvmField val variant: Int
    @JvmField val scope: C_2
    @JvmField val client: d_2
    @JvmField val actionOrText: Any?
    @JvmField val textState: b0_2
    @JvmField val secondaryState: b0_2
    @JvmField val isSubmitting: b0_2
    @JvmField val errorMessage: b0_2
    @JvmField val showDialog: b0_2
    @JvmField val colorsOrState: Any?

    constructor(
        scope: C_2,
        client: d_2,
        textState: b0_2,
        secondaryState: b0_2,
        isSubmitting: b0_2,
        errorMessage: b0_2,
        showDialog: b0_2,
        colorsOrState: b0_2,
        actionOrText: String
    ) {
        // In variant 1, actionOrText is read as a String id and colorsOrState as a b0_2 state
        // passed to EmailSubmitAction.
        variant = 1
        this.scope = scope
        this.client = client
        this.actionOrText = actionOrText
        this.textState = textState
        this.secondaryState = secondaryState
        this.isSubmitting = isSubmitting
        this.errorMessage = errorMessage
        this.showDialog = showDialog
        this.colorsOrState = colorsOrState
    }

    constructor(
        scope: C_2,
        client: d_2,
        actionOrText: a_2,
        colorsOrState: U.l0_2,
        textState: b0_2,
        secondaryState: b0_2,
        isSubmitting: b0_2,
        errorMessage: b0_2,
        showDialog: b0_2
    ) {
        // In variant 0, actionOrText is read as the a_2 success callback and colorsOrState as
        // U.l0_2 colours.
        variant = 0
        this.scope = scope
        this.client = client
        this.actionOrText = actionOrText
        this.colorsOrState = colorsOrState
        this.textState = textState
        this.secondaryState = secondaryState
        this.isSubmitting = isSubmitting
        this.errorMessage = errorMessage
        this.showDialog = showDialog
    }

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 and 1 are ever assigned, so every value other than 0 takes the e-mail row branch.
        when (variant) {
            0 -> {
                val composer = composerArg as t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = j0.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    // Also used as the spacer height below the title block.
                    val padding = 24f
                    val columnModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, padding)
                    val horizontalAlignment = j0.c_2.t
                    val arrangement = x.k_2.c
                    val columnPolicy = x.u_2.a(arrangement, horizontalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materializedModifier = j0.a_2.c(composer, columnModifier)
                    // Start the outer column's layout node
                    val nodeFactory = I0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = I0.j_2.f
                    X.c_2.y(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = I0.j_2.e
                    X.c_2.y(composer, setLocals, locals)
                    val setKeyHash = I0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        X.q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.c_2.y(composer, setModifier, materializedModifier)
                    val weight = 1.0
                    // The weight is the constant 1.0, so this check always passes. It applies the
                    // same positive-weight rule that the later spacer also checks.
                    if (!(weight > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weighted spacer and the one after the dialog button both have weight 1.
                    // They split the column's leftover height evenly, which keeps the form
                    // vertically centred.
                    x.d_2.d(composer, LayoutWeightElement(1.0f, true))

                    // Inner column holding the title and subtitle
                    val innerPolicy = x.u_2.a(arrangement, horizontalAlignment, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = j0.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, setMeasurePolicy, innerPolicy)
                    X.c_2.y(composer, setLocals, innerLocals)
                    if (composer.S || composer.P() != innerKeyHash) {
                        X.q_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    X.c_2.y(composer, setModifier, innerModifier)
                    val typography = Y3_2.a
                    P3_2.b(
                        "Einloggen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        T0.N_2.a((composer.k(typography) as X3_2).d, 0L, 0L, X0.j_2.l, null, 0L, 0L, null, 16777211),
                        composer, 6, 0, 65534
                    )
                    x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6f))
                    val bodyStyle = (composer.k(typography) as X3_2).k
                    // This cast is valid only in variant 0. colors.s tints both the subtitle and
                    // the error text.
                    val colors = colorsOrState as U.l0_2
                    P3_2.b(
                        "Melde dich mit deiner Uni-Mail an.", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530
                    )
                    composer.q(true)
                    x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, padding))

                    val email = textState
                    val emailValue = email.getValue() as String
                    var emailSetter = composer.P()
                    val empty = X.o_2.a
                    // The setter is created only while the held value is X.o_2.a and is never
                    // rebuilt. It keeps the textState instance it was first given.
                    if (emailSetter === empty) {
                        emailSetter = stateUpdater(0, email)
                        composer.l0(emailSetter)
                    }
                    LoginComponents.LoginTextField(
                        emailValue, emailSetter as k_2, "E-Mail",
                        e_2.d(2079946852, @Composable { IconContentLambda(colors, 0)() }, composer), null, null,
                        E.d0_2(6, 0, 123), composer, 1576368, 48
                    )
                    val spacing = 12f
                    x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    var visibilityState = composer.P()
                    // Password visibility is local to this composition and starts false. The
                    // password field therefore first uses Y0.q_2() until PasswordToggle flips the
                    // state.
                    if (visibilityState === empty) {
                        visibilityState = X.c_2.u(false)
                        composer.l0(visibilityState)
                    }
                    val passwordVisible = visibilityState as b0_2
                    val password = secondaryState
                    val passwordValue = password.getValue() as String
                    var passwordSetter = composer.P()
                    if (passwordSetter === empty) {
                        passwordSetter = stateUpdater(1, password)
                        composer.l0(passwordSetter)
                    }
                    LoginComponents.LoginTextField(
                        passwordValue, passwordSetter as k_2, "Passwort",
                        e_2.d(-1827704229, @Composable { IconContentLambda(colors, 1)() }, composer),
                        e_2.d(1430146490, VisibilityToggle(passwordVisible, colors), composer),
                        if (passwordVisible.getValue() as Boolean) Y0.E_2.g else Y0.q_2(),
                        E.d0_2(7, 0, 123), composer, 1600944, 0
                    )
                    x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16f))

                    val submitting = isSubmitting
                    // Submitting is allowed only when no login is running and both the email and
                    // the password values fail u6.m_2.q0. These are read fresh from the states on
                    // each pass.
                    val canSubmit = !(submitting.getValue() as Boolean) &&
                        !u6.m_2.q0(email.getValue() as String) &&
                        !u6.m_2.q0(password.getValue() as String)
                    val submittingValue = submitting.getValue() as Boolean
                    val scopeChanged = composer.i(scope)
                    val instancesChanged = scopeChanged or composer.i(client)
                    val onSuccess = actionOrText as a_2
                    // LoginAction is rebuilt only when scope, client or the onSuccess
                    // callback change. A new error, email or password state instance alone reuses
                    // the old action.
                    val invalid = instancesChanged or composer.g(onSuccess)
                    var loginAction = composer.P()
                    val error = errorMessage
                    if (invalid || loginAction === empty) {
                        val action = ClubActionsCallback(scope, client, onSuccess, submitting, error, email, password)
                        composer.l0(action)
                        loginAction = action
                    }
                    LoginComponents.LoginButton(canSubmit, submittingValue, loginAction as a_2, composer, 6)
                    // The error line appears only for a non-empty message. Both branches call
                    // composer.a0 with their own key and share the composer.q(false) after them,
                    // so they must stay paired.
                    if ((error.getValue() as String).length > 0) {
                        composer.a0(575032148)
                        x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                        val errorText = error.getValue() as String
                        val errorStyle = (composer.k(typography) as X3_2).o
                        P3_2.b(
                            errorText, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            errorStyle, composer, 0, 0, 65530
                        )
                    } else {
                        composer.a0(570309608)
                    }
                    composer.q(false)
                    x.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                    var openDialog = composer.P()
                    val dialogState = showDialog
                    if (openDialog === empty) {
                        // Created once with code 3 and dialogState. The sheet's dismiss action
                        // uses code 4 with the same state.
                        openDialog = StateSetterAction(3, dialogState)
                        composer.l0(openDialog)
                    }
                    I2_2.i(
                        openDialog as a_2, null, false, null, null, null,
                        ButtonContent(0), composer, 805306374, 510
                    )
                    if (!(weight > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    x.d_2.d(composer, LayoutWeightElement(1.0f, true))
                    composer.q(true)
                    // The sheet is composed only while dialogState is true. As with the error
                    // line, each branch has its own composer.a0 key and both end at the shared
                    // composer.q(false).
                    if (dialogState.getValue() as Boolean) {
                        composer.a0(246469238)
                        val sheetState = U.c2_2.f(composer, 6, 2)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            dismiss = StateSetterAction(4, dialogState)
                            composer.l0(dismiss)
                        }
                        U.c2_2.a(
                            dismiss as a_2, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                            e_2.d(-1530421380, DialogContent(0, dialogState), composer), composer, 6, 4090
                        )
                    } else {
                        composer.a0(241098302)
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                return F_2.a
            }
            else -> {
                val composer = composerArg as t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val text = textState
                    val textValue = text.getValue() as String
                    var textSetter = composer.P()
                    val empty = X.o_2.a
                    // Variant 1 uses updater code 4, bound to the first textState it sees.
                    if (textSetter === empty) {
                        textSetter = stateUpdater(4, text)
                        composer.l0(textSetter)
                    }
                    val onValueChange = textSetter as k_2
                    val flag = secondaryState
                    val flagValue = flag.getValue() as Boolean
                    val scopeChanged = composer.i(scope)
                    val instancesChanged = scopeChanged or composer.i(client)
                    val id = actionOrText as String
                    val invalid = instancesChanged or composer.g(id)
                    var submit = composer.P()
                    // EmailSubmitAction is rebuilt only when scope, client or the String id
                    // change. Changes to text, flag, submitting, error, dialog or extraState
                    // instances alone keep the earlier action.
                    if (invalid || submit === empty) {
                        val dialog = showDialog
                        val extraState = colorsOrState as b0_2
                        val submitting = isSubmitting
                        val error = errorMessage
                        val action = EmailSubmitAction(scope, client, text, flag, submitting, error, dialog, extraState, id)
                        composer.l0(action)
                        submit = action
                    }
                    LoginComponents.EmailInputRow(textValue, onValueChange, flagValue, submit as a_2, composer, 48)
                } else {
                    composer.V()
                }
                return F_2.a
            }
        }
    }
}
