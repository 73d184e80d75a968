/*
 * Renders the body of a screen for a given PaddingValues. It remembers several saveable values and
 * wires a scroll effect to listState. When a message is present it shows a dialog. It draws a
 * header image through a graphics layer driven by a remembered offset, then lays out a lazy list.
 * The class is called as a three-argument composable lambda (padding, Composer, changed flags), so
 * every constructor field is a value captured from the caller. The Composer matches remembered
 * slots by position, so the order and nesting of the start/end replace groups must stay the same
 * on every recomposition.
 */
package app.callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.common.DefaultValueProvider
import app.home.model.HomeContent
import app.home.model.HomeSection
import app.ui.dialog.MessageDialogs
import app.ui.effects.LayerTransform
import app.ui.util2.ListComposables
import app.ui.util2.UiUtils
import app.ui3.KekDecryptor
import com.galrifen.android.core.constant.SupportedLanguage

class FavoriteMenuScreen(
    private val listState: C.D_2,
    private val message: String?,
    private val onAction: Function1<Any?, Any?>,
    private val homeContent: HomeContent?,
    private val amount: Double?,
    private val screenState: R.V0_2,
    private val onProfileClick: Function1<Any?, Any?>,
    private val isLoggedIn: Boolean,
    private val isMember: Boolean,
    private val language: SupportedLanguage,
    private val onCardClick: Function1<Any?, Any?>,
    private val memberSection: HomeSection,
    private val memberExpanded: MutableState<Any?>,
    private val onServiceClick: Function1<Any?, Any?>,
    private val serviceSection: HomeSection,
    private val onSeeAllServices: Function0<Any?>,
    private val promotionSection: HomeSection,
    private val onSeeAllPromotions: Function0<Any?>,
    private val promotions: List<Any?>,
    private val onPromotionClick: Function1<Any?, Any?>,
    private val newsSection: HomeSection,
    private val rewardSection: HomeSection,
    private val partnerSection: HomeSection,
    private val onNewsClick: Function1<Any?, Any?>,
    private val onSeeAllNews: Function0<Any?>,
    private val newsItems: List<Any?>,
    private val onRewardClick: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val rewardState: MutableState<Any?>,
    private val rewards: List<Any?>,
    private val partnerState: MutableState<Any?>,
    private val partners: List<Any?>,
    private val campaignState: MutableState<Any?>,
    private val campaigns: List<Any?>,
    private val itemContent: Function3<Any?, Any?, Any?, Any?>,
    private val bannerState: MutableState<Any?>,
    private val banners: List<Any?>,
    private val bannerIndex: MutableState<Any?>,
    private val sectionState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any> {
    // p3 carries the caller's changed bits as a Number; it is converted to Int before any masking.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The mask 6 looks at the two bits that describe paddingValues. If the caller left both
        // clear, the composer is asked directly: 4 is set when the padding differs from last time
        // and 2 when it is the same. Any bits the caller did set are kept as they are.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        // Masking with 0x13 keeps bits 0, 1 and 4, and only the result 18 (bits 1 and 4, bit 0
        // clear) allows a skip. Example: changed 16 with the same padding gives dirty 18, so a
        // skipping composer jumps to the group end. Changed 0 gives dirty 2, and since 2 is not 18
        // the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The initializer is created once for this slot and stored, so every later
            // recomposition hands the same object to UiUtils.rememberSaveable. Composer.Empty
            // marks a slot that has never been written.
            composer.startReplaceGroup(1849434622)
            var savedMapInit = composer.rememberedValue()
            if (savedMapInit === Composer.Empty) {
                savedMapInit = DefaultValueProvider(11)
                composer.updateRememberedValue(savedMapInit)
            }
            composer.endReplaceGroup()
            // The result is used only as an input to the scroll effect, where it is compared by
            // instance.
            val savedMap = UiUtils.rememberSaveable(
                arrayOf<Any>(),
                null,
                null,
                savedMapInit as Function0<*>,
                composer,
                3072,
                6
            ) as Map<*, *>

            // headerOffset is the one state object read by both the scroll effect and the header
            // image's layer block. Keeping a single remembered instance is what ties those two
            // together.
            composer.startReplaceGroup(1849434622)
            var headerOffsetInit = composer.rememberedValue()
            if (headerOffsetInit === Composer.Empty) {
                headerOffsetInit = DefaultValueProvider(12)
                composer.updateRememberedValue(headerOffsetInit)
            }
            composer.endReplaceGroup()
            val headerOffset = UiUtils.rememberSaveable(
                arrayOf<Any>(),
                null,
                null,
                headerOffsetInit as Function0<*>,
                composer,
                3072,
                6
            ) as R.e0_2

            // The effect is rebuilt when listState, headerOffset or the savedMap instance changes,
            // so it never holds an outdated reference. Otherwise the remembered effect is reused.
            composer.startReplaceGroup(-1746271574)
            val effectInvalid = composer.changed(listState) or composer.changedInstance(savedMap) or
                composer.changed(headerOffset)
            var scrollEffect = composer.rememberedValue()
            if (effectInvalid || scrollEffect === Composer.Empty) {
                scrollEffect = ListScrollEffect(listState, savedMap, headerOffset, null)
                composer.updateRememberedValue(scrollEffect)
            }
            composer.endReplaceGroup()
            R.b_2.f(scrollEffect as Function2<*, *, *>, composer, listState)

            // The outer group surrounds the conditional so the slot structure after it stays the
            // same whether or not the dialog is shown. With a null message nothing inside is
            // composed.
            composer.startReplaceGroup(-1446711612)
            if (message != null) {
                composer.startReplaceGroup(5004770)
                // The dismiss callback is recreated only when onAction changes. It wraps onAction
                // together with the fixed argument 17.
                val actionChanged = composer.changed(onAction)
                var onDismiss = composer.rememberedValue()
                if (actionChanged || onDismiss === Composer.Empty) {
                    onDismiss = ActionCallback(onAction, 17)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                MessageDialogs.MessageDialog(message, onDismiss as Function0<*>, composer, 0, 0)
            }
            composer.endReplaceGroup()

            val imageModifier = androidx.compose.foundation.a_2.b(
                Modifier.fillMaxWidth().wrapContentHeight(),
                k0.r_2.d,
                k0.n_2.a
            )
            composer.startReplaceGroup(5004770)
            // The layer block captures headerOffset, so it is rebuilt whenever that state object
            // changes. Otherwise the image would keep transforming with an old offset.
            val offsetChanged = composer.changed(headerOffset)
            var layerBlock = composer.rememberedValue()
            if (offsetChanged || layerBlock === Composer.Empty) {
                layerBlock = LayerTransform(1, headerOffset)
                composer.updateRememberedValue(layerBlock)
            }
            composer.endReplaceGroup()
            val layeredModifier = imageModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
            // A missing homeContent, or a missing header, makes RemoteImage receive an empty
            // string instead of null.
            val imageUrl = homeContent?.header?.imageUrl ?: ""
            KekDecryptor.RemoteImage(
                layeredModifier,
                imageUrl,
                null,
                null,
                androidx.compose.ui.layout.j.f,
                null,
                null,
                2131231305,
                null,
                false,
                false,
                composer,
                196608,
                0,
                3804
            )

            // Unlike memberExpanded, which arrives from the caller, expandedState is created and
            // remembered here. Both are passed on to FavoriteMenuListContent.
            composer.startReplaceGroup(1849434622)
            var expandedInit = composer.rememberedValue()
            if (expandedInit === Composer.Empty) {
                expandedInit = DefaultValueProvider(13)
                composer.updateRememberedValue(expandedInit)
            }
            composer.endReplaceGroup()
            val expandedState = UiUtils.rememberSaveable(
                arrayOf<Any>(),
                null,
                null,
                expandedInit as Function0<*>,
                composer,
                3072,
                6
            ) as R.e0_2

            // The list fills the available space inside the padding received as p1. It also leaves
            // 100 dp of room after its last item.
            val listModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues)
            val contentPadding = PaddingValues(bottom = 100.dp)
            // listContent is rebuilt when any captured input changes. Plain values, states and
            // callbacks are compared with changed, which uses equality. homeContent and the lists
            // use changedInstance, so a new list object invalidates even when its elements are
            // equal. language is compared by ordinal. Any field newly passed to
            // FavoriteMenuListContent must also be added to this check, or the list keeps showing
            // its old value.
            composer.startReplaceGroup(-1224400529)
            val contentInvalid = composer.changed(amount) or composer.changed(screenState) or
                composer.changed(onProfileClick) or composer.changed(isLoggedIn) or composer.changed(isMember) or
                composer.changed(language.ordinal) or composer.changed(onCardClick) or
                composer.changedInstance(homeContent) or composer.changed(memberSection) or
                composer.changed(memberExpanded) or composer.changed(onAction) or composer.changed(onServiceClick) or
                composer.changed(serviceSection) or composer.changed(onSeeAllServices) or
                composer.changed(promotionSection) or composer.changed(onSeeAllPromotions) or
                composer.changedInstance(promotions) or composer.changed(onPromotionClick) or
                composer.changed(newsSection) or composer.changed(rewardSection) or composer.changed(partnerSection) or
                composer.changed(onNewsClick) or composer.changed(onSeeAllNews) or composer.changed(expandedState) or
                composer.changedInstance(newsItems) or composer.changed(onRewardClick) or
                composer.changed(rewardState) or composer.changedInstance(rewards) or composer.changed(partnerState) or
                composer.changedInstance(partners) or composer.changed(campaignState) or
                composer.changedInstance(campaigns) or composer.changed(itemContent) or composer.changed(bannerState) or
                composer.changedInstance(banners) or composer.changed(bannerIndex) or composer.changed(sectionState)
            var listContent = composer.rememberedValue()
            if (contentInvalid || listContent === Composer.Empty) {
                // The arguments are positional and come in a different order from this class's
                // fields. Each one must be matched against FavoriteMenuListContent's parameter
                // list whenever this call is edited.
                listContent = FavoriteMenuListContent(
                    homeContent,
                    memberExpanded,
                    expandedState,
                    banners,
                    onAction,
                    bannerIndex,
                    amount,
                    screenState,
                    onProfileClick,
                    isLoggedIn,
                    isMember,
                    language,
                    onCardClick,
                    memberSection,
                    onServiceClick,
                    serviceSection,
                    onSeeAllServices,
                    promotionSection,
                    onSeeAllPromotions,
                    promotions,
                    onPromotionClick,
                    sectionState,
                    newsSection,
                    rewardSection,
                    partnerSection,
                    onNewsClick,
                    onSeeAllNews,
                    newsItems,
                    onRewardClick,
                    rewardState,
                    rewards,
                    partnerState,
                    partners,
                    campaignState,
                    campaigns,
                    itemContent,
                    bannerState
                )
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            // The list receives the same listState that was given to ListScrollEffect, so both
            // refer to one scroll position.
            ListComposables.LazyList(
                listModifier,
                listState,
                contentPadding,
                null,
                null,
                null,
                false,
                null,
                listContent as Function1<*, *>,
                composer,
                384,
                504
            )
        }
        return Unit
    }
}
