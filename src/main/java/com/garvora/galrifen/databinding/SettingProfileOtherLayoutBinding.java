/*
 * Holds typed references to the twelve views of setting_profile_other_layout, covering its
 * buttons, switches, labels and containers, and offers static ways to get them. A caller can
 * inflate the layout or bind a view that was already inflated. Each overload without a component
 * argument reads DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding's inflateInternal or bind. A subclass finds the
 * views and passes them through the protected constructor, so the public final fields are fixed
 * once construction ends.
 */
package com.garvora.galrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenButton;
import com.garvora.galrifen.component.GalrifenTextView;
import com.garvora.galrifen.widgets.SwitchTextView;

public abstract class SettingProfileOtherLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GalrifenButton btnConsent;
    @NonNull
    public final GalrifenButton btnLogout;
    @NonNull
    public final LinearLayout settingLanguageContainer;
    @NonNull
    public final SwitchTextView settingMenuLanguageSwitch;
    @NonNull
    public final SwitchTextView settingMenuNearbySwitch;
    @NonNull
    public final GalrifenTextView settingMenuNearbyTxtSubtitle;
    @NonNull
    public final GalrifenTextView settingMenuNearbyTxtTitle;
    @NonNull
    public final SwitchTextView settingMenuNotificationSwitch;
    @NonNull
    public final GalrifenTextView settingMenuNotificationTxtTitle;
    @NonNull
    public final ConstraintLayout settingNearbyContainer;
    @NonNull
    public final LinearLayout settingNotificationContainer;
    @NonNull
    public final GalrifenTextView tvAppVersion;

    /**
     * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding as the number
     * of observed fields it tracks. Parameters follow field-name order, not layout order, so a
     * subclass must match each view to its parameter by name.
     */
    protected SettingProfileOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GalrifenButton btnConsent, GalrifenButton btnLogout, LinearLayout settingLanguageContainer,
        SwitchTextView settingMenuLanguageSwitch, SwitchTextView settingMenuNearbySwitch,
        GalrifenTextView settingMenuNearbyTxtSubtitle, GalrifenTextView settingMenuNearbyTxtTitle,
        SwitchTextView settingMenuNotificationSwitch, GalrifenTextView settingMenuNotificationTxtTitle,
        ConstraintLayout settingNearbyContainer, LinearLayout settingNotificationContainer,
        GalrifenTextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConsent = btnConsent;
        this.btnLogout = btnLogout;
        this.settingLanguageContainer = settingLanguageContainer;
        this.settingMenuLanguageSwitch = settingMenuLanguageSwitch;
        this.settingMenuNearbySwitch = settingMenuNearbySwitch;
        this.settingMenuNearbyTxtSubtitle = settingMenuNearbyTxtSubtitle;
        this.settingMenuNearbyTxtTitle = settingMenuNearbyTxtTitle;
        this.settingMenuNotificationSwitch = settingMenuNotificationSwitch;
        this.settingMenuNotificationTxtTitle = settingMenuNotificationTxtTitle;
        this.settingNearbyContainer = settingNearbyContainer;
        this.settingNotificationContainer = settingNotificationContainer;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * With attachToRoot true the inflated root is added to root. With false, root only supplies
     * layout parameters for the inflated view.
     */
    @NonNull
    public static SettingProfileOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingProfileOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic inflateInternal inflates R.layout.setting_profile_other_layout and returns
        // the binding already typed for this class.
        return ViewDataBinding.<SettingProfileOtherLayoutBinding>inflateInternal(inflater, R.layout.setting_profile_other_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SettingProfileOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false. The root's layout parameters are not
        // resolved against any parent until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingProfileOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SettingProfileOtherLayoutBinding>inflateInternal(inflater, R.layout.setting_profile_other_layout, null, false, component);
    }

    @NonNull
    public static SettingProfileOtherLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingProfileOtherLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class choose the binding type that belongs to this layout
        // before the result is cast.
        return (SettingProfileOtherLayoutBinding)bind(component, view, R.layout.setting_profile_other_layout);
    }
}
