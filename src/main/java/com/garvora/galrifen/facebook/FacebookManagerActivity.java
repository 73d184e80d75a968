/*
 * Base activity for Facebook screens. A subclass hands one FBTask to execute, and the task's
 * outcome ends the activity with a result code. The held task gets the first chance at activity
 * results, so any screen the task opens reports back to it.
 */
package com.garvora.galrifen.facebook;

import android.content.Intent;

import com.garvora.galrifen.facebook.task.FBTask;
import com.garvora.galrifen.page.base.activity.BaseActivity;

public class FacebookManagerActivity extends BaseActivity {

    /**
     * Custom result code, different from RESULT_OK (-1) and RESULT_CANCELED (0); callers read the
     * message with getError.
     */
    public static final int RESULT_ERROR = 580;
    public static final String ERROR = "ERROR";

    private FBTask mFBTask;

    /**
     * Stored before running, so results that arrive through onBaseActivityResult reach this task.
     */
    protected void execute(FBTask fbTask) {
        mFBTask = fbTask;
        fbTask.execute();
    }

    public static String getError(Intent intent) {
        return intent != null ? intent.getStringExtra(ERROR) : null;
    }

    protected void sendSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    protected void sendCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void sendError(String error) {
        Intent intent = new Intent();
        intent.putExtra(ERROR, error);
        setResult(RESULT_ERROR, intent);
        finish();
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true when the task consumed the result; otherwise the base activity handles it.
        if (mFBTask != null && mFBTask.onActivityResult(requestCode, resultCode, data)) {
            return true;
        } else {
            return super.onBaseActivityResult(requestCode, resultCode, data);
        }
    }

}
