/*
 * Declares typed references to the views of cms_sub_popup_page_layout and static factories that
 * inflate or bind it. The views come in four container groups, Type1 to Type4. A group numbered n
 * holds n ImageViews, n media3 PlayerViews and n FrameLayouts; Type1 adds a WebView and Type4 adds
 * two inner LinearLayouts. The protected constructor stores the 37 views its subclass passes in.
 * Each factory without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding with R.layout.cms_sub_popup_page_layout.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.media3.ui.PlayerView;
import com.garvora.galrifen.R;

public abstract class CmsSubPopupPageLayoutBinding extends ViewDataBinding {
    /**
     * First of the four container groups, and the only group whose views include a WebView.
     */
    @NonNull
    public final LinearLayout cmsSubLayoutContainerType1;

    @NonNull
    public final ImageView cmsSubLayoutContainerType1Iv1;

    /**
     * PlayerView comes from androidx.media3.ui and shows a media player's output. Each group has
     * as many PlayerViews as its number.
     */
    @NonNull
    public final PlayerView cmsSubLayoutContainerType1Pv1;

    @NonNull
    public final WebView cmsSubLayoutContainerType1Wv;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType1Ypfl1;

    /**
     * Second group: two each of ImageView, PlayerView and FrameLayout, numbered 1 and 2.
     */
    @NonNull
    public final LinearLayout cmsSubLayoutContainerType2;

    @NonNull
    public final ImageView cmsSubLayoutContainerType2Iv1;

    @NonNull
    public final ImageView cmsSubLayoutContainerType2Iv2;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType2Pv1;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType2Pv2;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType2Ypfl1;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType2Ypfl2;

    /**
     * Third group: three each of ImageView, PlayerView and FrameLayout, numbered 1 to 3.
     */
    @NonNull
    public final LinearLayout cmsSubLayoutContainerType3;

    @NonNull
    public final ImageView cmsSubLayoutContainerType3Iv1;

    @NonNull
    public final ImageView cmsSubLayoutContainerType3Iv2;

    @NonNull
    public final ImageView cmsSubLayoutContainerType3Iv3;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType3Pv1;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType3Pv2;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType3Pv3;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType3Ypfl1;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType3Ypfl2;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType3Ypfl3;

    /**
     * Fourth group: four each of ImageView, PlayerView and FrameLayout, plus the two inner
     * LinearLayouts that follow.
     */
    @NonNull
    public final LinearLayout cmsSubLayoutContainerType4;

    /**
     * Two inner LinearLayouts that belong to the fourth group only.
     */
    @NonNull
    public final LinearLayout cmsSubLayoutContainerType41;

    @NonNull
    public final LinearLayout cmsSubLayoutContainerType42;

    @NonNull
    public final ImageView cmsSubLayoutContainerType4Iv1;

    @NonNull
    public final ImageView cmsSubLayoutContainerType4Iv2;

    @NonNull
    public final ImageView cmsSubLayoutContainerType4Iv3;

    @NonNull
    public final ImageView cmsSubLayoutContainerType4Iv4;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType4Pv1;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType4Pv2;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType4Pv3;

    @NonNull
    public final PlayerView cmsSubLayoutContainerType4Pv4;

    /**
     * The fourth group's FrameLayouts, numbered 1 to 4 in step with its ImageViews and
     * PlayerViews.
     */
    @NonNull
    public final FrameLayout cmsSubLayoutContainerType4Ypfl1;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType4Ypfl2;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType4Ypfl3;

    @NonNull
    public final FrameLayout cmsSubLayoutContainerType4Ypfl4;

    /**
     * Arguments follow the field order group by group, and each one is stored as-is in the field
     * of the same name. Many arguments share a type, so passing two in swapped order would still
     * compile but would point the fields at the wrong views.
     */
    protected CmsSubPopupPageLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout cmsSubLayoutContainerType1,
        ImageView cmsSubLayoutContainerType1Iv1, PlayerView cmsSubLayoutContainerType1Pv1,
        WebView cmsSubLayoutContainerType1Wv, FrameLayout cmsSubLayoutContainerType1Ypfl1,
        LinearLayout cmsSubLayoutContainerType2, ImageView cmsSubLayoutContainerType2Iv1,
        ImageView cmsSubLayoutContainerType2Iv2, PlayerView cmsSubLayoutContainerType2Pv1,
        PlayerView cmsSubLayoutContainerType2Pv2, FrameLayout cmsSubLayoutContainerType2Ypfl1,
        FrameLayout cmsSubLayoutContainerType2Ypfl2, LinearLayout cmsSubLayoutContainerType3,
        ImageView cmsSubLayoutContainerType3Iv1, ImageView cmsSubLayoutContainerType3Iv2,
        ImageView cmsSubLayoutContainerType3Iv3, PlayerView cmsSubLayoutContainerType3Pv1,
        PlayerView cmsSubLayoutContainerType3Pv2, PlayerView cmsSubLayoutContainerType3Pv3,
        FrameLayout cmsSubLayoutContainerType3Ypfl1, FrameLayout cmsSubLayoutContainerType3Ypfl2,
        FrameLayout cmsSubLayoutContainerType3Ypfl3, LinearLayout cmsSubLayoutContainerType4,
        LinearLayout cmsSubLayoutContainerType41, LinearLayout cmsSubLayoutContainerType42,
        ImageView cmsSubLayoutContainerType4Iv1, ImageView cmsSubLayoutContainerType4Iv2,
        ImageView cmsSubLayoutContainerType4Iv3, ImageView cmsSubLayoutContainerType4Iv4,
        PlayerView cmsSubLayoutContainerType4Pv1, PlayerView cmsSubLayoutContainerType4Pv2,
        PlayerView cmsSubLayoutContainerType4Pv3, PlayerView cmsSubLayoutContainerType4Pv4,
        FrameLayout cmsSubLayoutContainerType4Ypfl1, FrameLayout cmsSubLayoutContainerType4Ypfl2,
        FrameLayout cmsSubLayoutContainerType4Ypfl3, FrameLayout cmsSubLayoutContainerType4Ypfl4) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cmsSubLayoutContainerType1 = cmsSubLayoutContainerType1;
        this.cmsSubLayoutContainerType1Iv1 = cmsSubLayoutContainerType1Iv1;
        this.cmsSubLayoutContainerType1Pv1 = cmsSubLayoutContainerType1Pv1;
        this.cmsSubLayoutContainerType1Wv = cmsSubLayoutContainerType1Wv;
        this.cmsSubLayoutContainerType1Ypfl1 = cmsSubLayoutContainerType1Ypfl1;
        this.cmsSubLayoutContainerType2 = cmsSubLayoutContainerType2;
        this.cmsSubLayoutContainerType2Iv1 = cmsSubLayoutContainerType2Iv1;
        this.cmsSubLayoutContainerType2Iv2 = cmsSubLayoutContainerType2Iv2;
        this.cmsSubLayoutContainerType2Pv1 = cmsSubLayoutContainerType2Pv1;
        this.cmsSubLayoutContainerType2Pv2 = cmsSubLayoutContainerType2Pv2;
        this.cmsSubLayoutContainerType2Ypfl1 = cmsSubLayoutContainerType2Ypfl1;
        this.cmsSubLayoutContainerType2Ypfl2 = cmsSubLayoutContainerType2Ypfl2;
        this.cmsSubLayoutContainerType3 = cmsSubLayoutContainerType3;
        this.cmsSubLayoutContainerType3Iv1 = cmsSubLayoutContainerType3Iv1;
        this.cmsSubLayoutContainerType3Iv2 = cmsSubLayoutContainerType3Iv2;
        this.cmsSubLayoutContainerType3Iv3 = cmsSubLayoutContainerType3Iv3;
        this.cmsSubLayoutContainerType3Pv1 = cmsSubLayoutContainerType3Pv1;
        this.cmsSubLayoutContainerType3Pv2 = cmsSubLayoutContainerType3Pv2;
        this.cmsSubLayoutContainerType3Pv3 = cmsSubLayoutContainerType3Pv3;
        this.cmsSubLayoutContainerType3Ypfl1 = cmsSubLayoutContainerType3Ypfl1;
        this.cmsSubLayoutContainerType3Ypfl2 = cmsSubLayoutContainerType3Ypfl2;
        this.cmsSubLayoutContainerType3Ypfl3 = cmsSubLayoutContainerType3Ypfl3;
        this.cmsSubLayoutContainerType4 = cmsSubLayoutContainerType4;
        this.cmsSubLayoutContainerType41 = cmsSubLayoutContainerType41;
        this.cmsSubLayoutContainerType42 = cmsSubLayoutContainerType42;
        this.cmsSubLayoutContainerType4Iv1 = cmsSubLayoutContainerType4Iv1;
        this.cmsSubLayoutContainerType4Iv2 = cmsSubLayoutContainerType4Iv2;
        this.cmsSubLayoutContainerType4Iv3 = cmsSubLayoutContainerType4Iv3;
        this.cmsSubLayoutContainerType4Iv4 = cmsSubLayoutContainerType4Iv4;
        this.cmsSubLayoutContainerType4Pv1 = cmsSubLayoutContainerType4Pv1;
        this.cmsSubLayoutContainerType4Pv2 = cmsSubLayoutContainerType4Pv2;
        this.cmsSubLayoutContainerType4Pv3 = cmsSubLayoutContainerType4Pv3;
        this.cmsSubLayoutContainerType4Pv4 = cmsSubLayoutContainerType4Pv4;
        this.cmsSubLayoutContainerType4Ypfl1 = cmsSubLayoutContainerType4Ypfl1;
        this.cmsSubLayoutContainerType4Ypfl2 = cmsSubLayoutContainerType4Ypfl2;
        this.cmsSubLayoutContainerType4Ypfl3 = cmsSubLayoutContainerType4Ypfl3;
        this.cmsSubLayoutContainerType4Ypfl4 = cmsSubLayoutContainerType4Ypfl4;
    }
  @NonNull
    public static CmsSubPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes whatever default component DataBindingUtil holds, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
    @Deprecated
    public static CmsSubPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached and the caller must
        // add it to a view tree.
        return ViewDataBinding.<CmsSubPopupPageLayoutBinding>inflateInternal(inflater, R.layout.cms_sub_popup_page_layout,
            null, false, component);
    }

  @NonNull
    public static CmsSubPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same default component as the one-argument inflate, but with a parent that
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
    @Deprecated
    public static CmsSubPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is also added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<CmsSubPopupPageLayoutBinding>inflateInternal(inflater, R.layout.cms_sub_popup_page_layout,
            root, attachToRoot, component);
    }

    @NonNull
    public static CmsSubPopupPageLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from cms_sub_popup_page_layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsSubPopupPageLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding by layout id, so the cast to this type holds
        // for cms_sub_popup_page_layout.
        return (CmsSubPopupPageLayoutBinding)bind(component, view, R.layout.cms_sub_popup_page_layout);
    }
}
