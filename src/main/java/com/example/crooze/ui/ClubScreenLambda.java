/*
 * Restart function for the club form screen. When Compose calls it with a composer, it calls
 * EventsScreenKt.ClubScreen again with the arguments captured at construction. Each field mirrors
 * one ClubScreen parameter, so the form's text, toggles, map point, tag lists, callbacks, busy
 * flag and message are replayed as stored. The changed argument given to invoke is ignored; the
 * mask comes from the stored flags instead.
 */
package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerState;

import java.util.List;

public final class ClubScreenLambda implements Function2 {
  /**
   * Text, boolean and Double fields are fixed at construction, so a rerun redraws those values
   * rather than newer ones held elsewhere.
   */
  public final String name;

  public final Function1 onNameChange;

  public final String description;

  public final Function1 onDescriptionChange;

  public final String location;

  public final Function1 onLocationChange;

  /**
   * List fields and the camera and marker states are held by reference and passed on as the same
   * objects.
   */
  public final List tagSuggestions;

  public final Function1 onTagsChange;

  public final List tags;

  public final ClubFormState category;

  public final Function1 onCategoryChange;

  public final boolean isPublic;

  public final Function1 onPublicChange;

  public final Double latitude;

  public final Double longitude;

  public final Function1 onPointChange;

  public final boolean hasPoint;

  public final Function1 onHasPointChange;

  public final CameraPositionState cameraState;

  public final MarkerState markerState;

  public final String joinPolicy;

  public final Function1 onJoinPolicyChange;

  public final String tagInput;

  public final Function1 onTagInputChange;

  public final String moderatorLabel;

  public final Function1 onModeratorLabelChange;

  public final boolean busy;

  public final String message;

  public final Function0 onSubmit;

  public final Modifier modifier;

  /**
   * Changed mask from the original ClubScreen call; invoke sets its lowest bit before using it.
   */
  public final int flags;

  /**
   * Second mask, passed through unchanged as ClubScreen's last argument.
   */
  public final int extraFlags;

  /**
   * Parameters arrive in the order ClubScreen takes them, followed by the two masks. A new
   * ClubScreen parameter therefore needs a field and a constructor slot in the same position.
   */
  public ClubScreenLambda(Modifier modifier, String name, Function1 onNameChange, String description,
      Function1 onDescriptionChange, String location, Function1 onLocationChange, List tagSuggestions,
      Function1 onTagsChange, List tags, ClubFormState category,
      Function1 onCategoryChange, boolean isPublic, Function1 onPublicChange, Double latitude,
      Double longitude, Function1 onPointChange, boolean hasPoint,
      Function1 onHasPointChange, CameraPositionState cameraState,
      MarkerState markerState, String joinPolicy, Function1 onJoinPolicyChange,
      String tagInput, Function1 onTagInputChange, String moderatorLabel,
      Function1 onModeratorLabelChange, boolean busy, String message,
      Function0 onSubmit, int flags, int extraFlags) {
    this.modifier = modifier;
    this.name = name;
    this.onNameChange = onNameChange;
    this.description = description;
    this.onDescriptionChange = onDescriptionChange;
    this.location = location;
    this.onLocationChange = onLocationChange;
    this.tagSuggestions = tagSuggestions;
    this.onTagsChange = onTagsChange;
    this.tags = tags;
    this.category = category;
    this.onCategoryChange = onCategoryChange;
    this.isPublic = isPublic;
    this.onPublicChange = onPublicChange;
    this.latitude = latitude;
    this.longitude = longitude;
    this.onPointChange = onPointChange;
    this.hasPoint = hasPoint;
    this.onHasPointChange = onHasPointChange;
    this.cameraState = cameraState;
    this.markerState = markerState;
    this.joinPolicy = joinPolicy;
    this.onJoinPolicyChange = onJoinPolicyChange;
    this.tagInput = tagInput;
    this.onTagInputChange = onTagInputChange;
    this.moderatorLabel = moderatorLabel;
    this.onModeratorLabelChange = onModeratorLabelChange;
    this.busy = busy;
    this.message = message;
    this.onSubmit = onSubmit;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Example: stored flags 6 become 7 after the OR, and updateChangedFlags turns that into the
    // mask ClubScreen receives. Flags that are already odd pass the OR unchanged.
    int c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

    // The composer argument must be a Composer, or the cast throws ClassCastException.
    EventsScreenKt.ClubScreen(modifier, name, onNameChange, description, onDescriptionChange,
        location, onLocationChange, tagSuggestions, onTagsChange, tags, category,
        onCategoryChange, isPublic, onPublicChange, latitude, longitude,
        onPointChange, hasPoint, onHasPointChange, cameraState,
        markerState, joinPolicy, onJoinPolicyChange, tagInput, onTagInputChange,
        moderatorLabel, onModeratorLabelChange, busy, message, onSubmit,
        (Composer) composer, c, extraFlags);
    return kotlin.Unit.INSTANCE;
  }
}
