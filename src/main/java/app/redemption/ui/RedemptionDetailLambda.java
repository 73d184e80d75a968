/*
 * Compose content lambda that stores thirteen screen values at construction. Each time it is
 * invoked with a Composer, it passes them unchanged and in the same order to
 * ScreenComposables.RedemptionDetailContent. No field changes after construction, so every
 * invocation redraws with identical inputs.
 */
package app.redemption.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ScreenComposables;
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;
import uistate.AddressSource;

public final class RedemptionDetailLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * A boxed Double passed through as-is, so a null here reaches RedemptionDetailContent as null
     * instead of failing in this class.
     */
    public final Double amount;

    public final boolean isLoading;

    public final boolean isEnabled;

    public final boolean isVisible;

    public final OpenStationDetailEvent stationDetailEvent;

    public final DetailContinuation detailContinuation;

    public final AddressSource addressSource;

    public final RedemptionDetailContentTabType tabType;

    public final boolean isExpanded;

    public final boolean isSelected;

    public final int count;

    public final String text;

    /**
     * The five booleans are assigned by position: z, z2 and z3 become isLoading, isEnabled and
     * isVisible, and z4 and z5 become isExpanded and isSelected. Swapping any two still compiles,
     * so check call sites against this order.
     */
    public RedemptionDetailLambda(kotlin.jvm.functions.Function1 function1, Double valueOf, boolean z, boolean z2, boolean z3, OpenStationDetailEvent openStationDetailEvent, DetailContinuation detailContinuation, AddressSource addressSource, RedemptionDetailContentTabType redemptionDetailContentTabType, boolean z4, boolean z5, int i, String str, int i2) {
        this.onAction = function1;
        this.amount = valueOf;
        this.isLoading = z;
        this.isEnabled = z2;
        this.isVisible = z3;
        this.stationDetailEvent = openStationDetailEvent;
        this.detailContinuation = detailContinuation;
        this.addressSource = addressSource;
        this.tabType = redemptionDetailContentTabType;
        this.isExpanded = z4;
        this.isSelected = z5;
        this.count = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScreenComposables.RedemptionDetailContent(this.onAction, this.amount, this.isLoading, this.isEnabled, this.isVisible, this.stationDetailEvent, this.detailContinuation, this.addressSource, this.tabType, this.isExpanded, this.isSelected, this.count, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
