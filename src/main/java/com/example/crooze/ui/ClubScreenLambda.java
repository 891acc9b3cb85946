package com.example.crooze.ui;

import functions.ActionCallback;
import functions.Function1Type;
import functions.Function2Type;

import layout.UiModifier;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import base.UnitValue;

import maps.LocationSettings;
import maps.LocationUpdateCallback;

import java.util.List;

/**
 * Holds every argument of one ClubScreen call so the same call can be repeated with a new
 * composer.
 */
public final class ClubScreenLambda implements Function2Type {
  public final String title;

  public final Function1Type onTitleChange;

  public final String subtitle;

  public final Function1Type onSubtitleChange;

  public final String hint;

  public final Function1Type onHintChange;

  public final List tags;

  public final Function1Type onTagsChange;

  public final List selectedTags;

  public final ClubFormState formState;

  public final Function1Type onFormChange;

  public final boolean enabled;

  public final Function1Type onEnabledChange;

  public final Double latitude;

  public final Double longitude;

  public final Function1Type onLocationChange;

  public final boolean visible;

  public final Function1Type onVisibleChange;

  public final LocationSettings locationSettings;

  public final LocationUpdateCallback locationCallback;

  public final String label;

  public final Function1Type onLabelChange;

  public final String description;

  public final Function1Type onDescriptionChange;

  public final String placeholder;

  public final Function1Type onPlaceholderChange;

  public final boolean checked;

  public final String message;

  public final ActionCallback onAction;

  public final UiModifier modifier;

  public final int flags;

  public final int extraFlags;

  /**
   * Parameter order differs from field order: modifier comes first here and in the ClubScreen
   * call.
   */
  public ClubScreenLambda(UiModifier modifier, String title, Function1Type onTitleChange, String subtitle,
      Function1Type onSubtitleChange, String hint, Function1Type onHintChange, List tags,
      Function1Type onTagsChange, List selectedTags, ClubFormState formState,
      Function1Type onFormChange, boolean enabled, Function1Type onEnabledChange, Double latitude,
      Double longitude, Function1Type onLocationChange, boolean visible,
      Function1Type onVisibleChange, LocationSettings locationSettings,
      LocationUpdateCallback locationCallback, String label, Function1Type onLabelChange,
      String description, Function1Type onDescriptionChange, String placeholder,
      Function1Type onPlaceholderChange, boolean checked, String message,
      ActionCallback onAction, int flags, int extraFlags) {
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
        (UiComposer) composer, c, extraFlags);
    return UnitValue.value;
  }
}
