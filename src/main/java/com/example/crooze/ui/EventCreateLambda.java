/*
 * Click handler for saving a club's settings. Each invoke launches a coroutine in scope that
 * builds a new SaveSettingsCoroutine from all captured values and runs it. The MutableState
 * holders are passed on as live references, alongside the fixed flags and clubId. The handler does
 * no checks of its own and returns Unit straight away, without waiting for the save.
 */
package com.example.crooze.ui;

/**
 * Launches SaveSettingsCoroutine with the captured settings state.
 */
public final class EventCreateLambda implements kotlin.jvm.functions.Function0 {
  /**
   * Parent scope of every launched save, so cancelling it cancels any save still running.
   */
  public final kotlinx.coroutines.CoroutineScope scope;

  /**
   * The booleans and clubId are captured once, when the lambda is built. Unlike the state holders,
   * they do not follow later changes.
   */
  public final boolean canEdit;

  public final androidx.compose.runtime.MutableState messageState;

  /**
   * Nothing in invoke reads savingState, so two quick calls launch two separate saves.
   */
  public final androidx.compose.runtime.MutableState savingState;

  public final boolean saveSettings;

  public final boolean saveRoleLabels;

  public final io.github.jan.supabase.SupabaseClient client;

  public final androidx.compose.runtime.MutableState accessModeState;

  public final androidx.compose.runtime.MutableState tagsState;

  public final androidx.compose.runtime.MutableState descriptionState;

  public final androidx.compose.runtime.MutableState logoUrlState;

  public final String clubId;

  public final androidx.compose.runtime.MutableState memberLabelState;

  public final androidx.compose.runtime.MutableState adminLabelState;

  public final androidx.compose.runtime.MutableState moderatorLabelState;

  public final androidx.compose.runtime.MutableState notificationsState;

  /**
   * Parameters follow the order SaveSettingsCoroutine's constructor expects, and invoke forwards
   * the fields in that same order.
   */
  public EventCreateLambda(kotlinx.coroutines.CoroutineScope scope, boolean canEdit,
      androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState savingState, boolean saveSettings,
      boolean saveRoleLabels, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState accessModeState,
      androidx.compose.runtime.MutableState tagsState, androidx.compose.runtime.MutableState descriptionState,
      androidx.compose.runtime.MutableState logoUrlState, String clubId, androidx.compose.runtime.MutableState memberLabelState,
      androidx.compose.runtime.MutableState adminLabelState, androidx.compose.runtime.MutableState moderatorLabelState,
      androidx.compose.runtime.MutableState notificationsState) {
    super();
    this.scope = scope;
    this.canEdit = canEdit;
    this.messageState = messageState;
    this.savingState = savingState;
    this.saveSettings = saveSettings;
    this.saveRoleLabels = saveRoleLabels;
    this.client = client;
    this.accessModeState = accessModeState;
    this.tagsState = tagsState;
    this.descriptionState = descriptionState;
    this.logoUrlState = logoUrlState;
    this.clubId = clubId;
    this.memberLabelState = memberLabelState;
    this.adminLabelState = adminLabelState;
    this.moderatorLabelState = moderatorLabelState;
    this.notificationsState = notificationsState;
  }

  @Override
  public Object invoke() {
    // The lambda ignores its scope argument and creates a fresh SaveSettingsCoroutine on every
    // run, so no coroutine object is shared between launches.
    kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> new SaveSettingsCoroutine(
        canEdit, messageState, savingState, saveSettings, saveRoleLabels,
        client, accessModeState, tagsState, descriptionState,
        logoUrlState, clubId, memberLabelState, adminLabelState,
        moderatorLabelState, notificationsState).run((kotlin.coroutines.Continuation) c);
    // EmptyCoroutineContext adds nothing to scope's context, and CoroutineStart.DEFAULT schedules
    // the body right away. The Job that launch returns is not kept.
    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
    return kotlin.Unit.INSTANCE;
  }
}
