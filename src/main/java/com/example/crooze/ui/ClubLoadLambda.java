package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineBuilders;

import io.github.jan.supabase.SupabaseClient;

import androidx.compose.runtime.MutableState;

import base.UnitValue;

import com.google.android.gms.maps.model.LatLng;

import text.StringUtils;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerState;

/**
 * Launches CreateClubCoroutine when the checked state allows it, selected by kind.
 */
public final class ClubLoadLambda implements Function0 {
  public final CoroutineScope scope;

  public final SupabaseClient client;

  public final MutableState checkedState;

  public final MutableState nameState;

  public final Function0 onCreated;

  public final MutableState loadingState;

  public final MutableState clubNameState;

  public final MutableState descriptionState;

  public final MutableState categoryState;

  public final MutableState tagsState;

  public final MutableState formState;

  public final MutableState publicState;

  public final MutableState latitudeState;

  public final MutableState longitudeState;

  public final MutableState mapState;

  public final MutableState moderatorState;

  public final LatLng location;

  public final CameraPositionState locationSettings;

  public final MarkerState locationCallback;

  /**
   * 0 and 1 launch only when checkedState is false and nameState is non-blank. Any other value
   * reads checkedState as text and tests only that.
   */
  public final int kind;

  /**
   * This constructor always sets kind to 2, so invoke takes the default branch.
   */
  public ClubLoadLambda(CoroutineScope scope, SupabaseClient client,
      MutableState checkedState, MutableState nameState, MutableState loadingState,
      MutableState clubNameState, MutableState descriptionState,
      MutableState categoryState, MutableState tagsState,
      MutableState formState, MutableState publicState,
      MutableState latitudeState, MutableState longitudeState,
      MutableState mapState, MutableState moderatorState, Function0 onCreated,
      LatLng location, CameraPositionState locationSettings, MarkerState locationCallback) {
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
  public ClubLoadLambda(MutableState checkedState, MutableState nameState,
      CoroutineScope scope, SupabaseClient client, MutableState loadingState,
      Function0 onCreated, MutableState clubNameState,
      MutableState descriptionState, MutableState categoryState,
      MutableState tagsState, MutableState formState, MutableState publicState,
      MutableState latitudeState, MutableState longitudeState,
      MutableState mapState, MutableState moderatorState,
      MarkerState locationCallback, LatLng location, CameraPositionState locationSettings,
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
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, loadingState, checkedState, onCreated, clubNameState, descriptionState, categoryState, nameState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, (kotlin.coroutines.Continuation) c);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    case 1:
      // Same check and launch as kind 0.
      if (!(Boolean) checkedState.getValue() && !StringUtils.isBlank((String) nameState.getValue())) {
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, loadingState, checkedState, onCreated, clubNameState, descriptionState, categoryState, nameState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, (kotlin.coroutines.Continuation) c);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    default:
      // Only a non-blank checkedState string launches; no boolean check applies in this branch.
      if (!StringUtils.isBlank((String) checkedState.getValue())) {
        // nameState and checkedState swap argument positions here compared with kinds 0 and 1.
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, nameState, loadingState, onCreated, clubNameState, descriptionState, categoryState, checkedState, tagsState, formState, publicState, latitudeState, longitudeState, mapState, moderatorState, locationCallback, location, locationSettings, (kotlin.coroutines.Continuation) c);
        CoroutineBuilders.launch$default(scope, null, coroutine, 3);
        return UnitValue.value;
      }
      return UnitValue.value;
    }
  }
}
