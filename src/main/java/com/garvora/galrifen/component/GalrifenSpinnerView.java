/*
 * Spinner that reports only the picked position to callers. setListener wraps a one-method
 * listener in the framework's AdapterView listener, dropping the parent, view and id arguments.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner of the app's forms (entries from android:entries or an adapter) that reports the
 * picked position to one listener.
 */
public class GalrifenSpinnerView extends AppCompatSpinner {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public GalrifenSpinnerView(Context context) {
        super(context);
    }

    public GalrifenSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener. Passing null clears it, so no selection is reported
     * afterward.
     */
    public void setListener(final OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
