package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import base.UnitValue;

import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerState;

import java.util.List;

/**
 * Holds every argument of one ClubScreen call so the same call can be repeated with a new
 * composer.
 */
public final class ClubScreenLambda implements Function2 {
  public final String title;

  public final Function1 onTitleChange;

  public final String subtitle;

  public final Function1 onSubtitleChange;

  public final String hint;

  public final Function1 onHintChange;

  public final List tags;

  public final Function1 onTagsChange;

  public final List selectedTags;

  public final ClubFormState formState;

  public final Function1 onFormChange;

  public final boolean enabled;

  public final Function1 onEnabledChange;

  public final Double latitude;

  public final Double longitude;

  public final Function1 onLocationChange;

  public final boolean visible;

  public final Function1 onVisibleChange;

  public final CameraPositionState locationSettings;

  public final MarkerState locationCallback;

  public final String label;

  public final Function1 onLabelChange;

  public final String description;

  public final Function1 onDescriptionChange;

  public final String placeholder;

  public final Function1 onPlaceholderChange;

  public final boolean checked;

  public final String message;

  public final Function0 onAction;

  public final Modifier modifier;

  public final int flags;

  public final int extraFlags;

  /**
   * Parameter order differs from field order: modifier comes first here and in the ClubScreen
   * call.
   */
  public ClubScreenLambda(Modifier modifier, String title, Function1 onTitleChange, String subtitle,
      Function1 onSubtitleChange, String hint, Function1 onHintChange, List tags,
      Function1 onTagsChange, List selectedTags, ClubFormState formState,
      Function1 onFormChange, boolean enabled, Function1 onEnabledChange, Double latitude,
      Double longitude, Function1 onLocationChange, boolean visible,
      Function1 onVisibleChange, CameraPositionState locationSettings,
      MarkerState locationCallback, String label, Function1 onLabelChange,
      String description, Function1 onDescriptionChange, String placeholder,
      Function1 onPlaceholderChange, boolean checked, String message,
      Function0 onAction, int flags, int extraFlags) {
    this.modifier = modifier;
    this.title = title;
    this.onTitleChange = onTitleChange;
    this.subtitle = subtitle;
    this.onSubtitleChange = onSubtitleChange;
    this.hint = hint;
    this.onHintChange = onHintChange;
    this.tags = tags;
    this.onTagsChange = onTagsChange;
    this.selectedTags = selectedTags;
    this.formState = formState;
    this.onFormChange = onFormChange;
    this.enabled = enabled;
    this.onEnabledChange = onEnabledChange;
    this.latitude = latitude;
    this.longitude = longitude;
    this.onLocationChange = onLocationChange;
    this.visible = visible;
    this.onVisibleChange = onVisibleChange;
    this.locationSettings = locationSettings;
    this.locationCallback = locationCallback;
    this.label = label;
    this.onLabelChange = onLabelChange;
    this.description = description;
    this.onDescriptionChange = onDescriptionChange;
    this.placeholder = placeholder;
    this.onPlaceholderChange = onPlaceholderChange;
    this.checked = checked;
    this.message = message;
    this.onAction = onAction;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // The lowest bit is forced on before conversion, so flags 4 becomes 5. extraFlags is passed
    // through untouched, and the changed argument is never read.
    int c = ComposeHelpers.updateChangedFlags(this.flags | 1);

    EventsScreenKt.ClubScreen(modifier, title, onTitleChange, subtitle, onSubtitleChange,
        hint, onHintChange, tags, onTagsChange, selectedTags, formState,
        onFormChange, enabled, onEnabledChange, latitude, longitude,
        onLocationChange, visible, onVisibleChange, locationSettings,
        locationCallback, label, onLabelChange, description, onDescriptionChange,
        placeholder, onPlaceholderChange, checked, message, onAction,
        (Composer) composer, c, extraFlags);
    return UnitValue.value;
  }
}
