/*
 * Builds one of two Compose UI trees from a single function object, choosing by the variant that
 * the constructor sets. Variant 0 builds a column of titles, an email field, a password field, a
 * submit button, optional error text, a button that sets showDialog, and the dialog content.
 * Variant 1 builds a single email row. All shown values come from the MutableState fields the
 * caller passes in. Action objects are made here only when needed and hold those same state
 * instances. Each pass reads the states again and runs the same ordered composer calls, so the
 * order of stored slots stays fixed.
 */
package com.example.crooze.ui

import U.I2_2
import U.P3_2
import U.Y3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import f0.e_2
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 draws the login form, variant 1 the e-mail entry row.
 */
class LoginFormContent : (Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor: 1 for the String overload, 0 for the (() -> Any?) overload. invoke picks
     * its branch from this value. That branch's casts of actionOrText and colorsOrState rely on
     * this pairing.
     */
    @JvmField val variant: Int
    /**
     * Passed into every action object built here, and checked with composer.i on each pass. When
     * it changes, the cached action is rebuilt.
     */
    @JvmField val scope: CoroutineScope
    @JvmField val client: SupabaseClient
    /**
     * Holds a String in variant 1 and a (() -> Any?) in variant 0. invoke casts it without
     * checking, so the wrong type throws ClassCastException.
     */
    @JvmField val actionOrText: Any?
    @JvmField val textState: MutableState<Any?>
    /**
     * Read as a String password in variant 0, but cast to Boolean in variant 1. The caller must
     * supply the matching value type for the constructor it uses.
     */
    @JvmField val secondaryState: MutableState<Any?>
    /**
     * Cast to Boolean. In variant 0, a value of true blocks submitting and is also passed to
     * LoginButton.
     */
    @JvmField val isSubmitting: MutableState<Any?>
    /**
     * Cast to String. Any non-empty value is shown below the submit button in variant 0.
     */
    @JvmField val errorMessage: MutableState<Any?>
    /**
     * Cast to Boolean. In variant 0, the dialog content is built only while it holds true.
     */
    @JvmField val showDialog: MutableState<Any?>
    @JvmField val colorsOrState: Any?

    constructor(
        scope: CoroutineScope,
        client: SupabaseClient,
        textState: MutableState<Any?>,
        secondaryState: MutableState<Any?>,
        isSubmitting: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        showDialog: MutableState<Any?>,
        colorsOrState: MutableState<Any?>,
        actionOrText: String
    ) {
        // In variant 1, actionOrText is read as a String id and colorsOrState as a MutableState<Any?> state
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

    /**
     * The two constructors differ in parameter order as well as in the type of actionOrText.
     * Callers must place the arguments in the positions of the overload they mean.
     */
    constructor(
        scope: CoroutineScope,
        client: SupabaseClient,
        actionOrText: () -> Any?,
        colorsOrState: ColorScheme,
        textState: MutableState<Any?>,
        secondaryState: MutableState<Any?>,
        isSubmitting: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        showDialog: MutableState<Any?>
    ) {
        // In variant 0, actionOrText is read as the (() -> Any?) success callback and colorsOrState as
        // ColorScheme colours.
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

    /**
     * Both arguments arrive untyped and are cast to Composer and Int. Any other type throws
     * ClassCastException. Both branches return Unit.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs only when composer.S returns true. It is given bit 0 of changed
                // and whether the low two bits differ from 2. For example, changed = 2 passes 0
                // and false; otherwise composer.V() is called instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    val fillMaxSize = Modifier.fillMaxSize()
                    // Used twice, as the column's padding and as the spacer height after the inner
                    // column.
                    val padding = 24f
                    val columnModifier = fillMaxSize.padding(padding.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val arrangement = Arrangement.Top
                    // Uses Arrangement.Top with CenterHorizontally and flag 48. The inner column
                    // repeats the same call with the same arguments.
                    val columnPolicy = x.u_2.a(arrangement, horizontalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materializedModifier = j0.a_2.c(composer, columnModifier)
                    // Start the outer column's layout node
                    val nodeFactory = I0.j_2.b
                    // The same ordered steps are repeated for the inner column: start the node,
                    // then set the policy, the locals, the key hash and the modifier.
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
                    // The key hash is written on the first pass, or when the value from
                    // composer.P() no longer matches it.
                    if (composer.S || composer.P() != keyHash) {
                        X.q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.c_2.y(composer, setModifier, materializedModifier)
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Both weighted elements in this column carry weight 1f with true. One comes
                    // before the inner column and one after the dialog button.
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
                    // The title uses Typography.d made bold, while the subtitle and error text use
                    // fields k and o of the same Typography.
                    val typography = Y3_2.a
                    P3_2.b(
                        "Einloggen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        T0.N_2.a((composer.k(typography) as Typography).d, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211),
                        composer, 6, 0, 65534
                    )
                    x.d_2.d(composer, modifier.height(6f.dp))
                    val bodyStyle = (composer.k(typography) as Typography).k
                    // The cast holds only for variant 0, whose constructor stores a ColorScheme
                    // here. Field s colours the subtitle, the error text and the icon lambdas.
                    val colors = colorsOrState as ColorScheme
                    P3_2.b(
                        "Melde dich mit deiner Uni-Mail an.", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530
                    )
                    // In this branch, composer.q is called with true after each started node block
                    // and with false after each a0 group.
                    composer.q(true)
                    x.d_2.d(composer, modifier.height(padding.dp))

                    val email = textState
                    // The field shows the value read on this pass, while the setter built below
                    // keeps the state instance it was first given.
                    val emailValue = email.getValue() as String
                    var emailSetter = composer.P()
                    val empty = Composer.Empty
                    // The setter is created only while the held value is Composer.Empty and is never
                    // rebuilt. It keeps the textState instance it was first given.
                    if (emailSetter === empty) {
                        // The first argument to stateUpdater differs per field: 0 for email, 1 for
                        // password, 4 for the variant-1 text.
                        emailSetter = stateUpdater(0, email)
                        composer.l0(emailSetter)
                    }
                    LoginComponents.LoginTextField(
                        emailValue, emailSetter as (Any?) -> Any?, "E-Mail",
                        e_2.d(2079946852, @Composable { IconContentLambda(colors, 0)() }, composer), null, null,
                        E.d0_2(6, 0, 123), composer, 1576368, 48
                    )
                    val spacing = 12f
                    x.d_2.d(composer, modifier.height(spacing.dp))
                    // The visibility flag is made once with mutableStateOf(false) and then reused,
                    // so the password starts masked and keeps its toggled value across passes.
                    var visibilityState = composer.P()
                    if (visibilityState === empty) {
                        visibilityState = mutableStateOf(false)
                        composer.l0(visibilityState)
                    }
                    val passwordVisible = visibilityState as MutableState<Any?>
                    val password = secondaryState
                    val passwordValue = password.getValue() as String
                    var passwordSetter = composer.P()
                    if (passwordSetter === empty) {
                        passwordSetter = stateUpdater(1, password)
                        composer.l0(passwordSetter)
                    }
                    // A true visibility value shows plain text through VisualTransformation.None;
                    // false masks it with PasswordVisualTransformation. VisibilityToggle receives
                    // the same state and colours.
                    LoginComponents.LoginTextField(
                        passwordValue, passwordSetter as (Any?) -> Any?, "Passwort",
                        e_2.d(-1827704229, @Composable { IconContentLambda(colors, 1)() }, composer),
                        e_2.d(1430146490, VisibilityToggle(passwordVisible, colors), composer),
                        if (passwordVisible.getValue() as Boolean) VisualTransformation.None else PasswordVisualTransformation(),
                        E.d0_2(7, 0, 123), composer, 1600944, 0
                    )
                    x.d_2.d(composer, modifier.height(16f.dp))

                    val submitting = isSubmitting
                    // Submitting is allowed only when no login is running and both the email and
                    // the password values fail isBlank. These are read fresh from the states on
                    // each pass.
                    val canSubmit = !(submitting.getValue() as Boolean) &&
                        !(email.getValue() as String).isBlank() &&
                        !(password.getValue() as String).isBlank()
                    // Passed to the button on its own beside canSubmit. For example, while a login
                    // runs, canSubmit is false and submittingValue is true.
                    val submittingValue = submitting.getValue() as Boolean
                    // Boolean `or` does not short-circuit, so both composer.i checks and the
                    // composer.g check run on every pass.
                    val scopeChanged = composer.i(scope)
                    val instancesChanged = scopeChanged or composer.i(client)
                    val onSuccess = actionOrText as () -> Any?
                    // LoginAction is rebuilt only when scope, client or the onSuccess
                    // callback change. A new error, email or password state instance alone reuses
                    // the old action.
                    val invalid = instancesChanged or composer.g(onSuccess)
                    var loginAction = composer.P()
                    val error = errorMessage
                    if (invalid || loginAction === empty) {
                        // The action holds the submitting, error, email and password instances
                        // current at the time it is built.
                        val action = ClubActionsCallback(scope, client, onSuccess, submitting, error, email, password)
                        composer.l0(action)
                        loginAction = action
                    }
                    LoginComponents.LoginButton(canSubmit, submittingValue, loginAction as () -> Any?, composer, 6)
                    // Only a non-empty error string adds a spacer and text under group key
                    // 575032148. An empty string opens group 570309608 with nothing in it. Either
                    // way composer.q(false) follows.
                    if ((error.getValue() as String).length > 0) {
                        composer.a0(575032148)
                        x.d_2.d(composer, modifier.height(spacing.dp))
                        val errorText = error.getValue() as String
                        val errorStyle = (composer.k(typography) as Typography).o
                        P3_2.b(
                            errorText, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            errorStyle, composer, 0, 0, 65530
                        )
                    } else {
                        composer.a0(570309608)
                    }
                    composer.q(false)
                    x.d_2.d(composer, modifier.height(spacing.dp))
                    var openDialog = composer.P()
                    val dialogState = showDialog
                    if (openDialog === empty) {
                        // The open and dismiss actions wrap the same dialogState with modes 3 and
                        // 4. Each is built once and then reused.
                        openDialog = StateSetterAction(3, dialogState)
                        composer.l0(openDialog)
                    }
                    I2_2.i(
                        openDialog as () -> Any?, null, false, null, null, null,
                        ButtonContent(0), composer, 805306374, 510
                    )
                    if (!(weight > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    x.d_2.d(composer, LayoutWeightElement(1.0f, true))
                    composer.q(true)
                    // The state is read on every pass, so the dialog content and its dismiss
                    // action are emitted only while the value is true.
                    if (dialogState.getValue() as Boolean) {
                        composer.a0(246469238)
                        val sheetState = U.c2_2.f(composer, 6, 2)
                        var dismiss = composer.P()
                        if (dismiss === empty) {
                            dismiss = StateSetterAction(4, dialogState)
                            composer.l0(dismiss)
                        }
                        // Dismissal goes through the cached mode-4 action, and DialogContent is
                        // given the same dialogState.
                        U.c2_2.a(
                            dismiss as () -> Any?, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                            e_2.d(-1530421380, DialogContent(0, dialogState), composer), composer, 6, 4090
                        )
                    } else {
                        composer.a0(241098302)
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // This branch handles every variant other than 0, and the shown constructors set
                // only 0 or 1.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val text = textState
                    val textValue = text.getValue() as String
                    var textSetter = composer.P()
                    val empty = Composer.Empty
                    if (textSetter === empty) {
                        // Built once and then reused, so later text edits go to the text instance
                        // captured on the first pass.
                        textSetter = stateUpdater(4, text)
                        composer.l0(textSetter)
                    }
                    val onValueChange = textSetter as (Any?) -> Any?
                    val flag = secondaryState
                    // Variant 1 reads secondaryState as a Boolean flag passed to EmailInputRow,
                    // unlike the String password in variant 0.
                    val flagValue = flag.getValue() as Boolean
                    val scopeChanged = composer.i(scope)
                    val instancesChanged = scopeChanged or composer.i(client)
                    // The cast holds only for the String constructor. The id takes part in the
                    // rebuild check through composer.g.
                    val id = actionOrText as String
                    val invalid = instancesChanged or composer.g(id)
                    var submit = composer.P()
                    // EmailSubmitAction is rebuilt only when scope, client or the String id
                    // change. Changes to text, flag, submitting, error, dialog or extraState
                    // instances alone keep the earlier action.
                    if (invalid || submit === empty) {
                        val dialog = showDialog
                        // In variant 1, colorsOrState holds a MutableState and is handed to
                        // EmailSubmitAction as its extra state.
                        val extraState = colorsOrState as MutableState<Any?>
                        val submitting = isSubmitting
                        val error = errorMessage
                        val action = EmailSubmitAction(scope, client, text, flag, submitting, error, dialog, extraState, id)
                        composer.l0(action)
                        submit = action
                    }
                    // The row receives the text value read on this pass, the cached setter, the
                    // flag value and the cached submit action.
                    LoginComponents.EmailInputRow(textValue, onValueChange, flagValue, submit as () -> Any?, composer, 48)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
