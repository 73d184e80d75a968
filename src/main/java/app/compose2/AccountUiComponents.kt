/*
 * Provides Jetpack Compose building blocks for account screens: consent cards with checkboxes, a
 * register-review consent section with snackbar, bottom sheet and loading overlay, a paged
 * interest survey, a partner consent list and rows of content cards. Most composables sit in the
 * companion, are exposed to Java as statics, hold only remembered local UI state, and pass user
 * actions up through callbacks, often a single onEvent(Any) lambda. consentSurface is the shared
 * card that consentCheckboxRow, consentToggle and consentBlock build on. interestSurvey owns the
 * PagerState that interestPager and the survey's button both drive. A few non-UI helpers bind
 * layout measurables, wrap suppliers and read a file stream into a string.
 */
package app.compose2

import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import button.PrimaryButton
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.presentation.register.ConsentType
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.google.common.base.t_2
import consent.ConsentViewModel
import decoding.ValueDecoder
import descriptors.TypeDescriptor
import deserializers.ValueDeserializer
import document.ConsentDocumentView
import image.NetworkImage
import interest.InterestInfo
import interest.InterestOption
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import partner.PartnerConsentItem
import policy.ConsentPolicyContent
import snackbar.IconSnackbar
import theme.AppTypography
import ui.AppScaffold
import loading.LoadingIndicator
import ui.ScreenContainer
import ui.rememberThrottledEvent
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.time.LocalDate

/**
 * Abstract base whose companion carries the shared static composables and helpers, while
 * subclasses must supply the filter, label, enabled/checked and transformation-method hooks
 * declared at the bottom.
 */
abstract class AccountUiComponents {

    companion object {
        /**
         * Process-wide mutable slot exposed to Java as a plain static field; it starts null and
         * any caller may overwrite it, so every reader has to handle null.
         */
        @JvmField
        var faqEntity: FaqAllEntity? = null

        /**
         * Builds the terms consent card on top of consentSurface; isChecked only seeds the card's
         * first state, because consentSurface remembers it once and ignores later values.
         */
        @JvmStatic
        @Composable
        fun consentCheckboxRow(
            isError: Boolean,
            isChecked: Boolean = false,
            onCheckClick: (Boolean) -> Unit,
            onTermsAndConsClick: () -> Unit,
            onPrivacyDetailClick: () -> Unit,
        ) {
            // A non-empty label makes consentSurface draw the label text above the
            // terms-and-privacy links supplied as content.
            consentSurface(
                isChecked = isChecked,
                isError = isError,
                label = stringResource(2131887239),
                onClick = { onCheckClick(it) },
                content = { termsAndPrivacyText(onTermsAndConsClick, onPrivacyDetailClick) },
            )
        }

        @JvmStatic
        @Composable
        fun tierTabContent(modifier: Modifier, isSelected: Boolean, type: GalrifenTiersTabUiType?) {
            // The fixed 28dp height keeps the tab from changing size while the old and new labels
            // crossfade.
            Box(modifier = modifier.height(28.dp)) {
                // The transition lambda is remembered so the same spec instance is reused across
                // recompositions; both directions fade the outgoing label out while the incoming
                // one fades in.
                val transition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform =
                    remember { { fadeIn() togetherWith fadeOut() } }
                // When isSelected flips, AnimatedContent composes both states briefly, and the
                // lambda receives the state of each child rather than the current parameter, so
                // each label renders its own selected look.
                AnimatedContent(targetState = isSelected, transitionSpec = transition) { selected ->
                    tierTabLabel(type, selected)
                }
            }
        }

        /**
         * Stacks three layers in draw order: the scaffold holding the review content, a bottom
         * sheet whenever content has entries, and a loading overlay on top while isLoading is
         * true. The dialog and consent flags are owned here and handed down so
         * registerReviewContent can read and change them.
         */
        @JvmStatic
        @Composable
        fun consentSection(
            phone: String,
            email: String,
            firstName: String,
            lastName: String,
            title: String,
            publicThaiTitle: String,
            street: String,
            city: String,
            state: String,
            country: String,
            birthDate: LocalDate?,
            nationalId: String,
            isEditable: Boolean,
            detailLabel: String,
            isChecked: Boolean,
            isLastConsent: Boolean,
            isFirstConsent: Boolean,
            isLoading: Boolean,
            consentType: ConsentType,
            content: List<String>,
            showSnackbar: Boolean,
            isNoOutOfStore: Boolean,
            onEvent: (Any) -> Unit,
        ) {
            // Owned here and passed as a MutableState so the child content can open and close the
            // dialog without a callback.
            val showDialog = remember { mutableStateOf(false) }
            // Flipped by the child content; the effect below watches it to hide the keyboard.
            val showConsent = remember { mutableStateOf(false) }
            // Remembered so the host survives recomposition; the same instance feeds both
            // IconSnackbar and the scaffold's SnackbarHost, which is how the message reaches the
            // screen.
            val snackbarHostState = remember { SnackbarHostState() }
            val keyboardController = LocalSoftwareKeyboardController.current

            // The snackbar is composed only while showSnackbar is true; its dismiss reports
            // through onEvent, so the caller must clear the flag to stop showing it.
            if (showSnackbar) {
                IconSnackbar(
                    hostState = snackbarHostState,
                    iconRes = 2131231099,
                    message = stringResource(2131886431),
                    backgroundColor = Color.Black.copy(alpha = 0.6f),
                    onDismiss = { onEvent(Unit) },
                )
            }

            // Hides the keyboard once the consent view is shown
            LaunchedEffect(showConsent.value) {
                if (showConsent.value) {
                    keyboardController?.hide()
                }
            }

            // An empty title with titleRes 0 leaves the top bar with just the back button.
            AppScaffold(
                modifier = Modifier.fillMaxSize(),
                title = "",
                showBackButton = true,
                titleRes = 0,
                snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                content = {
                    registerReviewContent(
                        showConsent = showConsent,
                        onEvent = onEvent,
                        birthDate = birthDate,
                        isNoOutOfStore = isNoOutOfStore,
                        phone = phone,
                        email = email,
                        lastName = lastName,
                        firstName = firstName,
                        publicThaiTitle = publicThaiTitle,
                        title = title,
                        city = city,
                        street = street,
                        country = country,
                        state = state,
                        nationalId = nationalId,
                        isEditable = isEditable,
                        detailLabel = detailLabel,
                        isChecked = isChecked,
                        isLastConsent = isLastConsent,
                        isFirstConsent = isFirstConsent,
                        showDialog = showDialog,
                    )
                },
            )

            // The sheet stays up as long as content is non-empty; dismissing only reports through
            // onEvent, so the caller has to empty the list to remove it.
            if (content.isNotEmpty()) {
                consentContentList(type = consentType, content = content, onDismiss = { onEvent(Unit) })
            }

            // Composed last so the indicator draws above both the scaffold and the sheet.
            if (isLoading) {
                LoadingIndicator()
            }
        }

        /**
         * Shows the list as a bottom sheet that skips the half-expanded state, has no drag handle
         * and uses zero content insets, with only navigation-bar padding applied.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun consentContentList(
            type: ConsentType,
            content: List<String>,
            onDismiss: () -> Unit,
        ) {
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = Modifier.navigationBarsPadding(),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = colorResource(2131100481),
                dragHandle = {},
                contentWindowInsets = { WindowInsets(0) },
            ) {
                // Numbers start at 1 and only the final item skips its divider; for three entries
                // the rows read 1., 2., 3. with dividers after the first two.
                content.forEachIndexed { index, text ->
                    numberedItem(number = index + 1, text = text, isLast = index == content.lastIndex)
                }
            }
        }

        /**
         * Each item is 40dp of space, a one-line number, a 4dp gap, the wrapping text, 36dp of
         * space, then a 0.5dp divider unless isLast is true.
         */
        @JvmStatic
        @Composable
        fun numberedItem(number: Int, text: String, isLast: Boolean) {
            Column {
                Spacer(modifier = Modifier.height(40.dp))
                Row {
                    Text(text = "$number.", modifier = Modifier, maxLines = 1, style = AppTypography.body)
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = text, modifier = Modifier.fillMaxWidth(), style = AppTypography.body)
                }
                Spacer(modifier = Modifier.height(36.dp))
                if (!isLast) {
                    Box(
                        modifier = Modifier
                            .height(0.5.dp)
                            .fillMaxWidth()
                            .background(colorResource(2131100470), RectangleShape)
                    )
                }
            }
        }

        /**
         * Draws one selectable square tile; a null option composes nothing, and a click hands the
         * non-null option back to the caller.
         */
        @JvmStatic
        @Composable
        fun interestOptionItem(option: InterestOption?, onClick: (InterestOption) -> Unit) {
            if (option == null) {
                return
            }
            Column(
                modifier = Modifier.clickable { onClick(option) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    // A null imageUrl is passed as an empty string, and the image is cropped to a
                    // square with 8dp rounded corners.
                    NetworkImage(
                        modifier = Modifier.aspectRatio(1f),
                        url = option.imageUrl ?: "",
                        contentScale = ContentScale.Crop,
                        shape = RoundedCornerShape(8.dp),
                        placeholder = 2131231368,
                    )
                    // The selection overlay uses the same square and 8dp corner radius as the
                    // image so the border traces its edge, with the check icon pinned to the
                    // bottom-end corner.
                    if (option.isSelected) {
                        // The BorderStroke only carries the width and brush into the border
                        // modifier below.
                        val border = BorderStroke(2.dp, colorResource(2131099810))
                        Box(
                            modifier = Modifier
                                .aspectRatio(1f)
                                .border(border.width, border.brush, RoundedCornerShape(8.dp))
                        )
                        Image(
                            painter = painterResource(2131231114),
                            contentDescription = "icon checked",
                            modifier = Modifier.size(24.dp).padding(2.dp).align(Alignment.BottomEnd),
                        )
                    }
                }
            }
        }

        /**
         * Runs a one-page-per-entry survey: the title and description follow the current page, the
         * pager in the middle shows the options, and the bottom button either advances or submits.
         * Swiping is disabled in interestPager, so only this button and the back handler move
         * between pages.
         */
        @JvmStatic
        @Composable
        fun interestSurvey(
            interestInfo: List<InterestInfo>,
            onItemSelected: (InterestInfo, InterestOption) -> Unit,
            onBackClick: () -> Unit,
            onSubmitClick: () -> Unit,
            onNextClick: () -> Unit,
        ) {
            // This scope belongs to the composition, so a page animation still running is
            // cancelled when the survey leaves the screen.
            val scope = rememberCoroutineScope()
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // The page count lambda reads interestInfo.size on each call, so a longer or
                // shorter list changes the number of pages.
                val pagerState = rememberPagerState(pageCount = { interestInfo.size })
                // Back first steps to the previous page and only leaves the survey from the first
                // page; for example, on page 2 it animates to page 1, and on page 0 it calls
                // onBackClick.
                BackHandler {
                    if (pagerState.currentPage > 0) {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        onBackClick()
                    }
                }
                // Compares the 1-based page number with pageCount; on page 2 of 3 this gives 2 + 1
                // == 3, which is true, and a single-entry survey starts on its last page.
                val isLastPage = pagerState.currentPage + 1 == pagerState.pageCount
                // The title is empty when interestInfo has no entry. The description
                // below uses getOrNull and is skipped when no entry exists.
                Text(
                    text = interestInfo.getOrNull(pagerState.currentPage)?.title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(2131099717),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.title,
                )
                val currentInfo = interestInfo.getOrNull(pagerState.currentPage)
                if (currentInfo != null) {
                    // The label gets a trailing space in the default style, then a line break and
                    // the description in the second color, so the description always starts on its
                    // own line.
                    val text = buildAnnotatedString {
                        withStyle(SpanStyle()) {
                            append(currentInfo.label + " ")
                        }
                        withStyle(SpanStyle(color = colorResource(2131099801))) {
                            append('\n')
                            append(currentInfo.description)
                        }
                    }
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        style = AppTypography.body,
                    )
                }
                // The weight gives the pager all height left over, which keeps the button row at
                // the bottom.
                Column(modifier = Modifier.padding(top = 20.dp).weight(1f)) {
                    // Guards the direct index below, which would throw on an empty list.
                    if (interestInfo.isNotEmpty()) {
                        // The pager's page lambda ignores its index, so whichever page it draws
                        // shows the entry passed here, the one for the current page.
                        interestPager(
                            pagerState = pagerState,
                            info = interestInfo[pagerState.currentPage],
                            onItemSelected = { info, option -> onItemSelected(info, option) },
                        )
                    }
                }
                Row(modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp)) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            if (isLastPage) {
                                onSubmitClick()
                            } else {
                                // onNextClick runs before the scroll starts, and the target page
                                // is computed from currentPage at click time.
                                onNextClick()
                                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                            }
                        },
                        content = { interestButtonLabel(isLastPage) },
                    )
                }
            }
        }

        /**
         * Shows either the document for the consent held in selectedConsent or, when none is held,
         * a lazy list of partner consents. The active flag read from readConsentState picks the
         * title text and is passed along with each row click.
         */
        @JvmStatic
        @Composable
        fun consentForm(
            consents: List<PartnerConsentItem>,
            onEvent: (Any) -> Unit,
            onPrivacyDetailClick: (PartnerConsentItem, String, Boolean) -> Unit,
            selectedConsent: MutableState<PartnerConsentItem?>,
        ) {
            // Read once per composition; this snapshot decides below whether the document view or
            // the list is shown.
            val consentSelected = selectedConsent.value
            // With nothing selected and no consents to list, nothing at all is composed.
            if (consentSelected == null && consents.isEmpty()) {
                return
            }
            // Starts false, so the inactive title shows until the first readConsentState call
            // completes.
            val isActive = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            val context = LocalContext.current

            // Keyed on the MutableState object itself, not its value, so this reruns only when a
            // different state holder is passed in, not when the selection changes.
            LaunchedEffect(selectedConsent) {
                isActive.value = readConsentState(context)
            }
            // Reruns whenever a list that isn't equal to the previous one arrives.
            LaunchedEffect(consents) {
                isActive.value = readConsentState(context)
            }
            // Every resume launches a fresh read, so the flag is refreshed when the screen comes
            // back to the foreground; the pause callback has nothing to undo.
            LifecycleResumeEffect(Unit) {
                scope.launch { isActive.value = readConsentState(context) }
                onPauseOrDispose { }
            }

            Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
                // The same title string is later passed to onPrivacyDetailClick, so the detail
                // screen gets the title that matches the active flag.
                val title = stringResource(if (isActive.value) 2131886513 else 2131886515)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).padding(end = 4.dp),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.title,
                    )
                    // The link text and the icon next to it both fire the same event, each with
                    // its own interaction source and no ripple.
                    Text(
                        text = stringResource(2131886459),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onEvent(Unit) },
                        color = colorResource(2131099717),
                        style = AppTypography.link,
                    )
                    Image(
                        painter = painterResource(2131231122),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onEvent(Unit) },
                    )
                }
                Text(
                    text = stringResource(2131886514),
                    modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 12.dp),
                    color = colorResource(2131099718),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption,
                )
                // The document view gets the MutableState itself rather than its value.
                if (consentSelected != null) {
                    ConsentDocumentView(
                        isFullScreen = false,
                        selectedConsent = selectedConsent,
                        buttonText = 2131886428,
                        showCloseButton = true,
                        onCloseClick = { onEvent(Unit) },
                    )
                } else {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    ) {
                        // Each row click sends that consent together with the current title and
                        // the active flag as it is at click time.
                        items(consents) { consent ->
                            partnerConsentRow(
                                consent = consent,
                                onClick = { onPrivacyDetailClick(consent, title, isActive.value) },
                            )
                        }
                    }
                }
            }
        }

        /**
         * Wraps a pager whose swipes are turned off, so pages change only through
         * animateScrollToPage calls on the shared pagerState.
         */
        @JvmStatic
        @Composable
        fun interestPager(
            pagerState: PagerState,
            info: InterestInfo,
            onItemSelected: (InterestInfo, InterestOption) -> Unit,
        ) {
            Column {
                HorizontalPager(state = pagerState, userScrollEnabled = false) { _ ->
                    interestOptionsPage(info, onItemSelected, pagerState)
                }
            }
        }

        /**
         * A marketing-style consent card that starts unchecked, shows only its label and has no
         * extra content.
         */
        @JvmStatic
        @Composable
        fun consentToggle(isError: Boolean, onCheckClick: (Boolean) -> Unit) {
            consentSurface(
                isError = isError,
                label = stringResource(2131887238),
                onClick = { onCheckClick(it) },
                content = {},
            )
        }

        /**
         * Lays out one or two content cards side by side at equal width; each click reports which
         * content was tapped.
         */
        @JvmStatic
        @Composable
        fun debouncedContentPair(
            firstContent: ConsentPolicyContent,
            secondContent: ConsentPolicyContent?,
            onDebouncedClickedContent: (ConsentPolicyContent) -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .then(Modifier),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                contentCard(
                    modifier = Modifier.weight(1f),
                    content = firstContent,
                    onClick = { onDebouncedClickedContent(firstContent) },
                )
                // Without a second item an equally weighted spacer takes its place, so the first
                // card keeps half the row instead of stretching across it.
                if (secondContent != null) {
                    contentCard(
                        modifier = Modifier.weight(1f),
                        content = secondContent,
                        onClick = { onDebouncedClickedContent(secondContent) },
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        /**
         * Uses the same padding, spacing and equal weights as debouncedContentPair so the loading
         * row lines up with the loaded cards.
         */
        @JvmStatic
        @Composable
        fun placeholderRows() {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .then(Modifier),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                repeat(2) {
                    contentCardPlaceholder(modifier = Modifier.weight(1f))
                }
            }
        }

        /**
         * Stacks three consent cards with 16dp gaps: terms with links, a partner card built
         * straight on consentSurface, and the marketing toggle. Checkbox states are forwarded to
         * onEvent as Booleans.
         */
        @JvmStatic
        @Composable
        fun consentBlock(isTermsError: Boolean, isMarketingError: Boolean, onEvent: (Any) -> Unit) {
            Column {
                consentCheckboxRow(
                    isError = isTermsError,
                    onCheckClick = { onEvent(it) },
                    onTermsAndConsClick = { onEvent(Unit) },
                    onPrivacyDetailClick = { onEvent(Unit) },
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Uses the defaults, so this card starts unchecked, has no label and never shows
                // the error border.
                consentSurface(
                    onClick = { onEvent(it) },
                    content = { partnerConsentText(onEvent) },
                )
                Spacer(modifier = Modifier.height(16.dp))
                consentToggle(isError = isMarketingError, onCheckClick = { onEvent(it) })
            }
        }

        /**
         * The shared consent card: a checkbox followed by an optional label and caller content,
         * with a thin error border when isError is true.
         */
        @JvmStatic
        @Composable
        fun consentSurface(
            isChecked: Boolean = false,
            isError: Boolean = false,
            label: String = "",
            onClick: (Boolean) -> Unit,
            content: @Composable () -> Unit,
        ) {
            // Seeded once from isChecked; with no remember key, later changes to isChecked don't
            // reset the box.
            val checked = remember { mutableStateOf(isChecked) }
            Card(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = colorResource(2131100481)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                border = if (isError) BorderStroke(0.5.dp, colorResource(2131100467)) else null,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = checked.value,
                        onCheckedChange = {
                            checked.value = it
                            onClick(it)
                        },
                    )
                    Column {
                        // An empty label adds no Text, so the content isn't pushed down by a blank
                        // line.
                        if (label.isNotEmpty()) {
                            Text(text = label)
                        }
                        content()
                    }
                }
            }
        }

        /**
         * Wires a ConsentViewModel, obtained from Koin with consentKey as its parameter, into a
         * container that handles loading, back and retry.
         */
        @JvmStatic
        @Composable
        fun consentScreen(consentKey: String) {
            val viewModel: ConsentViewModel = koinViewModel(parameters = { parametersOf(consentKey) })
            // Every event, including back, goes through the throttled wrapper, so rapid repeated
            // taps reach the view model at a limited rate.
            val onEvent: (Any) -> Unit = rememberThrottledEvent { event: Any -> viewModel.onEvent(event) }
            // The consent content is split into its type and its content list, which go straight
            // to the screen content below.
            val (consentType, content) = viewModel.consentContent.value
            // Back presses go to the view model as an event instead of closing the screen
            // directly.
            BackHandler { onEvent(Unit) }
            val isLoading = viewModel.isLoading.value
            ScreenContainer(
                isLoading = isLoading,
                onBackClick = { onEvent(Unit) },
                onRetryClick = { onEvent(Unit) },
                content = { consentScreenContent(viewModel, consentType, content, onEvent) },
            )
        }

        /**
         * Links each measurable to the widget that state finds under its layout id string, setting
         * the measurable as the companion of the widget and, when present, of the widget's frame.
         */
        @JvmStatic
        fun bindMeasurables(state: androidx.constraintlayout.compose.u_2, measurables: List<Measurable>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index]
                var id = measurable.layoutId
                // A measurable without a layoutId uses a new b_2 instance instead, and that
                // instance's toString becomes the lookup key.
                if (id == null) {
                    measurable.parentData
                    id = androidx.constraintlayout.compose.b_2()
                }
                val widget = state.b(id.toString())
                // Measurables with no matching widget are skipped and stay unbound.
                if (widget != null) {
                    widget.companion = measurable
                    val frame = widget.frame
                    if (frame != null) {
                        frame.companion = measurable
                    }
                }
                measurable.parentData
            }
        }

        /**
         * Returns whatever decodeNext yields for the next value.
         */
        @JvmStatic
        fun ValueDecoder.decodeElement(
            descriptor: TypeDescriptor,
            index: Int,
            deserializer: ValueDeserializer,
        ): Any? = decodeNext()

        /**
         * Returns the supplier as is when it's already a v_2 or a t_2, so repeated calls never
         * stack wrappers. Otherwise a Serializable supplier is wrapped in t_2 and any other in
         * v_2; passing a result back in returns it unchanged.
         */
        @JvmStatic
        fun <T> memoize(supplier: com.google.common.base.s_2<T>): com.google.common.base.s_2<T> {
            if (supplier !is com.google.common.base.v_2<*>) {
                if (supplier is t_2<*>) {
                    return supplier
                }
                if (supplier is Serializable) {
                    return t_2(supplier)
                }
                return com.google.common.base.v_2(supplier)
            }
            return supplier
        }

        /**
         * Reads the whole stream as UTF-8 text; closing the reader through use also closes the
         * passed stream, on success and when an IOException propagates.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readText(stream: FileInputStream): String {
            return InputStreamReader(stream, "UTF-8").use { reader ->
                StringWriter().use { writer ->
                    val buffer = CharArray(4096)
                    while (true) {
                        // Reads up to 4096 chars per pass and writes only the count read; 10,000
                        // chars arrive as 4096, 4096 and 1808, and -1 marks the end.
                        val read = reader.read(buffer)
                        if (-1 == read) {
                            break
                        }
                        writer.write(buffer, 0, read)
                    }
                    writer.toString()
                }
            }
        }
    }

    /**
     * Takes the current input filters and returns the array to use in their place; each subclass
     * decides whether that is the same array or a new one.
     */
    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun getLabel(): String

    abstract fun isEnabled(): Boolean

    abstract fun setChecked(checked: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    /**
     * Both the incoming method and the result may be null.
     */
    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?
}
