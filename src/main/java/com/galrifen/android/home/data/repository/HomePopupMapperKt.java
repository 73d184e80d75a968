/*
 * Converts a popup spec response into a HomePopupSpec, filling in defaults for missing fields and
 * turning each sub-content entry into one typed media item. toPopupSpec matches each entry's
 * fileType against SubContentFileType and then builds image, video, YouTube or invalid-type
 * content. parseUri and parseRatio supply the URIs and aspect ratios. Both helpers report any
 * exception to CrashReporter and return null instead of throwing, so a malformed field spoils one
 * value rather than the whole spec.
 */
package com.galrifen.android.home.data.repository;

import android.net.Uri;


import com.galrifen.android.core.navigator.NavigateType;
import com.galrifen.android.home.data.model.response.HomePopupSpecResponse;
import com.galrifen.android.home.data.model.response.HomePopupSubContentResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.navigation2.NavigateTypeResolver;

import app.home.popup.HomePopupImageContent;
import app.home.popup.HomePopupInvalidTypeContent;
import app.home.popup.HomePopupSpec;
import app.home.popup.HomePopupVideoContent;
import app.home.popup.HomePopupYoutubeContent;
import app.home.popup.MediaType2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import ui.CrashReporter;

public abstract class HomePopupMapperKt {

    /**
     * A null id becomes an empty string and a null closable flag becomes true, while showCount
     * passes through unchanged, null included.
     */
    public static final HomePopupSpec toPopupSpec(HomePopupSpecResponse homePopupSpecResponse) {
        Boolean isClosable;
        String id = homePopupSpecResponse.getId();
        if (id == null) {
            id = "";
        }
        Boolean closable = homePopupSpecResponse.isClosable();
        if (closable == null) {
            isClosable = true;
        } else {
            isClosable = closable;
        }
        Integer showCount = homePopupSpecResponse.getShowCount();
        List<HomePopupSubContentResponse> contents = homePopupSpecResponse.getContents();

        List<MediaType2> list;
        // Null contents give an empty list rather than null; otherwise the result keeps the
        // response order, with exactly one item per entry.
        if (contents == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = new ArrayList<>(contents.size());
            for (HomePopupSubContentResponse content : contents) {
                MediaType2 popupContent;
                Object match;
                String fileType = content.getFileType();

                // first file type whose key equals the response's type, ignoring case
                Iterator<Object> it = SubContentFileType.getEntries().iterator();
                // Linear search over the three types: "YouTube" matches YOUTUBE because case is
                // ignored, and a null or unknown fileType leaves match null.
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    SubContentFileType entry = (SubContentFileType) next;
                    if (StringsKt.equals(entry.getKey(), fileType, true)) {
                        match = next;
                        break;
                    }
                }
                SubContentFileType subContentFileType = (SubContentFileType) match;
                // -1 stands for no match; IMAGE, VDO and YOUTUBE map to 1, 2 and 3 for the
                // dispatch below.
                int typeIndex = -1;
                if (subContentFileType != null) {

                    switch (subContentFileType) {
                        case IMAGE:
                            typeIndex = 1;
                            break;
                        case VDO:
                            typeIndex = 2;
                            break;
                        case YOUTUBE:
                            typeIndex = 3;
                            break;
                        default:
                            typeIndex = -1;
                            break;
                    }
                }
                // Image content takes a file URL, an action URL and a navigate type resolved from
                // actionType, while video and YouTube content take a file URL plus parseRatio's
                // result.
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        if (typeIndex != 3) {
                            Uri fileUrl = parseUri(content.getFileUrl());
                            // Unrecognised types are kept along with the raw fileType string
                            // rather than dropped.
                            popupContent = new HomePopupInvalidTypeContent(content.getFileType(), fileUrl);
                        } else {
                            Uri fileUrl = parseUri(content.getFileUrl());
                            Float aspectRatio = parseRatio(content);
                            popupContent = new HomePopupYoutubeContent(fileUrl, aspectRatio);
                        }
                    } else {
                        Uri fileUrl = parseUri(content.getFileUrl());
                        Float aspectRatio = parseRatio(content);
                        popupContent = new HomePopupVideoContent(fileUrl, aspectRatio);
                    }
                } else {
                    Uri fileUrl = parseUri(content.getFileUrl());
                    Uri actionUrl = parseUri(content.getActionUrl());
                    String actionType = content.getActionType();
                    NavigateType navigateType = NavigateTypeResolver.fromValue(actionType);
                    popupContent = new HomePopupImageContent(fileUrl, actionUrl, navigateType);
                }
                list.add(popupContent);
            }
        }
        return new HomePopupSpec(id, isClosable.booleanValue(), showCount, list);
    }

    /**
     * Tries fileAspectRatio as "w:h" first, so "16:9" gives about 1.778. Anything that is not
     * exactly two numeric parts, such as "16:9:1", falls back to fileWidthPixels divided by
     * fileHeightPixels, so "1080" and "1920" give 0.5625. The result is null when neither source
     * yields two numbers.
     */
    public static final Float parseRatio(HomePopupSubContentResponse homePopupSubContentResponse) {
        String fileAspectRatio = homePopupSubContentResponse.getFileAspectRatio();
        if (fileAspectRatio != null) {
            try {
                List split = StringsKt.split(fileAspectRatio, new String[]{":"}, false, 0);
                if (split.size() == 2) {
                    Float numerator = StringsKt.toFloatOrNull((String) split.get(0));
                    Float denominator = StringsKt.toFloatOrNull((String) split.get(1));
                    if (numerator != null && denominator != null) {
                        // Float division does not throw, so "4:0" returns Infinity and "0:0"
                        // returns NaN.
                        return Float.valueOf(numerator.floatValue() / denominator.floatValue());
                    }
                }
            } catch (Exception e) {
                // After reporting, control falls through to the pixel-based fallback.
                CrashReporter.Companion.report(e);
            }
        }
        try {
            String fileWidthPixels = homePopupSubContentResponse.getFileWidthPixels();
            if (fileWidthPixels != null) {
                Float width = StringsKt.toFloatOrNull(fileWidthPixels);
                if (width != null) {
                    float widthValue = width.floatValue();
                    String fileHeightPixels = homePopupSubContentResponse.getFileHeightPixels();
                    if (fileHeightPixels != null) {
                        Float height = StringsKt.toFloatOrNull(fileHeightPixels);
                        if (height != null) {
                            float heightValue = height.floatValue();
                            return Float.valueOf(widthValue / heightValue);
                        }
                    }
                }
            }
            // Reached when the width or height is missing or is not a number.
            return null;
        } catch (Exception e) {
            CrashReporter.Companion.report(e);
            return null;
        }
    }

    /**
     * Any exception from Uri.parse is reported and becomes a null result, so callers receive null
     * instead of a crash.
     */
    public static final Uri parseUri(String value) {
        try {
            return Uri.parse(value);
        } catch (Exception e) {
            CrashReporter.Companion.report(e);
            return null;
        }
    }
}
