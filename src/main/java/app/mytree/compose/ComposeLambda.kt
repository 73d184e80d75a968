/*
 * Renders one of several unrelated screen fragments from a single composable function object. The
 * constructor records an integer kind and four untyped slots: model, handler, leading and extra.
 * invoke then switches on kind and casts the slots, and its own argument p1, to the types that
 * branch expects. Depending on the branch, p1 is padding values, a page index or a
 * BoxWithConstraintsScope, and several branches ignore it. A caller must pair each kind with slot
 * values of matching types, because a non-generic cast of the wrong type throws ClassCastException
 * during composition. State objects passed in the slots are read during composition, so their
 * changes recompose the selected branch.
 */
package app.mytree.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.datastore.preferences.protobuf.w0_2
import banner.BannerPage
import button.PrimaryButton
import button.SecondaryButton
import categoryui.CategoryTile
import chip.ChipRow
import click.rememberClickHandler
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import common.VerticalSpacer
import common.clickHandler
import component.AppTextField
import component.CategoryGrid
import loading.LoadingIndicator
import designsystem.LoadingOverlay
import designsystem.bodyStyle
import designsystem.captionStyle
import designsystem.linkStyle
import designsystem.thenIf
import designsystem.titleStyle
import detail.DetailArgs
import detailui.DetailContent
import errorview.ErrorContent
import membercard.MemberCardView
import promotion.PromotionBanner
import promotion.PromotionCategory
import promotion.PromotionHeader
import promotionui.FilterBar
import reward.GuestMemberCard
import app.dispatch2.RewardListViewModel
import app.dispatch2.RewardViewModelBase
import settings.SettingsState
import sheet.BottomSheetContent
import sheetconfig.SheetConfig
import state.ClickHandler
import state.UiError
import state.UiLoading
import state.UiState
import state.UiSuccess
import text.FooterText
import theme.AppTypography
import tier.TierSection
import transaction.TransactionViewModel
import transactionui.TransactionContent
import treestep.treeStepName
import treeui.TreeStepImage
import app.ui.util3.AppUiUtils
import widget.IconSnackbar
import widget.TreeProgressBar

/**
 * Composable content whose layout is selected by [kind]; the other fields hold the values
 * that the selected content captures.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : @Composable (Any?) -> Unit {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own branches, and every other value
     * falls to the tree progress dialog that expects a BoxWithConstraintsScope argument.
     */
    val kind: Int
    /**
     * Primary slot, whose type depends on kind. It is a UiState for 0, 8, 9 and 13, a List for 2,
     * 4, 6 and 7, a MutableState for 3 and the default branch, a callback for 5, a String for 10
     * and a FloatState for 11.
     */
    val model: Any?
    val handler: Any?
    val leading: Any?
    val extra: Any?

    constructor(leading: () -> Unit, model: Any?, handler: Any?, extra: Any?, kind: Int) {
        // The caller supplies the kind, so the caller alone decides which branch later reads these
        // slots and which types they must have.
        this.kind = kind
        this.leading = leading
        this.model = model
        this.handler = handler
        this.extra = extra
    }

    /**
     * Pins kind to 9, the three-state screen. Here handler is the header composable drawn above
     * the card, extra is the card body, and leading is the retry action used on error.
     */
    constructor(
        model: UiState,
        leading: () -> Unit,
        handler: @Composable () -> Unit,
        extra: @Composable () -> Unit
    ) {
        kind = 9
        this.model = model
        this.leading = leading
        this.handler = handler
        this.extra = extra
    }

    /**
     * Pins kind to 3, the filter bar. model is the selection state, handler is the optional header
     * whose filter is passed on, extra is the change callback and leading is the apply callback.
     */
    constructor(model: MutableState<*>, handler: PromotionHeader?, extra: (Any?) -> Unit, leading: () -> Unit) {
        kind = 3
        this.model = model
        this.handler = handler
        this.extra = extra
        this.leading = leading
    }

    /**
     * Fills the same slots as the first constructor, but takes leading third and accepts any type.
     * The argument position decides which slot each value lands in.
     */
    constructor(model: Any?, handler: Any?, leading: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.model = model
        this.handler = handler
        this.leading = leading
        this.extra = extra
    }

    /**
     * Each branch does its own casts, so only the selected branch's casts run. A slot that the
     * chosen kind never reads may hold anything, including null.
     */
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Email form. Only the bottom value of the passed padding is applied, together
                // with imePadding, so the form stays above the soft keyboard.
                val innerPadding = p1 as PaddingValues
                // extra must be the EmailViewModel. Its email and isError states are read below,
                // so typing and validation results recompose this branch.
                val viewModel = extra as EmailViewModel
                Box(
                    modifier = Modifier.fillMaxWidth().imePadding()
                        .padding(bottom = innerPadding.calculateBottomPadding())
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = stringResource(2131886767),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = AppTypography.titleMedium
                        )
                        Spacer(modifier = Modifier.fillMaxWidth().height(28.dp))
                        val label = stringResource(2131886765)
                        val email = viewModel.email.value
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                        val isError = viewModel.isError.value
                        // The supporting text stays empty unless the view model reports an error,
                        // so a valid address shows no message under the field.
                        val errorText = if (viewModel.isError.value) stringResource(2131886764) else ""
                        // The field holds no text of its own. Each edit goes to onEmailChange, and
                        // the trailing icon clears the value through clearEmail.
                        AppTextField(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            value = email,
                            onValueChange = { viewModel.onEmailChange(it) },
                            label = label,
                            leadingIcon = { Icon(imageVector = Icons.Outlined.Email, contentDescription = null) },
                            supportingText = errorText,
                            isError = isError,
                            trailingIconRes = 2131231124,
                            onTrailingIconClick = { viewModel.clearEmail() },
                            keyboardOptions = keyboardOptions
                        )
                        Spacer(modifier = Modifier.fillMaxWidth().height(56.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Submitting is left to the view model. This branch only reflects the
                            // outcome through isError and the model state.
                            PrimaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { viewModel.submit() },
                                text = stringResource(2131886421)
                            )
                        }
                        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    }
                    // The snackbar is composed only while model is a UiError. It comes after the
                    // Column inside the Box, so it draws over the form. In that case handler must
                    // be the SnackbarHostState and leading the dismiss callback.
                    if (model as UiState is UiError) {
                        IconSnackbar(
                            hostState = handler as SnackbarHostState,
                            iconRes = 2131231099,
                            message = stringResource(2131886773),
                            backgroundColor = Color.Black.copy(alpha = 0.6f),
                            onDismiss = leading as () -> Unit
                        )
                    }
                }
            }

            2 -> {
                // Chip row. leading is a three-argument callback that receives each clicked item
                // and its selected flag, with the selection callback from handler appended as the
                // third argument.
                val onSelect = handler as (Any?) -> Unit
                val onItemClick = leading as (Any?, Any?, Any?) -> Unit
                // extra is the MutableState holding the current selection, which the row shares
                // with whoever created this object.
                ChipRow(
                    null,
                    model as List<Any?>,
                    handler as (Any?) -> Unit,
                    { item, selected -> onItemClick(item, selected, onSelect) },
                    extra as MutableState<Any?>
                )
            }

            3 -> {
                val header = handler as PromotionHeader?
                val filter = header?.filter
                val onFilterChange = extra as (Any?) -> Unit
                val onApply = leading as () -> Unit
                // A null header passes a null filter to the bar. Each change is first reported
                // through extra and then applied through leading.
                FilterBar(
                    Modifier.padding(vertical = 6.dp).padding(horizontal = 14.dp),
                    model as MutableState<Any?>,
                    filter,
                    { value ->
                        onFilterChange(value)
                        // Runs after onFilterChange, so the apply step always follows the
                        // forwarded value.
                        onApply()
                    }
                )
            }
            1 -> {
                // Bottom sheet branch. model must be the BottomSheetContent and handler the
                // SheetConfig, and leading and extra are two () -> Unit callbacks handed on in
                // that order with currentComposer.
                w0_2.b(
                    model as BottomSheetContent,
                    handler as SheetConfig,
                    null,
                    leading as () -> Unit,
                    extra as () -> Unit,
                    currentComposer,
                    0
                )
            }
            4 -> {
                val onSelect = handler as (Any?) -> Unit
                // Category grid, wired like kind 2. The grid's four callback values reach leading
                // with the selection callback appended as a fifth argument, and extra is the
                // shared selection state.
                val onItemClick = leading as (Any?, Any?, Any?, Any?, Any?) -> Unit
                CategoryGrid(
                    model as List<Any?>,
                    handler as (Any?) -> Unit,
                    { first, second, third, fourth -> onItemClick(first, second, third, fourth, onSelect) },
                    extra as MutableState<Any?>
                )
            }
            5 -> {
                // Landing layout that fills the padded area. The middle image has weight 1f, so it
                // takes whatever height the title text above and the buttons below leave free.
                val paddingValues = p1 as PaddingValues
                Column(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(48.dp))
                    Text(
                        text = stringResource(2131887463),
                        color = colorResource(2131099792),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle()
                    )
                    val description = stringResource(2131887457)
                    val descriptionColor = colorResource(2131099717)
                    val descriptionStyle = bodyStyle()
                    Text(
                        text = description,
                        color = descriptionColor,
                        textAlign = TextAlign.Center,
                        style = descriptionStyle
                    )
                    Image(
                        painter = painterResource(2131231420),
                        contentDescription = "",
                        modifier = Modifier.weight(1f)
                    )
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Row(
                            modifier = Modifier.padding(bottom = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painter = painterResource(2131231268), contentDescription = "card images")
                            Column {
                                Text(
                                    text = stringResource(2131887461),
                                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                                    color = colorResource(2131099717),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = captionStyle()
                                )
                                Text(
                                    text = stringResource(2131887462),
                                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                                    color = colorResource(2131099717),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = captionStyle()
                                )
                            }
                        }
                        // Four callbacks come from the slots in this branch. leading drives the
                        // primary button, model the secondary button, and handler and extra the
                        // two links below. Each one is wrapped in a ClickHandler.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = ClickHandler(leading as () -> Unit),
                            text = stringResource(2131887264)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = ClickHandler(model as () -> Unit),
                            text = stringResource(2131886545)
                        )
                        // SpaceBetween places the two links at opposite edges of the full-width
                        // row.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 22.dp, bottom = 36.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(2131887458),
                                modifier = Modifier.clickable(onClick = ClickHandler(handler as () -> Unit)),
                                color = colorResource(2131099792),
                                style = linkStyle()
                            )
                            Text(
                                text = stringResource(2131887459),
                                modifier = Modifier.clickable(onClick = ClickHandler(extra as () -> Unit)),
                                color = colorResource(2131099792),
                                style = linkStyle()
                            )
                        }
                    }
                }
            }

            6 -> {
                // Banner page, with p1 as the page index. An empty list gives null data instead of
                // an index error. A non-empty list still needs the index below its size, or the
                // lookup throws.
                val index = p1 as Int
                val typedModel = model as List<PromotionBanner>
                val data = if (typedModel.isEmpty()) null else typedModel[index]
                // handler is a Boolean State read here, so changing it recomposes the page.
                // leading and extra are two strings passed through unchanged.
                BannerPage((handler as State<Boolean>).value, data, leading as String, extra as String)
            }

            7 -> {
                val index = p1 as Int
                // Unlike kind 6 there is no empty check, so the index must always be valid for the
                // list.
                val data = (model as List<PromotionCategory>)[index]
                val onCategoryClick = handler as (PromotionCategory) -> Unit
                // padding comes before clickable, so the 2 dp margin lies outside both the card
                // and the touch area.
                Box(modifier = Modifier.padding(2.dp).clickable(onClick = { onCategoryClick(data) })) {
                    // aspectRatio(1f) makes every tile square at the cell's full width.
                    Card(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                    ) {
                        // leading must be a Boolean State and extra a Double, both handed to the
                        // tile as they are.
                        CategoryTile(leading as State<Boolean>, data, extra as Double)
                    }
                }
            }
            // Kinds 8 to 13 delegate to private helpers that read the same slots. The branches
            // that need padding cast p1 to PaddingValues, and kinds 10 to 12 ignore p1.
            8 -> {
                renderAnimatedContent(p1 as PaddingValues)
            }

            9 -> {
                renderPaddedContent(p1 as PaddingValues)
            }

            10 -> {
                renderSearchBar()
            }

            11 -> {
                renderTierSection()
            }

            12 -> {
                renderSummaryItem()
            }

            13 -> {
                renderAnimatedBody(p1 as PaddingValues)
            }

            else -> {
                // Tree progress dialog, used for any kind without its own branch. p1 must be the
                // BoxWithConstraintsScope so the maximum width and height can be compared.
                val scope = p1 as BoxWithConstraintsScope
                // When width >= height, as with a square or landscape box, the background fills
                // the height. Otherwise it fills the width, so the dialog fits the shorter side.
                val fillWidth = scope.maxWidth < scope.maxHeight
                with(scope) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // IntrinsicSize.Max sizes this Box from its children's maximum intrinsic
                        // sizes. The layers over the background use fillMaxSize to cover that
                        // area.
                        Box(modifier = Modifier.width(IntrinsicSize.Max).height(IntrinsicSize.Max)) {
                            // zIndex orders the layers: the background at 0, the tree image and
                            // transition animation at 1, and the text and progress bar at 3.
                            Image(
                                painter = painterResource(2131231328),
                                contentDescription = "Background of my tree progress dialog",
                                modifier = Modifier
                                    .thenIf(fillWidth, Modifier.fillMaxWidth(), Modifier.fillMaxHeight())
                                    .clip(RoundedCornerShape(32.dp))
                                    .zIndex(0f),
                                contentScale = ContentScale.FillBounds
                            )
                            // model holds the current step. When it changes, the old and new tree
                            // images cross-fade, both sized by the same fillWidth choice as the
                            // background.
                            AnimatedContent(
                                targetState = (model as MutableState<MyTreeStep>).value,
                                modifier = Modifier.fillMaxSize()
                                    .padding(start = 40.dp, end = 40.dp, bottom = 60.dp)
                                    .zIndex(1f)
                                    .align(Alignment.Center),
                                transitionSpec = { fadeIn() togetherWith fadeOut() },
                                label = "Animate tree changing step"
                            ) { step ->
                                TreeStepImage(step, fillWidth)
                            }
                            // handler is a Boolean state. While it is true, the transition asset
                            // plays once over the tree image, in the same padded area.
                            if ((handler as MutableState<Boolean>).value) {
                                val composition = rememberLottieComposition(
                                    LottieCompositionSpec.Asset("mytree_transition.json")
                                )
                                LottieAnimation(
                                    composition = composition.value,
                                    modifier = Modifier.fillMaxSize()
                                        .padding(start = 40.dp, end = 40.dp, bottom = 60.dp)
                                        .zIndex(1f)
                                        .align(Alignment.Center),
                                    iterations = 1,
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            Column(
                                modifier = Modifier.fillMaxSize()
                                    .padding(horizontal = 14.dp, vertical = 24.dp)
                                    .zIndex(3f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // extra must be the MyTreeStatsProgress that drives both the
                                // message and the bar.
                                val progress = extra as MyTreeStatsProgress
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(2.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(2131886982),
                                        color = colorResource(2131099810),
                                        style = AppTypography.titleLarge
                                    )
                                    val messageStyle = AppTypography.titleMedium
                                    // Checked in order: a finished tree wins regardless of step,
                                    // then the FIFTH step gets its own text. Any other step fills
                                    // the template with its own step name, with the one
                                    // substitution noted below.
                                    val message = if (progress.isFinished) {
                                        stringResource(2131886981)
                                    } else if (progress.currentStats.step == MyTreeStep.FIFTH) {
                                        stringResource(2131886983)
                                    } else {
                                        // The first step announces the second one as the next goal
                                        stringResource(
                                            2131886980,
                                            treeStepName(
                                                if (progress.currentStats.step == MyTreeStep.FIRST) MyTreeStep.SECOND
                                                else progress.currentStats.step
                                            )
                                        )
                                    }
                                    Text(
                                        text = message,
                                        color = colorResource(2131099810),
                                        style = messageStyle
                                    )
                                }
                                // The weighted spacer pushes the progress bar to the bottom of the
                                // text layer, below the title and message.
                                Spacer(modifier = Modifier.weight(1f))
                                TreeProgressBar(Modifier.fillMaxWidth(), progress)
                            }
                        }
                        VerticalSpacer(14.dp)
                        val buttonText = stringResource(2131886449)
                        // leading is the action of the only button, placed 14 dp under the dialog
                        // artwork.
                        PrimaryButton(
                            onClick = clickHandler(leading as () -> Unit),
                            cornerRadius = 12.dp,
                            contentPadding = PaddingValues(start = 58.dp, top = 11.dp, end = 58.dp, bottom = 11.dp),
                            text = buttonText
                        )
                    }
                }
            }
        }
    }

    /**
     * Fades between UiState values and renders TransactionContent for each one. handler is used
     * both as that content's view model and as the source of the loading flag.
     */
    @Composable
    private fun renderAnimatedContent(innerPadding: PaddingValues) {
        AnimatedContent(
            targetState = model as UiState,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AnimatedContent between each content state of transaction"
        ) { state ->
            TransactionContent(
                state,
                innerPadding,
                leading as () -> Unit,
                extra as SupportedLanguage,
                handler as TransactionViewModel
            )
        }
        // The overlay is composed after AnimatedContent, so it draws above it. It depends only on
        // the view model's isLoading, not on model.
        if ((handler as TransactionViewModel).isLoading.value) {
            LoadingOverlay()
        }
    }

    /**
     * Success stacks handler above a white card holding extra, error offers a retry through
     * leading, and loading shows an indicator. Any other UiState draws nothing.
     */
    @Composable
    private fun renderPaddedContent(paddingValue: PaddingValues) {
        when (val state = model as UiState) {
            is UiSuccess -> {
                // The whole column scrolls. The card's -24 dp offset moves it up over the bottom
                // of the header, so its rounded top corners overlap that content.
                Column(
                    modifier = Modifier.fillMaxSize().padding(paddingValue).verticalScroll(rememberScrollState())
                ) {
                    (handler as @Composable () -> Unit)()
                    Card(
                        modifier = Modifier.fillMaxSize().offset(y = (-24).dp),
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                    ) {
                        (extra as @Composable () -> Unit)()
                    }
                }
            }

            is UiError -> {
                ErrorContent(error = state.error, onRetry = leading as () -> Unit)
            }

            is UiLoading -> {
                LoadingIndicator()
            }

            else -> {
            }
        }
    }

    @Composable
    private fun renderSearchBar() {
        // extra holds the query text, model is the placeholder string, handler is the composable
        // input drawn in the middle, and leading runs after a clear.
        val query = extra as MutableState<String>
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(2131231203),
                contentDescription = "Search icon in the search bar",
                modifier = Modifier.size(24.dp)
            )
            Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                // The placeholder is composed before the input in the same Box, so it sits
                // underneath, and only while the query is empty.
                if (query.value.isEmpty()) {
                    Text(
                        text = model as String,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.bodyMedium.copy(color = colorResource(2131100472))
                    )
                }
                (handler as @Composable () -> Unit)()
            }
            // Clearing sets the query to an empty string before calling onClear, so the callback
            // sees the cleared value and the icon is dropped on the next composition.
            if (query.value.isNotEmpty()) {
                val onClear = leading as () -> Unit
                val onClearClick = rememberClickHandler(false) {
                    query.value = ""
                    onClear()
                }
                Icon(
                    painter = painterResource(2131231124),
                    contentDescription = "Clear icon on search bar",
                    modifier = Modifier.size(24.dp).clickable(onClick = onClearClick),
                    tint = Color.Unspecified
                )
            }
        }
    }

    @Composable
    private fun renderTierSection() {
        // model is the header alpha, leading the login state, and handler the view model. extra,
        // read below, holds the point balance.
        val headerAlpha = model as FloatState
        val isLoggedIn = leading as MutableState<Boolean>
        val viewModel = handler as RewardViewModelBase
        Column {
            // The alpha is read inside the graphicsLayer block, so only this card area fades and
            // the tier section below keeps full opacity.
            Box(modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = headerAlpha.floatValue }) {
                // Logged-in users get, in order of checks, a shimmer while loading, an error with
                // retry, or the member card. Guests get GuestMemberCard instead.
                if (isLoggedIn.value) {
                    val listViewModel = viewModel as RewardListViewModel
                    if (listViewModel.isCardLoading.value) {
                        // The shimmer and error boxes reuse the card's aspect ratio and padding
                        // values, though the modifier order differs from the card's.
                        Box(
                            modifier = AppUiUtils.shimmer(
                                Modifier.aspectRatio(1.5892998f)
                                    .padding(top = 50.dp, bottom = 14.dp)
                                    .padding(horizontal = 36.dp)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                            )
                        )
                    } else if (listViewModel.isCardError.value) {
                        Box(
                            modifier = Modifier.aspectRatio(1.5892998f)
                                .padding(top = 50.dp, bottom = 14.dp)
                                .padding(horizontal = 36.dp)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            ErrorContent(
                                isFullScreen = false,
                                messageRes = 2131886428,
                                compact = true,
                                onRetry = rememberClickHandler(false) { viewModel.onRetryFetchMemberCard() }
                            )
                        }
                    } else {
                        val cardModifier = Modifier.padding(top = 50.dp, bottom = 14.dp)
                            .padding(horizontal = 36.dp)
                            .aspectRatio(1.5892998f)
                        val onCardClick = rememberClickHandler(false) { viewModel.onMemberCardClicked() }
                        val profile = listViewModel.memberProfile.value
                        // A missing profile, card image or card number becomes an empty string
                        // instead of null.
                        val imageUrl = profile?.card?.imageUrl ?: ""
                        val card = listViewModel.memberCard.value
                        MemberCardView(
                            cardModifier.clickable(onClick = onCardClick).fillMaxWidth().clip(RoundedCornerShape(12.dp)),
                            imageUrl,
                            card?.cardNumber ?: ""
                        )
                    }
                } else {
                    GuestMemberCard(viewModel)
                }
            }
            val points = (extra as MutableState<Double?>).value
            // This cast runs for guests too, so handler must be a RewardListViewModel in every
            // state, even though it is typed as RewardViewModelBase.
            val listViewModel = viewModel as RewardListViewModel
            val memberLevel: UserMemberLevel? = listViewModel.memberLevel.value
            val loggedIn = isLoggedIn.value
            val profile = listViewModel.memberProfile.value
            val isTierLoading = listViewModel.isTierLoading.value
            val tierState = listViewModel.tierState.value
            // Actions are bound view-model method references. Note the argument order to
            // TierSection: onRetry comes before onPrivilegeInfo, and onNextLevel comes last.
            val onPointPay = viewModel::goToPointPayPage
            val onNextLevel = viewModel::onNextLevelClicked
            val onPrivilegeInfo = viewModel::goToPrivilegeInfoWebView
            val onTierBanner = viewModel::onTierBannerClicked
            val onRetry = viewModel::onRetryFetchUserTierInfo
            TierSection(
                points,
                memberLevel,
                loggedIn,
                profile,
                isTierLoading,
                tierState,
                onPointPay,
                onRetry,
                onPrivilegeInfo,
                onTierBanner,
                onNextLevel
            )
        }
    }

    @Composable
    private fun renderSummaryItem() {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The button shows only when showAction is true. Clicking it sets handler's Boolean
            // state to true, and resetting that state is left to whoever reads it.
            if ((model as SettingsState).showAction) {
                val dialogState = handler as MutableState<Boolean>
                val onClick = rememberClickHandler(false) { dialogState.value = true }
                val text = stringResource(2131887330)
                SecondaryButton(
                    onClick = onClick,
                    cornerRadius = 8.dp,
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    text = text
                )
            }
            // The footer is a format resource filled with one argument built from leading and
            // extra. For example, "1.2" and "34" give "V1.2 [34]".
            FooterText(
                Modifier.padding(top = 16.dp),
                String.format(stringResource(2131887453), "V${leading as String} [${extra as String}]")
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(100.dp))
        }
    }

    /**
     * Fades between UiState values inside the padding. handler is the (Any?) -> Unit callback,
     * extra the DetailArgs, and leading is passed on without a cast.
     */
    @Composable
    private fun renderAnimatedBody(innerPadding: PaddingValues) {
        AnimatedContent(
            targetState = model as UiState,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Animated content between each state"
        ) { state ->
            DetailContent(state, handler as (Any?) -> Unit, leading, extra as DetailArgs)
        }
    }

}
