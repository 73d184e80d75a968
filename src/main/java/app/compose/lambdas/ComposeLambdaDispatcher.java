/*
 * Packs one composable call and its captured arguments into a Function2 object that Compose
 * invokes with a Composer and an Integer. A constructor stores up to four captured values in the
 * fields first through fourth, and stores a case number in caseId that is either fixed by the
 * constructor or passed in. On each invoke, the switch on caseId picks one composable and casts
 * the four fields to the types that call needs. It then computes the call's changed flags from a
 * fixed constant and returns Unit. The fields are final, so one instance makes the same call with
 * the same captured references each time, and only the Composer differs between invocations.
 */
package app.compose.lambdas;

import androidx.compose.ui.Modifier;

import A.Q0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.w_2;

import app.account.menu.AccountMemberHeader;
import app.address2.UserAddress;
import app.analytics2.ScreenComposablesKt;
import app.bottomsheet.DirectionInfo;
import app.challenge.ChallengeTabsState;
import app.challenge2.ChallengeRewardHistoryItem;
import app.challenge4.ChallengeScreenConfig;
import app.compose.util.AddressStrings;
import app.compose.util.MissionUiKt;
import app.compose.util.RedemptionComposablesKt;
import app.compose2.ScreenComposables;
import app.detailsheet.DetailSheetHandler;
import app.home.menu.CardLayouts;
import app.home.model.MemberInfoState;
import app.howto.ui.HowToMenuScreenKt;
import app.interest.partner.InterestPartnerBottomSheetState;
import app.location.LocationPickerSections;
import app.main.MainBottomBarMenu;
import app.mytree.ui.MyTreeScreens;
import app.mytree.ui.SheetComposables;
import app.redemption3.RedemptionItemDetail;
import app.reward.model.RewardListItemType;
import app.rewards.DonationWrapper;
import app.station.ui.ComposeHelpers;
import app.station.ui.RedemptionCardsKt;
import app.station.ui.StationScreensKt;
import app.stationmap.favorite.FavoriteStationScreens;
import app.tier.UserProfileEntity;
import app.transaction.survey.TransactionOtpViewModel;
import app.ui.screens2.ChallengeScreens;
import app.ui.screens2.ComposeParcelUtils;
import app.ui.screens2.HeaderComposablesKt;
import app.ui.screens2.ParcelTaskUiUtils;
import app.ui.screens2.RewardItemComposables;
import app.ui.screens2.UiHelpers;
import app.ui2.ComposeScreens;
import uistate.AddressSource;

import com.galrifen.android.account.domain.howto.HowToMenuEntity;
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.corecompose.GalrifenTiersTabUiType;
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec;
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption;
import com.galrifen.android.stationmap.presentation.MapDetailSource;
import com.google.android.gms.internal.measurement.s1_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambdas that each capture up to four values and call one composable,
 * selected by {@link #caseId}.
 */
public final class ComposeLambdaDispatcher
        implements Function2 {

    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, while 29 and
     * any other value reach the default branch, which calls EntityPanel. The value is fixed at
     * construction, so mismatched field types show up only as a ClassCastException when invoke
     * runs, not when the object is built.
     */
    public final int caseId;
    /**
     * Captured argument slots whose types depend on caseId. first is often the Modifier, but other
     * cases put different values here: a DetailSheetHandler in case 7, a SupportedLanguage in
     * cases 4 and 18, an AddressSource in cases 8, 23 and 25, and a SheetState in case 28.
     */
    public final Object first;
    /**
     * second is most often a Function1 callback. It also holds Strings (cases 7, 9, 11), a List
     * (cases 12, 22), Function0 values (cases 3, 21, 25), an Integer (case 15) and other objects,
     * so check its type against the target case.
     */
    public final Object second;
    /**
     * third and fourth carry the remaining arguments. Many cases pass a Function0 or Function2
     * from them unchanged, and in cases such as 1, 2, 19, 23 and 28 one of them is a List.
     */
    public final Object third;
    public final Object fourth;

    /**
     * Builds an instance for the default branch (caseId 29), which calls EntityPanel. The
     * parameters come in the order EntityPanel takes them (first, third, second, fourth), so
     * callers pass arguments in call order and each lands in the field that branch reads.
     */
    public ComposeLambdaDispatcher(e0.m_2 first, AccountMemberHeader third, Function1 second, Function2 fourth, int changed) {
        this.caseId = 29;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Parameters are taken in the order first, third, fourth, second. For example, (modifier,
     * state, info, onClick, 0, 5) stores modifier in first, state in third, info in fourth and
     * onClick in second. Case 5 then calls RenderContent(modifier, state, info, onClick, ...) in
     * that order.
     */
    public ComposeLambdaDispatcher(Object first, Object third, Object fourth, Function1 second, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Straight positional mapping. The caseId must agree with the types given; for example, case
     * 11 expects an Modifier followed by three Strings.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, Object fourth, int changed, int caseId) {
        // Example: (modifier, "title", "hint", onClear, 0, 9) leads case 9 to call
        // AnimatedPlaceholderText(modifier, "title", "hint", onClear, composer, flags).
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixed to case 16, which reads the fields in ListItemRow's order: third, first, second,
     * fourth. The wrapper is given first but stored in third. Example: (donation, modifier, onA,
     * onB, 0) leads invoke to call ListItemRow(donation, modifier, onA, onB, composer, flags).
     */
    public ComposeLambdaDispatcher(DonationWrapper third, Modifier first, Function1 second, Function1 fourth, int changed) {
        this.caseId = 16;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixed to case 17, which calls showRewardItemCard(third, first, fourth, second). The
     * parameter order here matches that call, so the item type, Modifier, Function2 and Function1
     * pass through in the order given.
     */
    public ComposeLambdaDispatcher(RewardListItemType third, Modifier first, Function2 fourth, Function1 second, int changed) {
        this.caseId = 17;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixed to case 23. The parameters follow ShowTitledSheet's order (second, first, third,
     * fourth), so the callback is passed first and the AddressSource second.
     */
    public ComposeLambdaDispatcher(Function1 second, AddressSource first, List third, ChallengeScreenConfig fourth, int changed) {
        this.caseId = 23;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Compose calls this with the Composer as p1 and an Integer as p2. Each branch casts p2 to
     * Integer and calls getClass, which throws ClassCastException for a non-Integer and
     * NullPointerException for null; the value itself is not read. Each branch returns
     * Unit.INSTANCE after its single call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branches share no state; each reads the four fields, casts them and makes one composable
        // call. A new case needs a number that no constructor uses for another branch, because
        // numbers without a case fall to default and are cast for EntityPanel.
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The constant given to updateChangedFlags differs per branch (7 here, 439 in case
                // 1, 4097 in case 25). The result is passed to the callee as its changed-flags
                // argument, so it has to stay in step with that callee's parameters.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                RedemptionItemDetail redemptionItemDetail = (RedemptionItemDetail) this.third;
                RedemptionDetailContentTabType redemptionDetailContentTabType = (RedemptionDetailContentTabType) this.fourth;
                // The Modifier and callback come from first and second, and the detail and tab
                // type from third and fourth, matching detailContent's parameter order.
                RedemptionComposablesKt.detailContent((Modifier) this.first, (Function1) this.second, redemptionItemDetail, redemptionDetailContentTabType, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(439);
                Q0 second = (Q0) this.second;
                Q0 third = (Q0) this.third;
                List list = (List) this.fourth;
                RedemptionComposablesKt.rewardSection((Modifier) this.first, second, third, list, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Object fourth = this.fourth;
                // first must be a MutableIntState, and third and fourth must both be Lists. fourth
                // is cast only at the call, so a wrong type fails there.
                FavoriteStationScreens.FavoriteStationList((androidx.compose.runtime.MutableIntState) this.first, (Function1) this.second, (List) this.third, (List) fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                // All four slots hold Function0 values, passed to AuthButtonsRow in field order.
                ScreenComposablesKt.AuthButtonsRow((Function0) this.first, (Function0) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreFilterBusinessGroupOption storeFilterBusinessGroupOption = (StoreFilterBusinessGroupOption) this.fourth;
                Function1 callback = (Function1) this.second;
                // Arguments go in field order, except that the callback from second is passed
                // last, after the option from fourth.
                s1_2.f((SupportedLanguage) this.first, (c0.r_2) this.third, storeFilterBusinessGroupOption, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MemberInfoState memberInfoState = (MemberInfoState) this.fourth;
                Function1 callback = (Function1) this.second;
                // The MutableState in third is passed as the holder object, so RenderContent
                // receives the caller's state holder, not a copy of its current value.
                CardLayouts.RenderContent((Modifier) this.first, (MutableState) this.third, memberInfoState, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                UserProfileEntity userProfileEntity = (UserProfileEntity) this.fourth;
                Function1 callback = (Function1) this.second;
                // Same layout as case 5, but third is passed as a State and fourth as a
                // UserProfileEntity.
                RedemptionCardsKt.RedemptionStatusCard((Modifier) this.first, (State) this.third, userProfileEntity, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                // Unlike the other branches, this calls an instance method. first is the
                // DetailSheetHandler receiver, and second must be a String, the first argument of
                // showDetail.
                MapDetailSource mapDetailSource = (MapDetailSource) this.third;
                MutableState fourth = (MutableState) this.fourth;
                ((DetailSheetHandler) this.first).showDetail((String) this.second, mapDetailSource, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 fourth = (Function0) this.fourth;
                Function1 callback = (Function1) this.second;
                // The callback from second goes last, after the two Function0 values from third
                // and fourth.
                RedemptionCardsKt.RedeemStateContent((AddressSource) this.first, (Function0) this.third, fourth, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                String third = (String) this.third;
                Function0 fourth = (Function0) this.fourth;
                LocationPickerSections.AnimatedPlaceholderText((Modifier) this.first, (String) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(71);
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                // Here second must be a DirectionInfo, not a String as in case 9, and third and
                // fourth are Function0 values.
                StationScreensKt.AnimatedSearchBar((Modifier) this.first, (DirectionInfo) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                String second = (String) this.second;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                ComposeScreens.TitledValueColumn((Modifier) this.first, second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // second must be a List and third a Map, and the Function2 from fourth is passed
                // last.
                Map map = (Map) this.third;
                Function2 fourth = (Function2) this.fourth;
                // first must be a lifecycle w_2, not the Modifier most other cases use.
                UiHelpers.ItemsList((w_2) this.first, (List) this.second, map, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Q0 third = (Q0) this.third;
                GalrifenTiersTabUiType galrifenTiersTabUiType = (GalrifenTiersTabUiType) this.fourth;
                Function1 callback = (Function1) this.second;
                // third is a Q0 and fourth the tab type, and the callback from second is passed
                // last.
                ComposeScreens.TiersTabRow((Modifier) this.first, third, galrifenTiersTabUiType, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                Function2 fourth = (Function2) this.fourth;
                Function1 callback = (Function1) this.second;
                Function0 third = (Function0) this.third;
                // The argument order is first, third, fourth, second: the Function0 in third
                // precedes the Function2 in fourth, and the callback comes last.
                HeaderComposablesKt.HeaderContent((MainBottomBarMenu) this.first, third, fourth, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Double third = (Double) this.third;
                Double fourth = (Double) this.fourth;
                // second is cast to Integer and third and fourth to Double. A null in any of them
                // passes the cast and reaches HowToDialog as null.
                ScreenComposablesKt.HowToDialog((Modifier) this.first, (Integer) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Function1 second = (Function1) this.second;
                Function1 fourth = (Function1) this.fourth;
                // Case 16 is built by the DonationWrapper constructor, which stores the wrapper in
                // third so this call can lead with it.
                ParcelTaskUiUtils.ListItemRow((DonationWrapper) this.third, (Modifier) this.first, second, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                RewardListItemType rewardListItemType = (RewardListItemType) this.third;
                Function2 fourth = (Function2) this.fourth;
                Function1 callback = (Function1) this.second;
                // Built by the RewardListItemType constructor; the Function2 in fourth precedes
                // the Function1 in second.
                RewardItemComposables.showRewardItemCard(rewardListItemType, (Modifier) this.first, fourth, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                // first is a SupportedLanguage and second a Function1, unlike case 20, where first
                // is a UserAddress and second holds the language.
                MyTreeScreens.LanguageMenuItem((SupportedLanguage) this.first, (Function1) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.fourth;
                Function1 callback = (Function1) this.second;
                // third is the tab item and fourth its List, and the callback from second is
                // passed last.
                ChallengeScreens.challengeTabContent((ChallengeTabsState) this.first, (ChallengeListTabsItem) this.third, list, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UserAddress userAddress = (UserAddress) this.first;
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                ComposeHelpers.LanguageSettingsSection(userAddress, (SupportedLanguage) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                // first is a String, and second, third and fourth are all Function0 values.
                AddressStrings.AddressField((String) this.first, (Function0) this.second, third, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Object second = this.second;
                SupportedLanguage supportedLanguage = (SupportedLanguage) this.third;
                Function2 fourth = (Function2) this.fourth;
                // second is read as Object and cast to List only at the call.
                RedemptionComposablesKt.rewardsColumn((Modifier) this.first, (List) second, supportedLanguage, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Object third = this.third;
                ChallengeScreenConfig challengeScreenConfig = (ChallengeScreenConfig) this.fourth;
                // Built by the Function1-first constructor. third is cast to List only at the
                // call, so callers must store a List there.
                SheetComposables.ShowTitledSheet((Function1) this.second, (AddressSource) this.first, (List) third, challengeScreenConfig, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Locale locale = (Locale) this.third;
                Function0 fourth = (Function0) this.fourth;
                // third must be a Locale, and the history item comes from second.
                ChallengeScreens.localizedItemRow((Modifier) this.first, (ChallengeRewardHistoryItem) this.second, locale, fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(4097);
                TransactionOtpViewModel transactionOtpViewModel = (TransactionOtpViewModel) this.fourth;
                // There is no Function1 callback here: second and third are Function0 values and
                // fourth is a TransactionOtpViewModel, all passed in field order.
                ScreenComposables.ActionButtons((AddressSource) this.first, (Function0) this.second, (Function0) this.third, transactionOtpViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                FullScreenVideoSpec fullScreenVideoSpec = (FullScreenVideoSpec) this.fourth;
                Function1 callback = (Function1) this.second;
                // Passes third (a Function0) before fourth (the video spec) and puts the callback
                // from second last.
                HowToMenuScreenKt.HowToMenuContent((HowToMenuEntity) this.first, (Function0) this.third, fullScreenVideoSpec, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressSource addressSource = (AddressSource) this.fourth;
                Function1 callback = (Function1) this.second;
                // third and fourth are both AddressSource values. Swapping them at construction
                // passes every cast and changes which one the callee sees in each position.
                ScreenComposables.BottomSheetContent((InterestPartnerBottomSheetState) this.first, (AddressSource) this.third, addressSource, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.fourth;
                Function1 callback = (Function1) this.second;
                // first is a material3 SheetState and fourth a List, and the callback from second
                // is passed last.
                MissionUiKt.MissionDialogFrame((androidx.compose.material3.SheetState) this.first, (Function0) this.third, list, callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Handles caseId 29 from the e0.m_2 constructor and any other unmatched number. For an
            // unmatched number, the casts below throw ClassCastException unless the fields happen
            // to hold the EntityPanel types.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 callback = (Function1) this.second;
                Function2 fourth = (Function2) this.fourth;
                ComposeParcelUtils.EntityPanel((e0.m_2) this.first, (AccountMemberHeader) this.third, callback, fourth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
