package com.example.crooze.ui;

import functions.ActionCallback;

import scopes.LaunchScope;
import scopes.CoroutineBuilders;

import backend.BackendClient;

import runtime.MutableStateHolder;

import base.UnitValue;

import com.google.android.gms.maps.model.LatLng;

import text.StringUtils;

import maps.LocationSettings;
import maps.LocationUpdateCallback;

/**
 * Launches CreateClubCoroutine when the checked state allows it, selected by kind.
 */
public final class ClubLoadLambda implements ActionCallback {
  public final LaunchScope scope;

  public final BackendClient client;

  public final MutableStateHolder checkedState;

  public final MutableStateHolder nameState;

  public final ActionCallback onCreated;

  public final MutableStateHolder loadingState;

  public final MutableStateHolder clubNameState;

  public final MutableStateHolder descriptionState;

  public final MutableStateHolder categoryState;

  public final MutableStateHolder tagsState;

  public final MutableStateHolder formState;

  public final MutableStateHolder publicState;

  public final MutableStateHolder latitudeState;

  public final MutableStateHolder longitudeState;

  public final MutableStateHolder mapState;

  public final MutableStateHolder moderatorState;

  public final LatLng location;

  public final LocationSettings locationSettings;

  public final LocationUpdateCallback locationCallback;

  /**
   * 0 and 1 launch only when checkedState is false and nameState is non-blank. Any other value
   * reads checkedState as text and tests only that.
   */
  public final int kind;

  /**
   * This constructor always sets kind to 2, so invoke takes the default branch.
   */
  public ClubLoadLambda(LaunchScope scope, BackendClient client,
      MutableStateHolder checkedState, MutableStateHolder nameState, MutableStateHolder loadingState,
      MutableStateHolder clubNameState, MutableStateHolder descriptionState,
      MutableStateHolder categoryState, MutableStateHolder tagsState,
      MutableStateHolder formState, MutableStateHolder publicState,
      MutableStateHolder latitudeState, MutableStateHolder longitudeState,
      MutableStateHolder mapState, MutableStateHolder moderatorState, ActionCallback onCreated,
      LatLng location, LocationSettings locationSettings, LocationUpdateCallback locationCallback) {
    super();
    this.kind = 2;
    this.checkedState = checkedState;
    this.scope = scope;
    this.client = client;
    this.nameState = nameState;
    this.loadingState = loadingState;
    this.onCreated = onCreated;
    this.clubNameState = clubNameState;
    this.descriptionState = descriptionState;
    this.categoryState = categoryState;
    this.tagsState = tagsState;
    this.formState = formState;
    this.publicState = publicState;
    this.latitudeState = latitudeState;
    this.longitudeState = longitudeState;
    this.mapState = mapState;
    this.moderatorState = moderatorState;
    this.locationCallback = locationCallback;
    this.location = location;
    this.locationSettings = locationSettings;
  }

  /**
   * The caller chooses kind here, and the parameter order differs from the first constructor's.
   */
  public ClubLoadLambda(MutableStateHolder checkedState, MutableStateHolder nameState,
      LaunchScope scope, BackendClient client, MutableStateHolder loadingState,
      ActionCallback onCreated, MutableStateHolder clubNameState,
      MutableStateHolder descriptionState, MutableStateHolder categoryState,
      MutableStateHolder tagsState, MutableStateHolder formState, MutableStateHolder publicState,
      MutableStateHolder latitudeState, MutableStateHolder longitudeState,
      MutableStateHolder mapState, MutableStateHolder moderatorState,
      LocationUpdateCallback locationCallback, LatLng location, LocationSettings locationSettings,
      int kind) {
    this.kind = kind;
    this.checkedState = checkedState;
    this.nameState = nameState;
    this.scope = scope;
    this.client = client;
    this.loadingState = loadingState;
    this.onCreated = onCreated;
    this.clubNameState = clubNameState;
    this.descriptionState = descriptionState;
    this.categoryState = categoryState;
    this.tagsState = tagsState;
    this.formState = formState;
    this.publicState = publicState;
    this.latitudeState = latitudeState;
    this.longitudeState = longitudeState;
    this.mapState = mapState;
    this.moderatorState = moderatorState;
    this.locationCallback = locationCallback;
    this.location = location;
    this.locationSettings = locationSettings;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    switch (kind) {
    case 0:
      // Nothing is launched while checkedState is true or the name is blank. Each call that passes
      // the check builds and launches a new coroutine.
      if (!(Boolean) checkedState.getValue() && !StringUtils.isBlank((String) nameState.getValue())) {
        CreateClubCoroutine coroutine = new CreateClubCoroutine(client, loadingState, checkedState, onCreated, clubNameState, descriptionState, categoryState, nameState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, null);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    case 1:
      // Same check and launch as kind 0.
      if (!(Boolean) checkedState.getValue() && !StringUtils.isBlank((String) nameState.getValue())) {
        CreateClubCoroutine coroutine = new CreateClubCoroutine(client, loadingState, checkedState, onCreated, clubNameState, descriptionState, categoryState, nameState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, null);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    default:
      // Only a non-blank checkedState string launches; no boolean check applies in this branch.
      if (!StringUtils.isBlank((String) checkedState.getValue())) {
        // nameState and checkedState swap argument positions here compared with kinds 0 and 1.
        CreateClubCoroutine coroutine = new CreateClubCoroutine(client, nameState, loadingState, onCreated, clubNameState, descriptionState, categoryState, checkedState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, null);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    }
  }
}
