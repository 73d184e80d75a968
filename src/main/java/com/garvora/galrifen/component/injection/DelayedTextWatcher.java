/*
 * Debounces edits: each afterTextChanged call cancels the pending callback and posts a new one on
 * a main-looper Handler. The OnDelayedListener therefore gets the view and its text only once
 * mDelay milliseconds pass without another change.
 */
package com.garvora.galrifen.component.injection;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

public class DelayedTextWatcher implements TextWatcher {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable workRunnable;
    private View mView;
    private Timer timer = new Timer();

    /**
     * The default wait is 1000 ms, so edits at 0, 400 and 700 ms fire the listener once, at 1700
     * ms. setDelay affects only callbacks posted after it is called.
     */
    private long mDelay  = 1000;

    public DelayedTextWatcher(View v){
        mView = v;
    }

    public long getDelay() {
        return mDelay;
    }

    public void setDelay(long mDelay) {
        this.mDelay = mDelay;
    }

    public interface OnDelayedListener{
        void onDelayed(View v, String text);
    }

    private OnDelayedListener mListener;

    public OnDelayedListener getOnDelayedListener() {
        return mListener;
    }

    public void setOnDelayedListener(OnDelayedListener pListener) {
        this.mListener = pListener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Restart the delay on every change so the listener fires only once typing pauses
        mHandler.removeCallbacks(workRunnable);
        workRunnable = new Runnable() {
            @Override
            public void run() {
                // The listener and the text are both read when the callback runs. A listener
                // cleared in the meantime is skipped, and the text is whatever the Editable holds
                // at that moment.
                if(getOnDelayedListener() != null){
                    getOnDelayedListener().onDelayed(mView, s.toString());
                }
            }
        };
        mHandler.postDelayed(workRunnable, mDelay);
    }
}
