/*
 * Calls UpdatePictureJSON on the picture web service with MemberID and Picture, reading
 * UpdatePictureJSONResult. MemberID is put in the builder's constructor, so when present it comes
 * before Picture in the envelope. doBuild() only creates the request, and the base builder
 * supplies the parameters.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.UpdateProfileImageModel;

/**
 * Uploads a member's profile picture (Base64 JPEG) to the picture web service; the answer is read
 * into an UpdateProfileImageModel.
 */
public class UpdateProfileImageRequest extends GalrifenSoapJsonApiRequest<UpdateProfileImageModel> {

    public static final String TAG = UpdateProfileImageRequest.class.getName();

    private UpdateProfileImageRequest(Context context) {
        super(context, TAG);
        url(IApiList.UPDATE_PROFILE_IMAGE_API);
        method("UpdatePictureJSON");
        tag("UpdatePictureJSONResult");
        // Each request gets its own UpdateProfileImageModel as the adapter's data holder.
        data(new UpdateProfileImageModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, UpdateProfileImageRequest> {

        public Builder(Context context, String memberId) {
            super(context);
            putParam("MemberID", memberId);
        }

        public Builder base64Image(String base64Image) {
            return putParam("Picture", base64Image);
        }

        @Override
        protected UpdateProfileImageRequest doBuild() {
            return new UpdateProfileImageRequest(getContext());
        }
    }
}
