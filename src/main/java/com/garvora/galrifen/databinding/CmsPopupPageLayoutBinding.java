/*
 * Declares typed fields for the views of cms_popup_page_layout: a close ImageButton, a ViewPager
 * and a ViewPagerIndicator. It also supplies the static factories that inflate or bind that
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.cms_popup_page_layout.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.garvora.galrifen.R;

public abstract class CmsPopupPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton cmsPopupBtnClose;

    @NonNull
    public final ViewPager cmsPopupLayoutViewpagerContainer;

    @NonNull
    public final ViewPagerIndicator cmsPopupLayoutViewpagerIndicator;

    /**
     * Subclasses supply the views already found in the inflated tree. The fields are final, so
     * each keeps its view for the life of the binding.
     */
    protected CmsPopupPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton cmsPopupBtnClose, ViewPager cmsPopupLayoutViewpagerContainer,
        ViewPagerIndicator cmsPopupLayoutViewpagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmsPopupBtnClose = cmsPopupBtnClose;
        this.cmsPopupLayoutViewpagerContainer = cmsPopupLayoutViewpagerContainer;
        this.cmsPopupLayoutViewpagerIndicator = cmsPopupLayoutViewpagerIndicator;
    }
  @NonNull
    public static CmsPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
    @Deprecated
    public static CmsPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not added
        // to any ViewGroup and the caller must place it.
        return ViewDataBinding.<CmsPopupPageLayoutBinding>inflateInternal(inflater, R.layout.cms_popup_page_layout,
            null, false, component);
    }

  @NonNull
    public static CmsPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
    @Deprecated
    public static CmsPopupPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is also added to root; when it is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<CmsPopupPageLayoutBinding>inflateInternal(inflater, R.layout.cms_popup_page_layout,
            root, attachToRoot, component);
    }

    @NonNull
    public static CmsPopupPageLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from cms_popup_page_layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CmsPopupPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, which holds because the layout id given is
        // cms_popup_page_layout.
        return (CmsPopupPageLayoutBinding)bind(component, view, R.layout.cms_popup_page_layout);
    }
}
