package com.garvora.galrifen.component;

import androidx.fragment.app.Fragment;

import com.cyneno.android.tool.ui.dialog.picturegetter.PictureGetter;

/**
 * The app's picture getter for fragments (camera or gallery, optional crop).
 */
public class GalrifenPictureGetter extends PictureGetter {

    public GalrifenPictureGetter(Fragment fragment, PictureGetterListener listener) {
        super(fragment, listener);
    }
}
