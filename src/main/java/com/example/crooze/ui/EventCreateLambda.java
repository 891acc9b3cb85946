package com.example.crooze.ui;

import functions.ActionCallback;

import scopes.LaunchScope;
import scopes.CoroutineBuilders;

import backend.BackendClient;

import runtime.MutableStateHolder;

import base.UnitValue;

/**
 * Launches SaveSettingsCoroutine with the captured settings state.
 */
public final class EventCreateLambda implements ActionCallback {
  public final LaunchScope scope;

  /**
   * The booleans and userId are captured once, when the lambda is built. Unlike the state holders,
   * they do not follow later changes.
   */
  public final boolean saving;

  public final MutableStateHolder themeState;

  public final MutableStateHolder languageState;

  public final boolean optionEnabled;

  public final boolean secondOptionEnabled;

  public final BackendClient client;

  public final MutableStateHolder sharingState;

  public final MutableStateHolder radiusState;

  public final MutableStateHolder unitsState;

  public final MutableStateHolder privacyState;

  public final String userId;

  public final MutableStateHolder digestState;

  public final MutableStateHolder reminderState;

  public final MutableStateHolder messageState;

  public final MutableStateHolder errorState;

  public EventCreateLambda(LaunchScope scope, boolean saving,
      MutableStateHolder themeState, MutableStateHolder languageState, boolean optionEnabled,
      boolean secondOptionEnabled, BackendClient client, MutableStateHolder sharingState,
      MutableStateHolder radiusState, MutableStateHolder unitsState,
      MutableStateHolder privacyState, String userId, MutableStateHolder digestState,
      MutableStateHolder reminderState, MutableStateHolder messageState,
      MutableStateHolder errorState) {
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
    SaveSettingsCoroutine coroutine = new SaveSettingsCoroutine(
        saving, themeState, languageState, optionEnabled, secondOptionEnabled,
        client, sharingState, radiusState, unitsState,
        privacyState, userId, digestState, reminderState,
        messageState, errorState, null);
    CoroutineBuilders.launch$default(scope, null, coroutine, 3);
    return UnitValue.value;
  }
}
