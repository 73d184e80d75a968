/*
 * Runs the settings page with language, notification and nearby switches, a logout button and a
 * consent button, wired to a SettingOtherPresenter. Each control is registered under an action id,
 * and onHandlerViewAction turns a click into a presenter call, a confirmation dialog or the
 * consent preference screen. The presenter pushes state back through the show methods, which set
 * switch positions and button visibility. showChangeLanguage also initialises the consent SDK for
 * the chosen language. Nearby state is written to GalrifenDataStorage and reread on every resume,
 * so the stored flag decides what the nearby switch shows.
 */
package com.garvora.galrifen.page.setting.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.databinding.SettingProfileOtherLayoutBinding;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.setting.profile.injection.SettingContract;
import com.garvora.galrifen.page.setting.profile.injection.SettingOtherPresenter;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.DialogUtils;
import com.garvora.galrifen.widgets.SwitchTextView;

import java.util.Objects;

public class SettingOtherFragment extends GalrifenFragment
        implements SettingContract.OtherContract.IView, LanguageManager.OnLanguageChangeListener {

    /**
     * These ids are passed to registerViewAction and matched in onHandlerViewAction, so each must
     * be distinct.
     */
    private static final int ACTION_LANGUAGE = 0;
    private static final int ACTION_NOTIFICATION = 1;
    private static final int ACTION_NEARBY = 2;
    private static final int ACTION_LOGOUT = 3;
    private static final int ACTION_CONSENT = 4;

    private SettingProfileOtherLayoutBinding mBinding;

    private SettingContract.OtherContract.IPresenter mPresenter;
    private Context mContext;

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SettingProfileOtherLayoutBinding.inflate(inflater, container, false);
        registerViewAction(mBinding.settingMenuLanguageSwitch, ACTION_LANGUAGE);
        registerViewAction(mBinding.settingMenuNotificationSwitch, ACTION_NOTIFICATION);
        registerViewAction(mBinding.settingMenuNearbySwitch, ACTION_NEARBY);
        registerViewAction(mBinding.btnLogout, ACTION_LOGOUT);
        registerViewAction(mBinding.btnConsent, ACTION_CONSENT);
        // The version label comes from a literal rather than from the package, so it changes only
        // when this line is edited.
        mBinding.tvAppVersion.setText("V. 3.0.42");
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        mPresenter = new SettingOtherPresenter<>(this);
        return mPresenter;
    }


    @Override
    protected boolean onHandlerViewAction(int actionId) {
        switch (actionId) {
            case ACTION_LANGUAGE :
                mPresenter.onChangeLanguageClick();
                break;
            case ACTION_NOTIFICATION :
                mPresenter.onNotificationClick();
                break;
            case ACTION_NEARBY :
                mPresenter.onNearbyClick();
                break;
            case ACTION_LOGOUT:
                // The logout screen is tracked as soon as the confirmation opens, before the user
                // answers, so a cancelled logout still counts as a view.
                GGTracker.getInstance().sendScreen("LogoutScreen");
                (new GalrifenAlertDialog.Builder(getContext()))
                        .askYesNo(R.string.other_string_ask_for_logout)
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button logs out; any other answer leaves
                                // things as they are.
                                if(which == DialogInterface.BUTTON_POSITIVE) {
                                    mPresenter.onLogoutClick();
                                }
                            }
                        })
                        .build()
                        .show();
                break;
            case ACTION_CONSENT :
                // A new SDK object is built on each click. The preference screen needs the hosting
                // activity, and requireActivity throws if the fragment is detached.
                new OTPublishersHeadlessSDK(getContext()).showPreferenceCenterUI(requireActivity());
                break;
        }
        // Every action also reaches the base handler, and its result is what gets returned.
        return super.onHandlerViewAction(actionId);
    }

    /**
     * Builds SDK parameters with country and region codes, then starts loading consent data for
     * the given language using the URL and app id from string resources.
     */
    private void initOTPublishers(Language language) {
        OTSdkParams otSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTCountryCode("")
                .setOTRegionCode("")
                .build();

        // requireNonNull makes a detached fragment fail here with a NullPointerException rather
        // than inside the SDK.
        new OTPublishersHeadlessSDK(Objects.requireNonNull(getContext())).
                initOTSDKData(
                        getString(R.string.onetrust_url),
                        getString(R.string.onetrust_app_id),
                        language.forApi(),
                        otSdkParams,
                        new OTCallback() {
                            @Override
                            public void onSuccess(OTResponse otResponse) {

                            }

                            @Override
                            public void onFailure(OTResponse otResponse) {

                            }
                        });
    }

    @Override
    public void showChangeLanguage(Language language) {
        initOTPublishers(language);

        // The switch shows OFF for Thai and ON for every other language, so any further language
        // would also show as ON.
        if(language.equals(Language.TH)) {
            mBinding.settingMenuLanguageSwitch.setValue(SwitchTextView.Value.OFF);
        } else {
            mBinding.settingMenuLanguageSwitch.setValue(SwitchTextView.Value.ON);
        }
    }

    @Override
    public void showNotification(boolean isEnable) {
        mBinding.settingMenuNotificationSwitch.setValue(isEnable?SwitchTextView.Value.ON:SwitchTextView.Value.OFF);
    }

    /**
     * Writes the flag to storage first and then mirrors it on the switch, so the two stay equal.
     */
    private void saveNearByEnable(final boolean isEnable){
        GalrifenDataStorage.getInstance().enableNearbyPrivilege(isEnable);
        mBinding.settingMenuNearbySwitch.setValue(isEnable?SwitchTextView.Value.ON:SwitchTextView.Value.OFF);
    }

    @Override
    public void showNearby(boolean enableNearby, boolean isRequestGpsOn) {
        // If GPS is requested, nearby is being turned on and GPS is off, the change waits on a
        // dialog. The dialog's first button only closes it and leaves the stored flag unchanged.
        // Its second button stores true and opens the system location settings. In every other
        // case the given value is stored at once.
        if(isRequestGpsOn) {
            if (enableNearby && !AppUtils.isGPSEnabled(getContext())) {
                DialogUtils.showReqGps(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Dialog) v.getTag()).dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Dialog) v.getTag()).dismiss();
                        // The flag is stored before the app is left, so onResume shows ON when the
                        // user returns, even if GPS was not switched on.
                        saveNearByEnable(true);
                        Intent intentM = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intentM);
                    }
                });

            } else {
                saveNearByEnable(enableNearby);
            }
        } else {
            saveNearByEnable(enableNearby);
        }
    }

    @Override
    public void showLogout(boolean isOn) {
        // GONE rather than INVISIBLE, so the hidden button frees its space in the layout.
        mBinding.btnLogout.setVisibility(isOn?View.VISIBLE:View.GONE);
    }

    @Override
    public void onLogout() {
        // Starts the main activity and finishes this one, so Back does not return to this page.
        Intent selfInten = new Intent(getActivity(), Main2Activity.class);
        getActivity().startActivity(selfInten);
        getActivity().finish();
    }

    @Override
    public void onLanguageChanged(Language language, Configuration configuration) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored flag on every resume, which picks up a value saved just before
        // leaving for the location settings.
        mBinding.settingMenuNearbySwitch.setValue(GalrifenDataStorage.getInstance().isNearbyPrivilegeEnabled() ?SwitchTextView.Value.ON :SwitchTextView.Value.OFF);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attach context so getFragmentContext can return it; it stays null until
        // onAttach runs.
        mContext = context;
    }

    @Override
    public Context getFragmentContext() {
        return mContext;
    }
}
