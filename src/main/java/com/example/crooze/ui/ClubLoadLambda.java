/*
 * Zero-argument click handler that checks the club form and then launches
 * CreateClubCoroutineKt.CreateClubCoroutine in scope. For every kind the form's name must be
 * non-blank; kinds 0 and 1 also require the busy flag to be false. The coroutine receives every
 * captured form state, the Supabase client, the map centre, the camera and the marker. The lambda
 * itself reads only busyState and nameState and passes all the others on untouched. It returns
 * Unit at once, whether or not a coroutine was launched.
 */
package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import io.github.jan.supabase.SupabaseClient;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerState;

/**
 * Launches CreateClubCoroutine when the checked state allows it, selected by kind.
 */
public final class ClubLoadLambda implements Function0 {
  /**
   * Parent scope of every create this lambda launches, so cancelling the scope cancels the creates
   * that are still running.
   */
  public final CoroutineScope scope;

  public final SupabaseClient client;

  /**
   * Kinds 0 and 1 read this as a Boolean, so it must hold a Boolean for the unboxing cast to
   * succeed.
   */
  public final MutableState busyState;

  /**
   * Read as a String and tested with isBlank, so a whitespace-only name such as "   " counts as
   * blank and launches nothing.
   */
  public final MutableState nameState;

  public final Function0 onCreated;

  public final MutableState messageState;

  public final MutableState locationState;

  public final MutableState descriptionState;

  public final MutableState categoryState;

  public final MutableState tagsState;

  public final MutableState joinPolicyState;

  public final MutableState publicState;

  public final MutableState latitudeState;

  public final MutableState longitudeState;

  public final MutableState hasPointState;

  public final MutableState moderatorLabelState;

  public final LatLng center;

  public final CameraPositionState cameraState;

  public final MarkerState markerState;

  /**
   * 0 and 1 launch only when busyState is false and nameState is non-blank. Any other value
   * tests only that nameState is non-blank.
   */
  public final int kind;

  /**
   * Always sets kind to 2, so a handler built this way skips the busyState check and launches
   * whenever the name is non-blank, even while busyState is true.
   */
  public ClubLoadLambda(CoroutineScope scope, SupabaseClient client,
      MutableState nameState, MutableState messageState, MutableState busyState,
      MutableState locationState, MutableState descriptionState,
      MutableState categoryState, MutableState tagsState,
      MutableState joinPolicyState, MutableState publicState,
      MutableState latitudeState, MutableState longitudeState,
      MutableState hasPointState, MutableState moderatorLabelState, Function0 onCreated,
      LatLng center, CameraPositionState cameraState, MarkerState markerState) {
    super();
    this.kind = 2;
    this.nameState = nameState;
    this.scope = scope;
    this.client = client;
    this.messageState = messageState;
    this.busyState = busyState;
    this.onCreated = onCreated;
    this.locationState = locationState;
    this.descriptionState = descriptionState;
    this.categoryState = categoryState;
    this.tagsState = tagsState;
    this.joinPolicyState = joinPolicyState;
    this.publicState = publicState;
    this.latitudeState = latitudeState;
    this.longitudeState = longitudeState;
    this.hasPointState = hasPointState;
    this.moderatorLabelState = moderatorLabelState;
    this.markerState = markerState;
    this.center = center;
    this.cameraState = cameraState;
  }

  /**
   * The caller chooses kind here.
   */
  public ClubLoadLambda(MutableState busyState, MutableState nameState,
      CoroutineScope scope, SupabaseClient client, MutableState messageState,
      Function0 onCreated, MutableState locationState,
      MutableState descriptionState, MutableState categoryState,
      MutableState tagsState, MutableState joinPolicyState, MutableState publicState,
      MutableState latitudeState, MutableState longitudeState,
      MutableState hasPointState, MutableState moderatorLabelState,
      MarkerState markerState, LatLng center, CameraPositionState cameraState,
      int kind) {
    // Takes the same states as the first constructor but in a different order (busyState first,
    // markerState before center). Most parameters share the type MutableState, so a swapped
    // argument still compiles and silently misassigns a field.
    this.kind = kind;
    this.busyState = busyState;
    this.nameState = nameState;
    this.scope = scope;
    this.client = client;
    this.messageState = messageState;
    this.onCreated = onCreated;
    this.locationState = locationState;
    this.descriptionState = descriptionState;
    this.categoryState = categoryState;
    this.tagsState = tagsState;
    this.joinPolicyState = joinPolicyState;
    this.publicState = publicState;
    this.latitudeState = latitudeState;
    this.longitudeState = longitudeState;
    this.hasPointState = hasPointState;
    this.moderatorLabelState = moderatorLabelState;
    this.markerState = markerState;
    this.center = center;
    this.cameraState = cameraState;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    // Worked example: with busyState false and name "Chess", kinds 0, 1 and 2 all launch. With
    // busyState true, only kind 2 launches. With name "  ", no kind launches.
    switch (kind) {
    case 0:
      // Nothing is launched while busyState is true or the name is blank. Each call that passes
      // the check builds and launches a new coroutine.
      if (!(Boolean) busyState.getValue() && !kotlin.text.StringsKt.isBlank((String) nameState.getValue())) {
        // The coroutine lambda ignores its scope argument s. It passes the states in
        // CreateClubCoroutine's own order (messageState, busyState, onCreated, and nameState after
        // categoryState), which differs from both constructors.
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, messageState, busyState, onCreated, locationState, descriptionState, categoryState, nameState, tagsState, joinPolicyState, publicState, latitudeState, longitudeState, hasPointState, moderatorLabelState, markerState, center, cameraState, (kotlin.coroutines.Continuation) c);
        // EmptyCoroutineContext adds nothing to scope's context, and CoroutineStart.DEFAULT
        // schedules the body right away. The Job that launch returns is not kept.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
      }
      return kotlin.Unit.INSTANCE;
    case 1:
      // Kind 1 repeats kind 0's check and launch exactly, so the two kinds act the same.
      if (!(Boolean) busyState.getValue() && !kotlin.text.StringsKt.isBlank((String) nameState.getValue())) {
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, messageState, busyState, onCreated, locationState, descriptionState, categoryState, nameState, tagsState, joinPolicyState, publicState, latitudeState, longitudeState, hasPointState, moderatorLabelState, markerState, center, cameraState, (kotlin.coroutines.Continuation) c);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
      }
      return kotlin.Unit.INSTANCE;
    default:
      // Only a non-blank nameState string launches; no busyState check applies in this branch.
      if (!kotlin.text.StringsKt.isBlank((String) nameState.getValue())) {
        // Because busyState is not read here, each call with a non-blank name launches another
        // coroutine, even if an earlier one is still pending.
        kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> CreateClubCoroutineKt.CreateClubCoroutine(client, messageState, busyState, onCreated, locationState, descriptionState, categoryState, nameState, tagsState, joinPolicyState, publicState, latitudeState, longitudeState, hasPointState, moderatorLabelState, markerState, center, cameraState, (kotlin.coroutines.Continuation) c);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
      }
      return kotlin.Unit.INSTANCE;
    }
  }
}
