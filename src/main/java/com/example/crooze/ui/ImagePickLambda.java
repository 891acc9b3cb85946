package com.example.crooze.ui;

import android.content.Context;
import android.net.Uri;

import functions.Function1Type;

import scopes.LaunchScope;
import scopes.CoroutineBuilders;

import backend.BackendClient;

import runtime.MutableStateHolder;

import base.UnitValue;

/**
 * Callback invoked when an image is picked.
 */
public final class ImagePickLambda implements Function1Type {
  public final LaunchScope scope;

  public final Context context;

  public final BackendClient client;

  public final String folder;

  public final MutableStateHolder imageState;

  public final MutableStateHolder loadingState;

  public final MutableStateHolder errorState;

  public ImagePickLambda(LaunchScope scope, Context context, BackendClient client, String folder,
      MutableStateHolder imageState, MutableStateHolder loadingState, MutableStateHolder errorState) {
    this.scope = scope;
    this.context = context;
    this.client = client;
    this.folder = folder;
    this.imageState = imageState;
    this.loadingState = loadingState;
    this.errorState = errorState;
  }

  @Override
  public Object invoke(Object r) {
    Uri uri = (Uri) r;
    // A null Uri launches nothing and still returns Unit.
    if (uri != null) {
      String path = folder;
      MutableStateHolder loading = loadingState;
      MutableStateHolder error = errorState;
      Context context = this.context;
      BackendClient backendClient = client;
      MutableStateHolder imageUrl = imageState;
      // Each non-null pick starts its own coroutine; overlapping picks write into the same image,
      // loading and error states.
      ImagePickCoroutine coroutine = new ImagePickCoroutine(
          context, backendClient, path, uri, imageUrl, loading, error, null);
      CoroutineBuilders.launch$default(scope, null, coroutine, 3);
    }
    return UnitValue.value;
  }
}
