// Data-binding class for layout/home_fragment: written in the form the data-binding compiler gives,
// from the fields its callers use.
package com.garvora.galrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvora.galrifen.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-bearing view of home_fragment to its slot in the array that mapBindings fills.
     * Slot 0 is kept for the root LinearLayout, so the 22 entries take slots 1 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_btn_activity, 1);
        sViewsWithIds.put(R.id.home_btn_business, 2);
        sViewsWithIds.put(R.id.home_btn_contact, 3);
        sViewsWithIds.put(R.id.home_btn_donation, 4);
        sViewsWithIds.put(R.id.home_btn_emergency_call, 5);
        sViewsWithIds.put(R.id.home_btn_media, 6);
        sViewsWithIds.put(R.id.home_btn_membership, 7);
        sViewsWithIds.put(R.id.home_btn_oil_price, 8);
        sViewsWithIds.put(R.id.home_btn_pr_new, 9);
        sViewsWithIds.put(R.id.home_btn_reward, 10);
        sViewsWithIds.put(R.id.home_btn_setting, 11);
        sViewsWithIds.put(R.id.home_btn_station, 12);
        sViewsWithIds.put(R.id.home_btn_term_condition, 13);
        sViewsWithIds.put(R.id.home_btn_your_promotion, 14);
        sViewsWithIds.put(R.id.home_row_1, 15);
        sViewsWithIds.put(R.id.home_row_2, 16);
        sViewsWithIds.put(R.id.home_row_3, 17);
        sViewsWithIds.put(R.id.home_row_4, 18);
        sViewsWithIds.put(R.id.home_row_6, 19);
        sViewsWithIds.put(R.id.home_row_7, 20);
        sViewsWithIds.put(R.id.home_view_pager_indicator, 21);
        sViewsWithIds.put(R.id.home_vpg_hilight, 22);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0; it has no id, so sViewsWithIds has no
     * entry for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers the root in slot 0 plus the 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. Each cast must match
        // the view type in the layout, in slot order: 1 to 14 image buttons, 15 to 20 rows, 21 the
        // pager indicator and 22 the auto-scroll pager. A view of another type throws
        // ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.github.vivchar.viewpagerindicator.ViewPagerIndicator) bindings[21]
            , (me.angeldevil.autoscrollviewpager.AutoScrollViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's plain tag after mapping. setRootTag then records this binding on
        // the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. The value is cast to HomePresenter, so
        // an object of any other type throws ClassCastException. Any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setPresenter((com.garvora.galrifen.page.home.HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvora.galrifen.page.home.HomePresenter Presenter) {
        // Stores the presenter and then wires all fourteen buttons. Each listener reads mPresenter
        // when it is clicked, not when it is created, so after setPresenter(null) every button
        // does nothing.
        this.mPresenter = Presenter;
        // the layout's click bindings: each menu button calls its presenter handler
        homeBtnActivity.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onMemberActivityClick(); });
        homeBtnBusiness.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onBusinessClick(); });
        homeBtnContact.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onContactClick(); });
        homeBtnDonation.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onDonationClick(); });
        homeBtnEmergencyCall.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onEmergencyCallClick(); });
        homeBtnMedia.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onMediaClick(); });
        // Handler names differ from button names. The membership button calls onAccountClick, and
        // below, the oil-price and PR-news buttons call onPriceClick and onNewsClick.
        homeBtnMembership.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onAccountClick(); });
        homeBtnOilPrice.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onPriceClick(); });
        homeBtnPrNew.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onNewsClick(); });
        homeBtnReward.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onRewardClick(); });
        homeBtnSetting.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onSettingClick(); });
        homeBtnStation.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onStationClick(); });
        homeBtnTermCondition.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onTermsConditionsClick(); });
        homeBtnYourPromotion.setOnClickListener(v -> { if (mPresenter != null) mPresenter.onYourPromotionClick(); });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here because clicks are wired directly in setPresenter. A rebind
            // only clears the flags, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super call, so the field is all ones before the
     * constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
