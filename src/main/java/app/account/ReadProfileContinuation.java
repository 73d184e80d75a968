/*
 * Saves the resume state for ProfileImageUploader.uploadProfileImage. Despite the class name,
 * invokeSuspend resumes the upload: it stores the resumed value, marks re-entry in the label and
 * calls uploadProfileImage with a null first argument and this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadProfileContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileImageUploader uploader;

    public ReadProfileContinuation(ProfileImageUploader uploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadProfileImage(null, this);
    }
}
