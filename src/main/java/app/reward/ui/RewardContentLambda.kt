/*
 * Draws one of six Compose bodies from a single Function4, picked by the constructor's arity: a
 * station card with image, name and distance; a reward-list row chosen by the runtime type of the
 * item at an index; content slots chosen by a UiState; a points sticky header; a stats, loading or
 * retry view chosen by another UiState; and either a narrow filler or a row of two 40 dp buttons.
 * The constructor's first and second values are the only captured state, and each is cast only
 * inside the branch that reads it. invoke brings the index or state in p2, the Composer in p3 and,
 * for arities 0, 1 and 3, a flags Int in p4. Callbacks are read back with composerImpl.I() and
 * rebuilt only when j or h reports a changed input or the value read is identical to `empty`; a
 * rebuilt callback is then passed to f0. In arities 1, 2 and 4 and the last branch, every
 * sub-branch calls U with its own key first and q last, and nested U and q(false) pairs surround
 * each callback lookup.
 */
package app.reward.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import app.ui.screen.MultiActionCallback
import app.ui.screen.SwitchCallback

import app.compose.util.ComposeUtils
import app.compose.util.IconPainters
import app.compose.util.ScreenHelper
import app.ui.screens2.UiHelpers
import app.home.ui.HomeScreens
import app.image.IconImage
import app.remote.ActionButton
import app.theme.TextStyles
import app.deferred.ActionDispatcher2
import app.cards.HealthCards
import app.login.LoginPrompt
import app.session.SessionViewModel
import app.lambdas.ViewModelCallback
import app.dispatch2.CallbackDispatcher
import app.search.SearchLambda
import app.ui5.TopBarIconLambdas
import app.mytree.ui.MyTreeScreens

import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress

import app.dispatch2.RewardClickAction
import app.dispatch2.RewardColors
import app.dispatch2.RewardLambda
import app.dispatch2.RewardListViewModel
import app.dispatch2.RewardListViewModelImpl
import app.dispatch2.SetFlagTrueTask

import app.reward.model.DonationState
import app.reward.model.ItemPairState
import app.reward.model.ListRetryContent
import app.reward.model.RewardBannerType
import app.reward.model.RewardCategoryType
import app.reward.model.RewardEmptyItem
import app.reward.model.RewardEndItem
import app.reward.model.RewardErrorItem
import app.reward.model.RewardErrorState
import app.reward.model.RewardGroupItem
import app.reward.model.RewardItemBase
import app.reward.model.RewardListFooter
import app.reward.model.RewardListItemType
import app.reward.model.RewardLoading
import app.reward.model.RewardMessage
import app.reward.model.RewardNotice
import app.reward.model.RewardRefreshItem
import app.reward.model.RewardRetryItem
import app.reward.model.RewardState
import app.reward.model.RewardType

import app.reward.sections.BannerSection
import app.reward.sections.CategorySection
import app.reward.sections.DonationSection
import app.reward.sections.PlaceholderSections
import app.reward.sections.PointsSection
import app.reward.sections.RewardGroupSection
import app.reward.sections.RewardListSection
import app.reward.sections.TabSection

import stationmap.StationStoreInfoEntity

import uistate.CategoryUiState
import uistate.DebouncedAction
import uistate.EmptyState
import uistate.IdleState
import uistate.LoadingState
import uistate.UiAction
import uistate.UiState

import kotlin.reflect.KFunction

/**
 * One Function4 class serves several composable bodies, and arity picks which one runs. The types
 * of first, second and p2 depend on arity: 0 expects a StationListItem and a StationClickHandler;
 * 1 a RewardListViewModel and an androidx.compose.runtime.MutableState; 2 two nullable Z.f_2 contents; 3 a Function1 and a
 * Function2; 4 a Function1 and a String; any other value two Function0 actions with a Boolean p2.
 * A mismatched value fails with a ClassCastException when its branch casts it. p1 is never read.
 */
class RewardContentLambda(
    val arity: Int,
    val first: Any?,
    val second: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. p1 is ignored and p4 is read only by arities 0, 1 and 3. A p2, p3
     * or p4 of the wrong type fails at its cast at the top of the branch, before anything is
     * drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Compared by identity with values read through composerImpl.I(). An identical match makes
        // a branch build a fresh callback and pass it to f0 even when no input changed.
        val empty = R.k_2.a
        val unit = Unit
        // Each id is a different composable lambda sharing this class.
        when (arity) {
            // Station card: a box holding a column with the image, the name and a distance row,
            // for the station at index p2 of first.items. Clicks go to the StationClickHandler in
            // second.
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // If bits 0x30 of the flags are clear, 32 or 16 is ORed in depending on
                // composerImpl.f(index), and the result masked with 0x91 must equal 144 to reach
                // the skip check. Example: flags 128 with f false gives 128 or 16 = 144, and 144
                // and 0x91 = 144, so y() is consulted. Flags 128 with f true gives 160, masked
                // 128, and flags 129 gives 145, masked 145; both of these always draw the card.
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if ((composer as ComposerImpl).f(index)) 32 else 16) else changedFlags) and 0x91) == 144) {
                    val skipComposer = composer as ComposerImpl
                    // Only when y() also returns true does the body call O() and return without
                    // emitting the card.
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                // Indexes first.items directly, so an index past the list's end throws
                // IndexOutOfBoundsException and an element that is not a StationStoreInfoEntity
                // throws ClassCastException. Arity 1 uses getOrNull instead.
                val station = ((first as StationListItem).items as List<*>)[index] as StationStoreInfoEntity
                val topStart = e0.c_2.f
                val modifier = e0.m_2.b
                val boxPolicy = A.v_2.d(topStart, false)
                val composerImpl = composer as ComposerImpl
                // The key hash and locals are read before Y() and the node setters below. The same
                // sequence repeats for the column and the distance row, each with its own policy
                // and modifier: read, Y(), m or i0, then the policy, locals, key-hash and modifier
                // setters.
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = e0.a_2.c(composer, modifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                // When O is true the node factory is passed to m; otherwise i0() is called. O also
                // forces the key-hash setter at the next check.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                R.b_2.y(setMeasurePolicy, composer, boxPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                R.b_2.y(setLocals, composer, boxLocals)
                val setKeyHash = androidx.compose.ui.node.j.g
                // The key-hash setter runs when O is true or when composerImpl.I() differs from
                // the hash read before Y(). A stored hash that is equal skips it.
                if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                    net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                R.b_2.y(setModifier, composer, boxModifier)
                val columnModifier = modifier.fillMaxHeight()
                val columnPolicy = A.D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = e0.a_2.c(composer, columnModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(setMeasurePolicy, composer, columnPolicy)
                R.b_2.y(setLocals, composer, columnLocals)
                if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                    net.bytebuddy.asm.a_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                R.b_2.y(setModifier, composer, columnMaterialized)
                val imageModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.Modifier.fillMaxSize(), 1.0f, false)
                // The click callback depends on both the handler and the station. `or` on Booleans
                // evaluates both j calls, so each input is checked on every pass even when the
                // first already reports a change.
                composerImpl.U(-1633490746)
                val handler = second as StationClickHandler
                val changed = composerImpl.j(handler) or composerImpl.j(station)
                var onClick = composerImpl.I()
                if (changed || onClick === empty) {
                    // The handler and this station are passed to MultiActionCallback with the code
                    // 25, so a different station at this index yields a new callback.
                    onClick = MultiActionCallback(25, handler, station)
                    composerImpl.f0(onClick)
                }
                // The stored callback goes through ActionDispatcher2.debounced before it reaches
                // the clickable modifier wrapped around the full-size image.
                val clickableModifier = androidx.compose.foundation.a_2.e(imageModifier, false, null, ActionDispatcher2.debounced(composerImpl, false, onClick as Function0<Unit>), 7)
                val emptyText = ""
                // A null imageUrl becomes the empty string rather than skipping the image, so
                // remoteImage is called in every case.
                val imageUrl = station.imageUrl ?: ""
                val imageShape = I.e_2.b(12)
                ActionButton.remoteImage(clickableModifier, imageUrl, null, null, androidx.compose.ui.layout.j.c, imageShape, null, null, null, false, false, composer, 196608, 0, 3996)
                // A null name is drawn as empty text, not left out.
                val name = station.name ?: ""
                val spacing = 8f
                val nameModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                composerImpl.U(1234380284)
                val nameStyle = TextStyles.body
                composerImpl.q(false)
                androidx.compose.material3.p2_2.b(name, nameModifier, ComposeUtils.color(composer, 2131099717), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 48, 3120, 55288)
                val distanceBackground = androidx.compose.foundation.a_2.b(modifier, ComposeUtils.color(composer, 2131100474), I.e_2.b(20))
                val distance = station.distanceKm
                // A null distanceKm passes 0.0f to HomeScreens.alpha, and any non-null value
                // passes 1.0f. In both cases the row, its icon and its text are still emitted.
                val distanceModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(
                        HomeScreens.alpha(distanceBackground, if (distance == null) 0.0f else 1.0f),
                        4f, 0.0f, spacing, 0.0f, 10
                    ),
                    0.0f, 3f, 1
                )
                val centerVertically = e0.c_2.l
                val rowPolicy = A.V0_2.a(A.o_2.a, centerVertically, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = e0.a_2.c(composer, distanceModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(setMeasurePolicy, composer, rowPolicy)
                R.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                    net.bytebuddy.asm.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                R.b_2.y(setModifier, composer, rowMaterialized)
                IconImage.image(IconPainters.painter(2131231192, 0, composer), null, null, null, null, 0.0f, null, composer, 48, 124)
                // Joined as the distance, one space and the text from UiHelpers.string. For
                // distanceKm "1.2" the result is "1.2 " followed by that text; for null it begins
                // with the lone space.
                val distanceText = (distance ?: emptyText) + " " + UiHelpers.string(composer, 2131886460)
                composerImpl.U(1565975554)
                val distanceStyle = TextStyles.caption
                composerImpl.q(false)
                androidx.compose.material3.p2_2.b(distanceText, null, ComposeUtils.color(composer, 2131099717), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, distanceStyle, composer, 0, 0, 65530)
                androidx.compose.material3.R1_2.r(composerImpl, true, true, true)
                return unit
            }
            // Reward-list row. The same 0x30/0x91 skip test as arity 0 runs first. The item is
            // then looked up with getOrNull, so an index outside rewardItemsState.value, or a null
            // element, emits nothing and returns Unit.
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if (((if ((changedFlags and 0x30) == 0) changedFlags or (if ((composer as ComposerImpl).f(index)) 32 else 16) else changedFlags) and 0x91) == 144) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return unit
                    }
                }
                val viewModel = first as RewardListViewModel
                // first must be a RewardListViewModelImpl whose rewardItemsState value is a List;
                // otherwise the casts throw.
                val item = ((viewModel as RewardListViewModelImpl).rewardItemsState.value as List<*>).getOrNull(index) as RewardItemBase?
                if (item != null) {
                    // The type checks run in this order and the first match wins, so an item that
                    // is both a RewardBannerType and a later type renders as a banner. The items
                    // near the end of the chain are matched with == rather than is.
                    val isBanner = item is RewardBannerType
                    val modifier = e0.m_2.b
                    // Banner, category and list rows share the same 16f top offset. Each takes a
                    // method reference on the view model, rebuilt only when j(viewModel) reports a
                    // change or the value read is `empty`.
                    if (isBanner) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(1190303126)
                        val bannerModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val banner = item as RewardBannerType
                        composerImpl.U(5004770)
                        val changed = composerImpl.j(viewModel)
                        var onBannerClicked = composerImpl.I()
                        if (changed || onBannerClicked === empty) {
                            onBannerClicked = viewModel::onBannerClicked
                            composerImpl.f0(onBannerClicked)
                        }
                        // The stored value is cast to KFunction and then to Function1. The second
                        // cast holds only while onBannerClicked is a one-argument method; the
                        // other method-reference branches below rely on the same rule.
                        val bannerCallback = onBannerClicked as KFunction<*>
                        composerImpl.q(false)
                        BannerSection.content(banner, bannerModifier, bannerCallback as Function1<Any?, Unit>, composerImpl, 48)
                        // This q(false) pairs with U(1190303126). The q(false) before
                        // BannerSection pairs with the U(5004770) around the callback lookup.
                        composerImpl.q(false)
                    } else if (item is RewardCategoryType) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(1190593782)
                        val categoryModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val category = item as RewardCategoryType
                        composerImpl.U(5004770)
                        val changed = composerImpl.j(viewModel)
                        var onCategoryClicked = composerImpl.I()
                        if (changed || onCategoryClicked === empty) {
                            onCategoryClicked = viewModel::onCategoryClicked
                            composerImpl.f0(onCategoryClicked)
                        }
                        val categoryCallback = onCategoryClicked as KFunction<*>
                        composerImpl.q(false)
                        // CategorySection takes its arguments in a different order from the other
                        // sections: flags first, then callback, composer, modifier and the
                        // category's menu.
                        CategorySection.content(48, categoryCallback as Function1<Any?, Unit>, composerImpl, categoryModifier, category.menu)
                        composerImpl.q(false)
                    } else if (item is RewardListItemType) {
                        val composerImpl = composer as ComposerImpl
                        // List rows need two callbacks. Each is looked up inside its own
                        // U(5004770)/q(false) pair, and both are keyed only on the view model.
                        composerImpl.U(1190918011)
                        val listModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val listItem = item as RewardListItemType
                        composerImpl.U(5004770)
                        val changed = composerImpl.j(viewModel)
                        var onSeeAll = composerImpl.I()
                        if (changed || onSeeAll === empty) {
                            onSeeAll = viewModel::goToRewardListSeeAllPage
                            composerImpl.f0(onSeeAll)
                        }
                        val seeAllCallback = onSeeAll as KFunction<*>
                        composerImpl.q(false)
                        composerImpl.U(5004770)
                        val changedAgain = composerImpl.j(viewModel)
                        var onItemClicked = composerImpl.I()
                        if (changedAgain || onItemClicked === empty) {
                            // Item clicks go through a RewardLambda built with 1 as its second
                            // argument; the ItemPairState branch builds one with 2 from the same
                            // view model.
                            onItemClicked = RewardLambda(viewModel, 1, 0.toByte())
                            composerImpl.f0(onItemClicked)
                        }
                        val itemCallback = onItemClicked as Function2<Any?, Any?, Unit>
                        composerImpl.q(false)
                        // Here the item callback is passed before the see-all callback.
                        RewardListSection.content(listItem, listModifier, itemCallback, seeAllCallback as Function1<Any?, Unit>, composerImpl, 48)
                        composerImpl.q(false)
                    } else if (item is DonationState) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(1191327025)
                        // Donation rows get a 32f top offset instead of the 16f used by the other
                        // sections.
                        val donationModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                        val donation = item as DonationState
                        composerImpl.U(5004770)
                        val changed = composerImpl.j(viewModel)
                        var onDonation = composerImpl.I()
                        if (changed || onDonation === empty) {
                            onDonation = viewModel::goToDonationWebPage
                            composerImpl.f0(onDonation)
                        }
                        val donationCallback = onDonation as KFunction<*>
                        composerImpl.q(false)
                        composerImpl.U(5004770)
                        val changedAgain = composerImpl.j(viewModel)
                        var onSeeAll = composerImpl.I()
                        if (changedAgain || onSeeAll === empty) {
                            onSeeAll = viewModel::goToDonationSeeAllWebPage
                            composerImpl.f0(onSeeAll)
                        }
                        val seeAllCallback = onSeeAll as KFunction<*>
                        composerImpl.q(false)
                        val donationClick = donationCallback as Function1<Any?, Unit>
                        val seeAllClick = seeAllCallback as Function1<Any?, Unit>
                        // Only the nested donation field is passed, not the whole DonationState.
                        DonationSection.content(donation.donation, donationModifier, donationClick, seeAllClick, composerImpl, 48)
                        composerImpl.q(false)
                    } else {
                        // Items not matched above fall through to this second chain. start and
                        // rectangle are shared by the ListRetryContent, RewardType and retry
                        // branches below.
                        val isHeader = item is ListRetryContent
                        val start = e0.c_2.n
                        val rectangle = k0.n_2.a
                        if (isHeader) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146821738)
                            // ListRetryContent renders a column over a full-width k0.r_2.d
                            // background with the rectangle shape, padded by two a_2 calls of 16f
                            // each. The column holds a single title text from UiHelpers.string.
                            val headerBackground = androidx.compose.foundation.a_2.b(modifier.fillMaxWidth(), k0.r_2.d, rectangle)
                            val padding = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(headerBackground, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13)
                            val columnPolicy = A.D_2.a(A.o_2.c, start, composerImpl, 0)
                            val keyHash = composerImpl.P
                            val locals = composerImpl.n()
                            val materialized = e0.a_2.c(composerImpl, headerModifier)
                            val nodeFactory = androidx.compose.ui.node.j.b
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.m(nodeFactory)
                            } else {
                                composerImpl.i0()
                            }
                            R.b_2.y(androidx.compose.ui.node.j.f, composerImpl, columnPolicy)
                            R.b_2.y(androidx.compose.ui.node.j.e, composerImpl, locals)
                            val setKeyHash = androidx.compose.ui.node.j.g
                            if (composerImpl.O || composerImpl.I() != keyHash) {
                                net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            R.b_2.y(androidx.compose.ui.node.j.d, composerImpl, materialized)
                            val textModifier = modifier.fillMaxWidth()
                            val text = UiHelpers.string(composerImpl, 2131886790)
                            val color = ComposeUtils.color(composerImpl, 2131099717)
                            composerImpl.U(407924956)
                            val style = TextStyles.title
                            composerImpl.q(false)
                            androidx.compose.material3.p2_2.b(text, textModifier, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, 48, 3120, 55288)
                            // q(true) follows the column's content, and q(false) pairs with
                            // U(1146821738).
                            composerImpl.q(true)
                            composerImpl.q(false)
                        } else if (item is RewardErrorState) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146852708)
                            // The selected tab is read from selectedTabState.value as a Number, so
                            // a non-numeric value throws. The tab callback is a ViewModelCallback
                            // with code 27, keyed only on the view model.
                            val selectedTab = ((viewModel as RewardListViewModelImpl).selectedTabState.value as Number).toInt()
                            composerImpl.U(5004770)
                            val changed = composerImpl.j(viewModel)
                            var onTabSelected = composerImpl.I()
                            if (changed || onTabSelected === empty) {
                                onTabSelected = ViewModelCallback(viewModel, 27)
                                composerImpl.f0(onTabSelected)
                            }
                            val tabCallback = onTabSelected as Function1<Any?, Unit>
                            composerImpl.q(false)
                            TabSection.content(null, selectedTab, tabCallback, composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item is RewardType) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146863426)
                            val background = androidx.compose.foundation.a_2.b(modifier.fillMaxWidth(), k0.r_2.d, rectangle)
                            val columnPolicy = A.D_2.a(A.o_2.c, start, composerImpl, 0)
                            val keyHash = composerImpl.P
                            val locals = composerImpl.n()
                            val materialized = e0.a_2.c(composerImpl, background)
                            val nodeFactory = androidx.compose.ui.node.j.b
                            composerImpl.Y()
                            if (composerImpl.O) {
                                composerImpl.m(nodeFactory)
                            } else {
                                composerImpl.i0()
                            }
                            R.b_2.y(androidx.compose.ui.node.j.f, composerImpl, columnPolicy)
                            R.b_2.y(androidx.compose.ui.node.j.e, composerImpl, locals)
                            val setKeyHash = androidx.compose.ui.node.j.g
                            if (composerImpl.O || composerImpl.I() != keyHash) {
                                net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            R.b_2.y(androidx.compose.ui.node.j.d, composerImpl, materialized)
                            val padding = 16f
                            val textModifier = androidx.compose.foundation.layout.a_2.p(modifier.fillMaxWidth(), padding, padding, 0.0f, 0.0f, 12)
                            val text = UiHelpers.string(composerImpl, 2131886776)
                            val color = ComposeUtils.color(composerImpl, 2131099717)
                            composerImpl.U(407924956)
                            val style = TextStyles.title
                            composerImpl.q(false)
                            androidx.compose.material3.p2_2.b(text, textModifier, color, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composerImpl, 0, 3120, 55288)
                            composerImpl.q(true)
                            composerImpl.q(false)
                        } else if (item is ItemPairState) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146893511)
                            // Points come from the MutableState in second. An unset, null value is
                            // passed to PointsSection.summary as 0.0, while a value that is not a
                            // Double throws at the cast.
                            val points = (second as androidx.compose.runtime.MutableState<*>).value as Double?
                            val pointsValue = points ?: 0.0
                            val pair = item as ItemPairState
                            composerImpl.U(5004770)
                            val changed = composerImpl.j(viewModel)
                            var onPairClicked = composerImpl.I()
                            if (changed || onPairClicked === empty) {
                                onPairClicked = RewardLambda(viewModel, 2, 0.toByte())
                                composerImpl.f0(onPairClicked)
                            }
                            val pairCallback = onPairClicked as Function2<Any?, Any?, Unit>
                            composerImpl.q(false)
                            // The pair's first and second items are passed separately, along with
                            // the RewardLambda built with 2 as its second argument.
                            PointsSection.summary(null, pointsValue, pair.firstItem, pair.secondItem, pairCallback, composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item is RewardState) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146908948)
                            // RewardState calls HealthCards.stateView with fixed Int arguments. It
                            // passes null where the retry rows pass their debounced callback.
                            HealthCards.stateView(
                                androidx.compose.foundation.layout.a_2.l(modifier.fillMaxWidth(), 16f),
                                false, null, null, 2131231266, 2131887169, 2131887102, false, false,
                                null, composerImpl, 12583302, 778
                            )
                            composerImpl.q(false)
                        } else if (item is RewardNotice) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146928401)
                            // Notice, footer, loading, message and end rows delegate entirely to
                            // PlaceholderSections. All of them except the notice get the 16f top
                            // offset, and the message row also passes its type.
                            PlaceholderSections.notice(composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item is RewardListFooter) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146931001)
                            PlaceholderSections.footer(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), composerImpl, 6)
                            composerImpl.q(false)
                        } else if (item is RewardLoading) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146934775)
                            PlaceholderSections.loading(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), composerImpl, 6)
                            composerImpl.q(false)
                        } else if (item is RewardMessage) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146938438)
                            PlaceholderSections.message(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), (item as RewardMessage).type, composerImpl, 6)
                            composerImpl.q(false)
                        } else if (item is RewardGroupItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1146945959)
                            val group = item as RewardGroupItem
                            // Group rows build two callbacks: the see-all callback from the view
                            // model alone, and the item callback from both the view model and this
                            // item.
                            composerImpl.U(5004770)
                            val changed = composerImpl.j(viewModel)
                            var onSeeAll = composerImpl.I()
                            if (changed || onSeeAll === empty) {
                                onSeeAll = viewModel::goToRewardListSeeAllPage
                                composerImpl.f0(onSeeAll)
                            }
                            val seeAllReference = onSeeAll as KFunction<*>
                            composerImpl.q(false)
                            val seeAllCallback = seeAllReference as Function1<Any?, Unit>
                            composerImpl.U(-1633490746)
                            // `or` runs both checks, j for the view model and h for the item.
                            // Either one reporting a change, or a value read as `empty`, rebuilds
                            // SwitchCallback(27, viewModel, item).
                            val changedItem = composerImpl.j(viewModel) or composerImpl.h(item)
                            var onItemClicked = composerImpl.I()
                            if (changedItem || onItemClicked === empty) {
                                onItemClicked = SwitchCallback(27, viewModel, item)
                                composerImpl.f0(onItemClicked)
                            }
                            val itemCallback = onItemClicked as Function1<Any?, Unit>
                            composerImpl.q(false)
                            RewardGroupSection.content(group, seeAllCallback, itemCallback, composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item is RewardRetryItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1195971755)
                            // The retry and error rows are the same except for the
                            // RewardClickAction argument, 1 here and 2 for RewardErrorItem. A new
                            // CallbackDispatcher is constructed on every pass through this branch,
                            // while the click action is read back through I().
                            val retryModifier = androidx.compose.foundation.a_2.b(modifier, RewardColors.background, rectangle)
                            val dispatcher = CallbackDispatcher()
                            composerImpl.U(5004770)
                            val changed = composerImpl.j(viewModel)
                            var onRetry = composerImpl.I()
                            if (changed || onRetry === empty) {
                                onRetry = RewardClickAction(viewModel, 1)
                                composerImpl.f0(onRetry)
                            }
                            // The reused RewardClickAction is passed through
                            // ActionDispatcher2.debounced before it reaches stateView.
                            HealthCards.stateView(
                                retryModifier, false, dispatcher, null, 0, 0, 2131886428, false, true,
                                ActionDispatcher2.debounced(composerImpl, false, onRetry as Function0<Unit>), composerImpl, 1174405686, 184
                            )
                            composerImpl.q(false)
                        } else if (item == RewardEmptyItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1196540915)
                            LoginPrompt.content(composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item == RewardRefreshItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1196675703)
                            val viewModelImpl = viewModel as RewardListViewModelImpl
                            // SessionViewModel.launch with SetFlagTrueTask runs on every pass
                            // through this branch. No key or stored value gates it, so each
                            // recomposition of this row launches it again.
                            SessionViewModel.launch(viewModelImpl, SetFlagTrueTask(viewModelImpl, null))
                            LoginPrompt.content(composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item == RewardErrorItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1196885635)
                            val retryModifier = androidx.compose.foundation.a_2.b(modifier, RewardColors.background, rectangle)
                            val dispatcher = CallbackDispatcher()
                            composerImpl.U(5004770)
                            val changed = composerImpl.j(viewModel)
                            var onRetry = composerImpl.I()
                            if (changed || onRetry === empty) {
                                onRetry = RewardClickAction(viewModel, 2)
                                composerImpl.f0(onRetry)
                            }
                            HealthCards.stateView(
                                retryModifier, false, dispatcher, null, 0, 0, 2131886428, false, true,
                                ActionDispatcher2.debounced(composerImpl, false, onRetry as Function0<Unit>), composerImpl, 1174405686, 184
                            )
                            composerImpl.q(false)
                        } else if (item == RewardEndItem) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1147006617)
                            PlaceholderSections.end(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 16f, 0.0f, 0.0f, 13), composerImpl, 6)
                            composerImpl.q(false)
                        } else {
                            // An item that matches none of the checks emits only this U/q pair
                            // with its own key.
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(1147009635)
                            composerImpl.q(false)
                        }
                    }
                }
                return unit
            }
            // Content slots chosen by state: LoadingState invokes first, IdleState and EmptyState
            // both invoke second, and any other state emits only a U/q pair. A null slot is
            // skipped by the safe call. There is no skip test, and p4 is unused.
            2 -> {
                val state = p2 as UiState
                val composer = p3 as Composer
                if (state is LoadingState) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(-191590442)
                    val loadingContent = first as Z.f_2?
                    loadingContent?.invoke(composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    // IdleState and EmptyState are matched with ==, while LoadingState is matched
                    // by type.
                    val isIdle = state == IdleState
                    val content = second as Z.f_2?
                    if (isIdle) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(-191529930)
                        content?.invoke(composerImpl, 0)
                        composerImpl.q(false)
                    } else if (state == EmptyState) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(-191466442)
                        content?.invoke(composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(-191433272)
                        composerImpl.q(false)
                    }
                }
                return unit
            }
            // Sticky header. The flags are masked with 0x81 and must equal 128: 128 gives 128 and
            // consults y(), while 129 gives 129 and always draws. This branch calls no U, and p2
            // is ignored.
            3 -> {
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if ((changedFlags and 0x81) == 128) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                // first is passed as the one-argument callback and second as the two-argument one,
                // with null in the leading slot.
                PointsSection.stickyHeader(null, first as Function1<Any?, Unit>, second as Function2<Any?, Any?, Unit>, composer, 0)
                return unit
            }
            // Chosen by state: LoadingState and DebouncedAction show the state view with a retry
            // callback, EmptyState and IdleState show ScreenHelper.loading, CategoryUiState shows
            // the stats content, and any other state emits only a U/q pair.
            4 -> {
                val state = p2 as UiState
                val composer = p3 as Composer
                val isLoading = state is LoadingState
                val onAction = first as Function1<Any?, Unit>
                if (!isLoading && state !is DebouncedAction) {
                    if (state !is EmptyState && state !is IdleState) {
                        if (state is CategoryUiState) {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(-1499638298)
                            // state.data must be a MyTreeStatsProgress and second must be a
                            // String, or the casts throw. onAction is forwarded unchanged.
                            MyTreeScreens.statsContent(state.data as MyTreeStatsProgress, second as String, onAction, composerImpl, 0)
                            composerImpl.q(false)
                        } else {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.U(-1499358089)
                            composerImpl.q(false)
                        }
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.U(1060000966)
                        ScreenHelper.loading(0L, composerImpl, 0, 1)
                        composerImpl.q(false)
                    }
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(-1500054132)
                    composerImpl.U(5004770)
                    // The retry callback depends only on onAction, checked with h. It is
                    // SearchLambda(onAction, 25), so replacing the Function1 in first rebuilds it.
                    val changed = composerImpl.h(onAction)
                    var onRetry = composerImpl.I()
                    if (changed || onRetry === empty) {
                        onRetry = SearchLambda(onAction, 25)
                        composerImpl.f0(onRetry)
                    }
                    val retryCallback = onRetry as Function0<Unit>
                    composerImpl.q(false)
                    // Passed with null or zero in most slots; the retry callback is the only
                    // captured value it receives.
                    HealthCards.stateView(null, false, null, null, 0, 0, 0, false, false, retryCallback, composerImpl, 384, 507)
                    composerImpl.q(false)
                }
                return unit
            }
            else -> {
                // Any arity other than 0 to 4, negative values included, lands here. When p2 is
                // true, a single A.v_2.a element 8 dp wide and full height is emitted. When p2 is
                // false, a row of two 40 dp buttons built from first and second is emitted.
                val showPlaceholder = p2 as Boolean
                val composer = p3 as Composer
                val modifier = e0.m_2.b
                if (showPlaceholder) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(1799145093)
                    A.v_2.a(modifier.width(8.dp).fillMaxHeight(), composerImpl, 6)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(1799496819)
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier.fillMaxHeight(), 0.0f, 0.0f, 4f, 0.0f, 11)
                    val rowPolicy = A.V0_2.a(A.o_2.g(8f), e0.c_2.l, composerImpl, 54)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = e0.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(androidx.compose.ui.node.j.f, composerImpl, rowPolicy)
                    R.b_2.y(androidx.compose.ui.node.j.e, composerImpl, locals)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    R.b_2.y(androidx.compose.ui.node.j.d, composerImpl, materialized)
                    val buttonSize = 40f
                    val firstButtonModifier = modifier.size(buttonSize.dp)
                    // first and second must both be Function0<Unit>. Each passes through
                    // MyTreeScreens.actionOf before reaching its button; the first button gets the
                    // leading icon and the second the trailing icon.
                    val firstAction = MyTreeScreens.actionOf(first as Function0<Unit>)
                    val firstIcon = TopBarIconLambdas.leadingIcon
                    val actionFlags = UiAction.flags
                    androidx.compose.material3.a1_2.g(firstAction, firstButtonModifier, false, null, firstIcon, composerImpl, 196664, 28)
                    val secondButtonModifier = modifier.size(buttonSize.dp)
                    androidx.compose.material3.a1_2.g(MyTreeScreens.actionOf(second as Function0<Unit>), secondButtonModifier, false, null, TopBarIconLambdas.trailingIcon, composerImpl, 196664, 28)
                    // q(true) follows the row's two buttons, and q(false) pairs with
                    // U(1799496819).
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                return unit
            }
        }
    }
}
