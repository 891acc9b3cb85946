/*
 * Image-picker result handler. A non-null Uri launches UriImportJobKt.uriImportJob in scope with
 * the context, the Supabase client, the target folder and the image, error and loading states. A
 * null result does nothing. In both cases it returns Unit without waiting for the import.
 */
package com.example.crooze.ui;

import android.content.Context;
import android.net.Uri;

/**
 * Callback invoked when an image is picked.
 */
public final class ImagePickLambda implements kotlin.jvm.functions.Function1 {
  public final kotlinx.coroutines.CoroutineScope scope;

  public final Context context;

  public final io.github.jan.supabase.SupabaseClient client;

  public final String folder;

  public final androidx.compose.runtime.MutableState imageState;

  public final androidx.compose.runtime.MutableState loadingState;

  public final androidx.compose.runtime.MutableState errorState;

  public ImagePickLambda(kotlinx.coroutines.CoroutineScope scope, Context context, io.github.jan.supabase.SupabaseClient client, String folder,
      androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState) {
    this.scope = scope;
    this.context = context;
    this.client = client;
    this.folder = folder;
    this.imageState = imageState;
    this.loadingState = loadingState;
    this.errorState = errorState;
  }

  @Override
  public Object invoke(Object picked) {
    Uri uri = (Uri) picked;
    // Each non-null pick starts its own import coroutine; nothing here cancels earlier ones.
    if (uri != null) {
      // uriImportJob takes errorState before loadingState, the reverse of this constructor's
      // order, so keep the two apart when editing.
      kotlin.jvm.functions.Function2<Object, Object, Object> coroutine = (s, c) -> UriImportJobKt.uriImportJob(
          context, client, folder, uri, imageState, errorState, loadingState, (kotlin.coroutines.Continuation) c);
      kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
    }
    return kotlin.Unit.INSTANCE;
  }
}
