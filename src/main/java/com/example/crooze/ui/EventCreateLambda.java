package com.example.crooze.ui;






/**
 * Launches SaveSettingsCoroutine with the captured settings state.
 */
public final class EventCreateLambda implements kotlin.jvm.functions.Function0 {
  public final kotlinx.coroutines.CoroutineScope scope;

  /**
   * The booleans and userId are captured once, when the lambda is built. Unlike the state holders,
   * they do not follow later changes.
   */
  public final boolean saving;

  public final androidx.compose.runtime.MutableState themeState;

  public final androidx.compose.runtime.MutableState languageState;

  public final boolean optionEnabled;

  public final boolean secondOptionEnabled;

  public final io.github.jan.supabase.SupabaseClient client;

  public final androidx.compose.runtime.MutableState sharingState;

  public final androidx.compose.runtime.MutableState radiusState;

  public final androidx.compose.runtime.MutableState unitsState;

  public final androidx.compose.runtime.MutableState privacyState;

  public final String userId;

  public final androidx.compose.runtime.MutableState digestState;

  public final androidx.compose.runtime.MutableState reminderState;

  public final androidx.compose.runtime.MutableState messageState;

  public final androidx.compose.runtime.MutableState errorState;

  public EventCreateLambda(kotlinx.coroutines.CoroutineScope scope, boolean saving,
      androidx.compose.runtime.MutableState themeState, androidx.compose.runtime.MutableState languageState, boolean optionEnabled,
      boolean secondOptionEnabled, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState sharingState,
      androidx.compose.runtime.MutableState radiusState, androidx.compose.runtime.MutableState unitsState,
      androidx.compose.runtime.MutableState privacyState, String userId, androidx.compose.runtime.MutableState digestState,
      androidx.compose.runtime.MutableState reminderState, androidx.compose.runtime.MutableState messageState,
      androidx.compose.runtime.MutableState errorState) {
    super();
    this.scope = scope;
    this.saving = saving;
    this.themeState = themeState;
    this.languageState = languageState;
    this.optionEnabled = optionEnabled;
    this.secondOptionEnabled = secondOptionEnabled;
    this.client = client;
    this.sharingState = sharingState;
    this.radiusState = radiusState;
    this.unitsState = unitsState;
    this.privacyState = privacyState;
    this.userId = userId;
    this.digestState = digestState;
    this.reminderState = reminderState;
    this.messageState = messageState;
    this.errorState = errorState;
  }

  @Override
  public Object invoke() {
    // Each call builds a fresh coroutine from the same captured values and launches it in scope.
    kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> new SaveSettingsCoroutine(
        saving, themeState, languageState, optionEnabled, secondOptionEnabled,
        client, sharingState, radiusState, unitsState,
        privacyState, userId, digestState, reminderState,
        messageState, errorState).run((kotlin.coroutines.Continuation) c);
    A6.F_2.w(scope, null, coroutine, 3);
    return L4.F_2.a;
  }
}
