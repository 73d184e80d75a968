package com.galrifen.android.corecompose.videoplayer;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Resumes the waiting continuation with the copied bitmap, or with null when the copy failed.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

  public final kotlinx.coroutines.CancellableContinuation continuation;
  public final Bitmap bitmap;


  public PixelCopyListener(final kotlinx.coroutines.CancellableContinuation continuation, final Bitmap bitmap) {
      this.continuation = continuation;
      this.bitmap = bitmap;
  }

  @Override
  public final void onPixelCopyFinished(int copyResult) {
      // Any result other than SUCCESS resumes with null, so the waiting caller must handle a
      // missing bitmap.
      if (copyResult == PixelCopy.SUCCESS) {
          continuation.resumeWith(bitmap);
      } else {
          continuation.resumeWith(null);
      }
  }
}
