/*
 * Shows a list of CMS campaigns as a swipeable dialog popup. The campaign list arrives as a JSON
 * string in the fragment arguments and is parsed in onCreate. Once the view exists, the list goes
 * to CMSPopUpPagerAdapter, and the pager jumps to the target campaign if one matches. While
 * started, the fragment listens on the default EventBus for link clicks. It turns known links into
 * tab-change or home-menu events and closes itself, or opens any other link in a web view popup.
 */
package com.garvora.galrifen.page.cmspopup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvora.galrifen.databinding.CmsPopupPageLayoutBinding;
import com.garvora.galrifen.eventBus.CMSPopUpCickLinkEventBus;
import com.garvora.galrifen.eventBus.IntentHomeMenuEventBus;
import com.garvora.galrifen.mvpvm.model.CMSCampaignModel;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.WebViewPopUpFragment;
import com.garvora.galrifen.page.cmspopup.injection.CMSPopUpPagerAdapter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMSPopupFragment extends DialogFragment {

    /**
     * Argument keys; the list travels as one JSON string and the target campaign id as plain text.
     */
    private static final String ARG_CMS_POPUP_LIST_DATA = "ARG_CMS_POPUP_LIST_DATA";
    private static final String ARG_CMS_POPUP_TARGET_CAMPAIGN_ID = "ARG_CMS_POPUP_TARGET_CAMPAIGN_ID";

    private CmsPopupPageLayoutBinding mBinding;
    private ArrayList<CMSCampaignModel> mCMSCampaignList = new ArrayList<>();
    private String mTargetCampaignId;

    public CMSPopupFragment() {
    }

    /**
     * Keeps both values in the arguments bundle rather than in fields, so they are restored when
     * the system recreates the fragment.
     */
    public static CMSPopupFragment newInstance(String CMSListString, String targetCampaignId) {
        CMSPopupFragment fragment = new CMSPopupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CMS_POPUP_LIST_DATA, CMSListString);
        args.putString(ARG_CMS_POPUP_TARGET_CAMPAIGN_ID, targetCampaignId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CMSCampaignModel objects instead of generic maps.
            mCMSCampaignList = new Gson().fromJson(getArguments().getString(ARG_CMS_POPUP_LIST_DATA), new TypeToken<ArrayList<CMSCampaignModel>>() {
            }.getType());
            mTargetCampaignId = getArguments().getString(ARG_CMS_POPUP_TARGET_CAMPAIGN_ID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the dialog title bar and makes the window background transparent, so only the
        // inflated layout is visible.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CmsPopupPageLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the pager needs its adapter before showTargetCampaign selects a page.
        initCMSAdapter();
        initOnClick();
        showTargetCampaign();
    }

    private void initCMSAdapter() {
        CMSPopUpPagerAdapter CMSPopUpPagerAdapter = new CMSPopUpPagerAdapter(getChildFragmentManager(), mCMSCampaignList);
        mBinding.cmsPopupLayoutViewpagerContainer.setAdapter(CMSPopUpPagerAdapter);
        mBinding.cmsPopupLayoutViewpagerIndicator.setupWithViewPager(mBinding.cmsPopupLayoutViewpagerContainer);
    }

    private void initOnClick() {
        mBinding.cmsPopupBtnClose.setOnClickListener(view -> {
            // On API 23 and lower, the close button only dismisses once the AppUtils load-complete
            // status check returns true; until then the tap does nothing. Newer versions dismiss
            // at once.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                if (AppUtils.getOneTrustLoadCompleteStatus(Objects.requireNonNull(getContext()))) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
    }

    /**
     * Finds the index of the campaign whose id equals mTargetCampaignId; for example, ids [a, b,
     * c] with target b count 0, then 1, and stop at 1. If no id matches, the counter ends at the
     * list size but seeTarget stays false, so page 0 is shown. An empty target id skips the
     * search.
     */
    private void showTargetCampaign() {
        boolean seeTarget = false;
        int targetPosition = 0;
        if (!mTargetCampaignId.isEmpty()) {
            for (CMSCampaignModel model : mCMSCampaignList) {
                if (model.id.equals(mTargetCampaignId)) {
                    seeTarget = true;
                    break;
                }
                targetPosition++;
            }
        }
        mBinding.cmsPopupLayoutViewpagerContainer.setCurrentItem(seeTarget ? targetPosition : 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart is paired with unregistering in onStop, so link events are only
        // handled while the popup is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler posts navigation events, dismisses the
     * dialog and shows fragments. Branches are checked in order and the first match wins; every
     * recognised link closes the popup after posting its event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCMSLinkClickEvent(CMSPopUpCickLinkEventBus eventBus) {
        if (eventBus.getLinkUrl().contains("https://points-portal.example")) {
            TabEventBus tabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
            tabEventBus.setData(eventBus.getLinkUrl());
            EventBus.getDefault().post(tabEventBus);
            dismiss();
        } else if (eventBus.getLinkUrl().equals("galrifen_cms://oil_price")) {
            TabEventBus tabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_OIL_PRICE);
            EventBus.getDefault().post(tabEventBus);
            dismiss();
        } else if (eventBus.getLinkUrl().equals("galrifen_cms://donation")) {
            // Each home-menu branch posts a different index: 0 here, 1 for member_login and 2 for
            // member_register.
            IntentHomeMenuEventBus intentHomeMenuEventBus = new IntentHomeMenuEventBus(0);
            EventBus.getDefault().post(intentHomeMenuEventBus);
            dismiss();
        } else if (eventBus.getLinkUrl().contains("galrifen_cms://bzb_transferpoint")) {
            TabEventBus tabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
            // The transfer-point link itself is not forwarded; the reward tab gets a fixed
            // transfer page URL instead.
            tabEventBus.setData("https://points-portal.example/TransferPoint.aspx");
            EventBus.getDefault().post(tabEventBus);
            dismiss();
        } else if (eventBus.getLinkUrl().contains("galrifen_cms://member_login")) {
            IntentHomeMenuEventBus intentHomeMenuEventBus = new IntentHomeMenuEventBus(1);
            EventBus.getDefault().post(intentHomeMenuEventBus);
            dismiss();
        } else if (eventBus.getLinkUrl().contains("galrifen_cms://member_register")) {
            IntentHomeMenuEventBus intentHomeMenuEventBus = new IntentHomeMenuEventBus(2);
            EventBus.getDefault().post(intentHomeMenuEventBus);
            dismiss();
        } else {
            // Any other link opens in a WebViewPopUpFragment on top, and this popup is not
            // dismissed.
            WebViewPopUpFragment.newInstance(eventBus.getLinkUrl()).show(getFragmentManager(), "WebViewPopUpFragment");
        }
    }
}
