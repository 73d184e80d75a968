/*
 * Renders the body of one of two screens, chosen by kind when an instance is built. Each public
 * constructor fixes kind and stores its arguments in the shared fields, so several fields hold
 * values of a different type than their names suggest. invoke reads kind, and its helper casts
 * those fields back. Kind 0 draws a search layout: a row with a back button and a search bar,
 * above a body chosen from isLoading and uiState. Kind 1 first shows a toast for a pending
 * one-shot event, then passes uiState and AddressStateContent on for the content.
 */
package app.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import A.D_2
import A.O0_2
import A.V0_2
import A0.v1_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import address2.AddressStateContent
import app.address.ToastStateMappings
import app.address2.UserAddress
import app.compose.util.ComposerOutlines
import app.search.SearchComposables
import app.ui.animation.TransitionSpecLambda
import app.ui.common.LoadingOverlays
import app.ui.progress.ProgressIndicators
import app.ui.screen.InvokeThenUnitAction
import app.ui.toast.ToastComposables
import app.uistate.ApiState
import app.uistate.ErrorState
import uistate.IdleState
import uistate.LoadingState
import uistate.OneShotEvent
import app.uistate.SuccessState
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState
import com.galrifen.android.stationmap.presentation.landing.ErrorViews
import k0.r_2
import kotlin.Function0
import kotlin.jvm.functions.Function1
import kotlin.Function3

/**
 * Fields are typed loosely (Any?, Function<*>) so one shape serves both screens. Each helper casts
 * a field back to the type its constructor stored, and a mismatch throws ClassCastException during
 * composition.
 */
class ScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val toastState: Any?,
    @JvmField val uiState: ApiState,
    @JvmField val topBarState: Any?,
    @JvmField val onRetry: Function0<*>,
    @JvmField val content: Function<*>,
    @JvmField val language: Any?,
    @JvmField val settings: Any?,
    @JvmField val isLoading: Boolean,
    @JvmField val title: String,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val subtitle: Any?,
    @JvmField val bottomBar: Function<*>,
    @JvmField val onDone: Function0<*>,
    @JvmField val listItems: Any?,
    @JvmField val onItemClick: Function1<*, *>
) : Function3<O0_2, Composer, Int, Unit> {

    /**
     * Address constructor: it sets kind 1 and keeps each argument under the field of the same
     * name, except snackbarHostState. That value goes into topBarState and is cast back to
     * SnackbarHostState when the toast is shown.
     */
    constructor(
        toastState: OneShotEvent<*>?,
        uiState: ApiState,
        snackbarHostState: SnackbarHostState,
        onRetry: Function0<*>,
        content: Z.f_2,
        language: SupportedLanguage,
        settings: UserAddress,
        isLoading: Boolean,
        title: String,
        onSelect: Function1<*, *>,
        subtitle: String,
        bottomBar: Z.f_2,
        onDone: Function0<*>,
        listItems: List<*>,
        onItemClick: Function1<*, *>
    ) : this(
        kind = 1,
        toastState = toastState,
        uiState = uiState,
        topBarState = snackbarHostState,
        onRetry = onRetry,
        content = content,
        language = language,
        settings = settings,
        isLoading = isLoading,
        title = title,
        onSelect = onSelect,
        subtitle = subtitle,
        bottomBar = bottomBar,
        onDone = onDone,
        listItems = listItems,
        onItemClick = onItemClick
    )

    /**
     * Search constructor: it sets kind 0 and stores callbacks in unrelated fields. onClearRecent
     * goes into toastState, onBack into topBarState, onClearQuery into content, keyboardController
     * into language, onRecentClick into settings, onRecentRemove into subtitle and onQueryChange
     * into bottomBar. invokeMain relies on exactly this mapping, so changing one side means
     * changing the other.
     */
    constructor(
        isLoading: Boolean,
        uiState: ApiState,
        onRetry: Function0<*>,
        onDone: Function0<*>,
        keyboardController: v1_2,
        onSelect: Function1<*, *>,
        onItemClick: Function1<*, *>,
        listItems: List<*>,
        onRecentClick: Function1<*, *>,
        onRecentRemove: Function1<*, *>,
        onClearRecent: Function0<*>,
        onBack: Function0<*>,
        title: String,
        onQueryChange: Function1<*, *>,
        onClearQuery: Function0<*>
    ) : this(
        kind = 0,
        toastState = onClearRecent,
        uiState = uiState,
        topBarState = onBack,
        onRetry = onRetry,
        content = onClearQuery,
        language = keyboardController,
        settings = onRecentClick,
        isLoading = isLoading,
        title = title,
        onSelect = onSelect,
        subtitle = onRecentRemove,
        bottomBar = onQueryChange,
        onDone = onDone,
        listItems = listItems,
        onItemClick = onItemClick
    )

    /**
     * Any kind other than 0 takes the toast path, so only the search constructor reaches
     * invokeMain.
     */
    override fun invoke(innerPadding: O0_2, composer: Composer, changed: Int) {
        if (kind != 0) {
            invokeToast(innerPadding, composer, changed)
            return
        }
        invokeMain(innerPadding, composer, changed)
    }

    private fun invokeMain(
        innerPadding: O0_2,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // When the caller left the two low bits of changed at 0, the padding's change state is
        // unknown and is compared here: 4 means changed, 2 means the same. Example: changed 0 with
        // the same padding as last time gives flags 2.
        if ((changed and 6) == 0) {
            flags = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }

        // Skip when the padding is known to be unchanged and the composer allows it
        if ((flags and 0x13) == 18 && composer.skipping) {
            // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear.
            // Example: flags 2 gives 2, so the body still runs. Only flags that also carry bit 4
            // from the caller, such as 18, can skip.
            composer.skipToGroupEnd()
        } else {
            val impl = composer as R.p_2
            val modifier = Modifier
            val fillSize = androidx.compose.ui.Modifier.fillMaxSize()
            val topPadding = innerPadding.d()
            // The direction is fixed to Ltr rather than read from the composition, so the start
            // and end insets taken from innerPadding are always resolved as left to right.
            val direction = LayoutDirection.Ltr
            val columnModifier = A.e_2.o(
                androidx.compose.foundation.layout.a_2.p(
                    fillSize,
                    androidx.compose.foundation.layout.a_2.f(innerPadding, direction),
                    topPadding,
                    androidx.compose.foundation.layout.a_2.e(innerPadding, direction),
                    0.0F,
                    8
                )
            )

            // Column node
            val columnPolicy = D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = e0.a_2.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the measure policy, locals and modifier below are
            // applied to it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j.f
            R.b_2.y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = androidx.compose.ui.node.j.e
            R.b_2.y(setLocals, composer, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j.g
            // The compound key hash is written only on first insertion or when the remembered
            // value differs, so it is not rewritten on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                net.bytebuddy.asm.a_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j.d
            R.b_2.y(setModifier, composer, columnMaterialized)

            // Row node holding the back button and the search bar
            val rowPolicy = V0_2.a(A.o_2.a, e0.c_2.k, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = e0.a_2.c(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            R.b_2.y(setMeasurePolicy, composer, rowPolicy)
            R.b_2.y(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                net.bytebuddy.asm.a_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            R.b_2.y(setModifier, composer, rowMaterialized)

            composer.startReplaceGroup(5004770)
            val onBack = topBarState as Function0<*>
            val backChanged = composer.changed(onBack)
            var backAction = composer.rememberedValue()
            val empty = Composer.Empty
            // The back action is remembered and keyed on onBack. A new InvokeThenUnitAction is
            // built only when onBack changes or nothing is stored yet, so other recompositions
            // hand the button the same instance.
            if (backChanged || backAction == empty) {
                backAction = InvokeThenUnitAction(22, onBack)
                composer.updateRememberedValue(backAction)
            }
            a1_2.g(
                ComposerOutlines.endGroupWithDebounce(impl, false, backAction as Function0<*>),
                null,
                false,
                null,
                SearchScreenSingletons.backIcon,
                composer,
                196616,
                30
            )

            val spacing = 16f
            val searchModifier = androidx.compose.foundation.layout.a_2.p(
                modifier.fillMaxWidth(),
                0.0F,
                4f,
                spacing,
                spacing,
                1
            )
            composer.startReplaceGroup(-1633490746)
            val onDone = this.onDone
            val doneChanged = composer.changed(onDone)
            // language holds the keyboard controller on this screen. The search action is rebuilt
            // when either onDone or the controller changes, since KeyboardHidingAction captures
            // both.
            val keyboardController = language as v1_2
            val hideChanged = doneChanged or composer.changed(keyboardController)
            var searchAction = composer.rememberedValue()
            if (hideChanged || searchAction == empty) {
                searchAction = KeyboardHidingAction(onDone, keyboardController, 0)
                composer.updateRememberedValue(searchAction)
            }
            val onSearch = searchAction as Function0<*>
            impl.q(false)
            SearchComposables.SearchTopBar(
                searchModifier,
                title,
                false,
                bottomBar as Function1<*, *>,
                onSearch,
                content as Function0<*>,
                composer,
                6,
                4
            )
            impl.q(true)

            // isLoading takes precedence: while it is true the overlay is shown and uiState is not
            // examined.
            if (isLoading) {
                // Each branch opens a replace group with its own key, so switching branches drops
                // the old branch's remembered values instead of reusing slots laid out for a
                // different body.
                composer.startReplaceGroup(584804152)
                LoadingOverlays.LoadingOverlay(fillSize, composer, 6)
                impl.q(false)
            } else {
                composer.startReplaceGroup(584948891)
                val state = uiState
                if (state is ErrorState) {
                    composer.startReplaceGroup(584987548)
                    ErrorViews.ErrorView(onRetry, composer, 0)
                    impl.q(false)
                } else if (state is SuccessState) {
                    composer.startReplaceGroup(585196209)
                    // A SuccessState here must carry a Pair with the result list first and the
                    // query string second. Any other shape throws ClassCastException.
                    val result = state.data as Pair<*, *>
                    val query = result.second as String
                    val results = result.first as List<*>
                    val bottomPadding = innerPadding.a()
                    // This is built from the same two inputs as the search action but with a
                    // different last argument, so the result list gets its own
                    // KeyboardHidingAction instance, stored in this group's slot.
                    composer.startReplaceGroup(-1633490746)
                    val resultHideChanged = composer.changed(onDone) or composer.changed(keyboardController)
                    var resultAction = composer.rememberedValue()
                    if (resultHideChanged || resultAction == empty) {
                        resultAction = KeyboardHidingAction(onDone, keyboardController, 1)
                        composer.updateRememberedValue(resultAction)
                    }
                    val onResultScroll = resultAction as Function0<*>
                    impl.q(false)
                    SearchComposables.SearchResultList(
                        onResultScroll,
                        onSelect,
                        onItemClick,
                        query,
                        results,
                        bottomPadding,
                        composer,
                        0
                    )
                    impl.q(false)
                } else if (state is IdleState) {
                    composer.startReplaceGroup(585901707)
                    // listItems holds the recent searches, and an empty list shows
                    // NoRecentSearches instead. The recent list takes its click, remove and
                    // clear-all callbacks from settings, subtitle and toastState.
                    val recentItems = listItems as List<*>
                    if (recentItems.isNotEmpty()) {
                        composer.startReplaceGroup(585963521)
                        val onRecentRemove = subtitle as Function1<*, *>
                        val onClearRecent = toastState as Function0<*>
                        SearchComposables.RecentSearchList(
                            recentItems,
                            settings as Function1<*, *>,
                            onRecentRemove,
                            onClearRecent,
                            composer,
                            0
                        )
                        impl.q(false)
                    } else {
                        composer.startReplaceGroup(586353656)
                        SearchComposables.NoRecentSearches(composer, 0)
                        impl.q(false)
                    }
                    impl.q(false)
                } else if (state is LoadingState) {
                    composer.startReplaceGroup(586507695)
                    ProgressIndicators.ProgressIndicator(0L, composer, 0, 1)
                    impl.q(false)
                } else {
                    // Any other ApiState, including a subtype added later, renders nothing inside
                    // its own group.
                    composer.startReplaceGroup(586598897)
                    impl.q(false)
                }
                impl.q(false)
            }
            impl.q(true)
        }
    }

    private fun invokeToast(
        innerPadding: O0_2,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        if ((changed and 6) == 0) {
            flags = changed or (if (composer.changed(innerPadding)) 4 else 2)
        }

        // Skip when the padding is known to be unchanged and the composer allows it
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as R.p_2
            composer.startReplaceGroup(236734602)
            // A toast is considered only while the event exists and hasBeenHandled is false. A
            // null event goes straight to the content below.
            val event = toastState as OneShotEvent<*>?
            if (event != null && !event.hasBeenHandled) {
                val state = event.getContentIfNotHandled() as MyAddressToastState?
                val index: Int
                if (state == null) {
                    index = -1
                } else {
                    // The state's ordinal is mapped through ToastStateMappings, and a null state
                    // becomes -1, which shows nothing. Indexes 1, 2 and 3 each select a different
                    // message. Any other index reaches ComposerOutlines.unexpectedBranch, whose
                    // result is thrown.
                    index = ToastStateMappings.`$SwitchMap$com$galrifen$android$myaddress$presentation$manage$MyAddressToastState`[state.ordinal]
                }
                val message: String?
                if (index != -1) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw ComposerOutlines.unexpectedBranch(236736862, impl, false)
                            }
                            message = ComposerOutlines.groupedString(impl, 236746274, 2131886877, impl, false)
                        } else {
                            message = ComposerOutlines.groupedString(impl, 236742715, 2131886900, impl, false)
                        }
                    } else {
                        message = ComposerOutlines.groupedString(impl, 236739103, 2131886871, impl, false)
                    }
                } else {
                    composer.startReplaceGroup(-1250714630)
                    impl.q(false)
                    message = null
                }
                // message stays null only in the -1 case. Otherwise Toast is called with the
                // SnackbarHostState that the address constructor stored in topBarState.
                if (message != null) {
                    val background = r_2.b(r_2.b, 0.6F)
                    ToastComposables.Toast(
                        topBarState as SnackbarHostState,
                        2131231116,
                        message,
                        background,
                        null,
                        null,
                        composer,
                        3078,
                        24
                    )
                }
            }
            impl.q(false)

            val boxModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.ui.Modifier.fillMaxSize(),
                innerPadding
            )
            composer.startReplaceGroup(1849434622)
            // The transition spec is remembered without keys, so it is created on the first
            // composition at this position and reused while that slot lives.
            var transition = composer.rememberedValue()
            if (transition == Composer.Empty) {
                transition = TransitionSpecLambda(3)
                composer.updateRememberedValue(transition)
            }
            val transitionSpec = transition as Function1<*, *>
            impl.q(false)

            // AddressStateContent receives the address fields cast back to the types the address
            // constructor stored. Fields filled by the search constructor would fail these casts,
            // so only kind 1 may reach here.
            val stateContent = Z.k_2.d(
                1563346779,
                AddressStateContent(
                    onRetry,
                    content as Z.f_2,
                    language as SupportedLanguage,
                    settings as UserAddress,
                    isLoading,
                    title,
                    onSelect,
                    subtitle as String,
                    bottomBar as Z.f_2,
                    onDone,
                    listItems as List<*>,
                    onItemClick
                ),
                composer
            )
            androidx.compose.animation.a_2.a(
                uiState,
                boxModifier,
                transitionSpec,
                null,
                "Animated content between each api state",
                null,
                stateContent,
                composer,
                1597824,
                40
            )
        }
    }
}
