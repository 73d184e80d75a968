/*
 * Shares a link post on Facebook. Builder collects a title, description and image URL, plus share
 * parameters in a Hashtable: share type, id, and a shop id for products. doBuild appends the
 * string that HttpUtils.getParam builds from those parameters to a fixed base address to form the
 * content URL. initShareContent turns these fields into a ShareLinkContent and sets URLs only when
 * they are present. ShareType supplies the lowercase names used for the shareType parameter and
 * parses them back.
 */
package com.garvora.galrifen.facebook.task;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.cyneno.android.tool.utils.HttpUtils;

import java.util.Hashtable;

public class FBShareLinkTask extends FBShareTask {

    private String mTitle, mDescription, mContentUrl, mImageUrl;

    @Override
    protected ShareContent initShareContent() {
        ShareLinkContent.Builder shareLinkContentBuilder = new ShareLinkContent.Builder()
                .setContentTitle(mTitle)
                .setContentDescription(mDescription);
        // Empty URLs are skipped so Uri.parse never receives an empty string, while title and
        // description are set even when null.
        if (!TextUtils.isEmpty(mContentUrl)) {
            shareLinkContentBuilder.setContentUrl(Uri.parse(mContentUrl));
        }
        if (!TextUtils.isEmpty(mImageUrl)) {
            shareLinkContentBuilder.setImageUrl(Uri.parse(mImageUrl));
        }
        return shareLinkContentBuilder.build();
    }

    public enum ShareType {
        Unknown("unknown"), Coupon("coupon"), Advertisement("advertisement"), Product("product");

        private String mValue;

        ShareType(String value) {
            mValue = value;
        }

        @Override
        public String toString() {
            return mValue;
        }

        /**
         * Matching ignores case, and anything unmatched, null or empty gives Unknown. For example,
         * "PRODUCT" gives Product, while "unknown" and "foo" both give Unknown.
         */
        public static ShareType toShareType(String shareType) {
            if (!TextUtils.isEmpty(shareType)) {
                if (Coupon.mValue.equalsIgnoreCase(shareType))
                    return Coupon;
                if (Advertisement.mValue.equalsIgnoreCase(shareType))
                    return Advertisement;
                if (Product.mValue.equalsIgnoreCase(shareType))
                    return Product;
            }
            return Unknown;
        }
    }

    public static class Builder extends FBShareTask.Builder<Builder, FBShareLinkTask> {

        /**
         * Hashtable rejects null keys and values, so a null id or shop id throws
         * NullPointerException; a null share type fails on toString first.
         */
        private Hashtable<String, String> mParams = new Hashtable<>();
        private String mTitle, mDescription, mImageUrl;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder shareCoupon(String couponId) {
            // Sets two parameters: for example, shareCoupon("7") leaves shareType=coupon and id=7,
            // and a later share call replaces both keys.
            return shareType(ShareType.Coupon).id(couponId);
        }

        public Builder shareAdvertisement(String advertisementId) {
            return shareType(ShareType.Advertisement).id(advertisementId);
        }

        public Builder shareProduct(String shopId, String productId) {
            // shopId is only ever added, so it stays in the parameters if the builder is later
            // switched to a coupon or advertisement.
            mParams.put("shopId", shopId);
            return shareType(ShareType.Product).id(productId);
        }

        public Builder shareType(ShareType shareType) {
            mParams.put("shareType", shareType.toString());
            return this;
        }

        public Builder id(String id) {
            mParams.put("id", id);
            return this;
        }

        public Builder description(String description) {
            mDescription = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        @Override
        protected FBShareLinkTask doBuild(Context context) {
            // The URL is fixed from the parameters as they stand at build time; later builder
            // calls do not change this task.
            String contentUrl = "https://fb.me/YOUR_APP_LINK_ID" + HttpUtils.getParam(mParams, false, true);
            FBShareLinkTask shareLinkTask = new FBShareLinkTask();
            shareLinkTask.mTitle = mTitle;
            shareLinkTask.mDescription = mDescription;
            shareLinkTask.mContentUrl = contentUrl;
            shareLinkTask.mImageUrl = mImageUrl;
            return shareLinkTask;
        }

    }

}
