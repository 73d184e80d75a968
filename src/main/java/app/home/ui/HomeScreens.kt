/*
 * Builds the Compose UI for a profile route and for several home sections: a banner carousel, a
 * privilege row, a grouped benefit list, a long-press overlay and an empty-state row. It also
 * holds standalone helpers for instant-app detection, bridging a Deferred to a ListenableFuture,
 * reading double bits, escaping bytes and mapping a profile response. HomeRoute gets a
 * PageViewModel from Koin, starts its load once, collects its state and hands it with callbacks to
 * ProfileContent, which places ProfileBody inside AppScaffold. The shared mutable state here is
 * the pair of top-level cache fields that Context.isInstantApp reads and writes under a lock. The
 * other functions take their inputs from parameters or composition locals.
 */
package app.home.ui

import app.tier.UserProfileEntity
import android.content.Context
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.protobuf.ByteString
import banner.BannerPage
import banner.BannerState
import benefit.BenefitLink
import benefit.BenefitLinkTags
import benefit.ExtraBenefit
import benefit.ExtraBenefitTags
import benefit.PrimaryBenefit
import benefit.PrimaryBenefitTags
import benefit.SecondaryBenefit
import benefit.SecondaryBenefitTags
import click.singleClick
import com.galrifen.android.account.data.model.response.profile.UserProfileResponse
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.constant.SupportedLanguage
import com.google.common.util.concurrent.ListenableFuture
import common.ErrorView
import components.AppScaffold
import components.CarouselPager
import dialog.DialogState
import dialog.ErrorState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.compose.koinViewModel
import overlay.OverlayAnchor
import overlay.OverlayContent
import overlay.OverlayGestureKey
import overlay.OverlayPopup
import overlay.OverlayState
import app.compose.PageViewModel
import page.ProfileBody
import page.openDialer
import page.openLink
import page.showProfileDialog
import privilege.PrivilegeEvent
import privilege.PrivilegeItemCard
import profile.ProfileState
import theme.AppTypography

/**
 * Cached result of the last instant-app check; it is only valid while appContext still holds the
 * same application context.
 */
var isInstantApp: Boolean? = null
/**
 * Application context the cached result was computed for; it is compared by identity, not
 * equality.
 */
var appContext: Context? = null

/**
 * Callers are serialized, so a check and the cache write that follows it cannot interleave with
 * another thread's.
 */
@Synchronized
fun Context.isInstantApp(): Boolean {
    val context: Context = applicationContext
    // Cache hit only when both fields are set and the receiver resolves to the very same
    // application context object; any other context forces a fresh lookup.
    if (appContext != null && isInstantApp != null && appContext === context) return isInstantApp!!

    // Clearing the value first means that if the lookup below throws, no old result is left beside
    // a context it may not belong to, so the next call recomputes.
    isInstantApp = null
    isInstantApp =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.isInstantApp
        } else {
            // On older API levels the check is whether a runtime class can be loaded through this
            // context's class loader; finding it yields true, ClassNotFoundException yields false.
            try {
                classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    // The context is stored only after the value is computed, so a thrown lookup never leaves a
    // matching pair behind.
    appContext = context
    return isInstantApp!!
}

@Composable
internal fun HomeRoute() {
    val context = LocalContext.current
    val vm: PageViewModel = koinViewModel()
    // Recomposes whenever the view model's state flow emits.
    val state by vm.state.collectAsState()
    // Remembered across recompositions so that showProfileDialog can toggle visibility through the
    // same MutableState that ProfileContent reads.
    val dialogState = remember { mutableStateOf(DialogState(false)) }
    // The Unit key runs load once each time this route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        vm.load()
    }

    // Every user action leaves through a callback: back goes to the view model, and the three
    // string callbacks open a dialog, a link or the dialer with the given value.
    ProfileContent(
        state = state,
        dialogState = dialogState.value,
        onBack = vm::onBack,
        onPrimaryAction = { showProfileDialog(context, dialogState, it) },
        onSecondaryAction = { openLink(context, it) },
        onCallback = { openDialer(context, it) }
    )
}

@Composable
fun ProfileContent(
    state: ProfileState,
    dialogState: DialogState,
    onBack: () -> Unit,
    onPrimaryAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    onCallback: (String) -> Unit
) {
    // A single remembered host is passed both to the scaffold's SnackbarHost and to ProfileBody,
    // so snackbars raised by the body appear in this scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(2131886703),
        navigationIcon = painterResource(2131231120),
        onNavigationClick = { onBack() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = {
            ProfileBody(state, snackbarHostState, dialogState, onCallback, onSecondaryAction, onPrimaryAction)
        }
    )
}

@Composable
fun OutlinedCardContainer(content: @Composable () -> Unit) {
    // Full-width card with 16dp side margins, a white container and a 1dp themed outline around
    // the supplied content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, colorResource(2131100470))
    ) {
        content()
    }
}

@Composable
fun ContainerOverlay(
    state: OverlayState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues
) {
    // Reading the state's value here makes this overlay recompose when the overlay is shown or
    // hidden.
    val content = state.content.value
    // Nothing is drawn until the overlay has been opened at a position
    if (content !is OverlayContent.Shown) return
    // The anchor is rebuilt only when the content changes; the float press position is rounded to
    // whole pixels for the popup.
    val anchor = remember(content) { OverlayAnchor(content.position.round()) }
    OverlayPopup(anchor, onDismiss, contentPadding)
}

@Composable
fun SelectableContainer(
    state: OverlayState,
    onDismiss: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Long-press handling is attached only while selected; an unselected container passes gestures
    // through untouched.
    val gestureModifier = if (selected) {
        // Keyed on state and onClick so the lambda, and the gesture detector that depends on it,
        // is replaced only when either changes.
        val onPress: (Offset) -> Unit = remember(state, onClick) {
            { offset ->
                onClick()
                // The caller's click runs before the overlay opens at the press offset, which is
                // local to this Box.
                state.show(offset)
            }
        }
        // Because onPress is a key, pointerInput restarts its tap detection whenever a new lambda
        // is remembered.
        Modifier.pointerInput(OverlayGestureKey, onPress) { detectTapGestures(onLongPress = onPress) }
    } else {
        Modifier
    }
    // propagateMinConstraints passes this Box's minimum size to the content and to the overlay
    // alike.
    Box(
        modifier = modifier.then(gestureModifier),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        content()
        // Composed after content so the overlay is drawn above it; it draws nothing until
        // state.show has been called.
        ContainerOverlay(state, onDismiss, contentPadding = contentPadding)
    }
}

@Composable
fun BannerCarousel(state: BannerState, goToDetailPage: (Any) -> Unit) {
    // An empty list becomes null, so no pager is composed at all when there are no banners.
    val banners = state.items.takeIf { it.isNotEmpty() }
    if (banners != null) {
        // One page per banner; the page index given to the lambda picks the banner, e.g. pageCount
        // 3 yields pages 0..2.
        CarouselPager(
            itemSpacing = 8.dp,
            contentPadding = PaddingValues(horizontal = 27.dp),
            peekWidth = 10.dp,
            pageCount = banners.size
        ) { page ->
            BannerPage(banners[page], goToDetailPage)
        }
    }
}

@Composable
fun PrivilegeSection(
    isLoggedIn: State<Boolean>,
    userName: String,
    homePrivilegeEntity: List<Any>,
    onEvent: (PrivilegeEvent) -> Unit,
    onItemClick: (Any, Int, String) -> Unit,
    errorState: MutableState<ErrorState?>
) {
    val error = errorState.value
    // The whole section is hidden when there is no error and nothing to show; an error alone still
    // renders the header and the error view.
    if (error == null && homePrivilegeEntity.isEmpty()) return

    // Logged-in users get a title formatted with their name; this same title string is later
    // passed to onItemClick.
    val title = if (isLoggedIn.value) {
        stringResource(2131886512, userName)
    } else {
        stringResource(2131886511)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the title take the leftover width and ellipsize on one line, so the
            // see-all link and search icon keep their size.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                color = colorResource(2131099717),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.sectionTitle
            )
            // indication = null turns off the press ripple; each clickable remembers its own
            // interaction source.
            Text(
                text = stringResource(2131886459),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onEvent(PrivilegeEvent.SeeAll) }
                ),
                color = colorResource(2131099717),
                style = AppTypography.link
            )
            Image(
                painter = painterResource(2131231122),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onEvent(PrivilegeEvent.Search) }
                )
            )
        }
        // An error takes priority over the list, even if items are present.
        if (error != null) {
            ErrorView(
                errorState = errorState,
                buttonTextRes = 2131886428,
                showButton = true,
                onClick = { onEvent(PrivilegeEvent.Retry) }
            )
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The index is the item's position in homePrivilegeEntity, so tapping the third
                // card calls onItemClick(item, 2, title).
                itemsIndexed(homePrivilegeEntity) { index, privilege ->
                    PrivilegeItemCard(item = privilege, onClick = { onItemClick(privilege, index, title) })
                }
            }
        }
    }
}

@Composable
fun rememberTextStyle(): TextStyle {
    // The family is rebuilt on every call, since nothing here is wrapped in remember.
    val fontFamily = FontFamily(
        listOf(
            Font(2131296256, FontWeight.W800),
            Font(2131296257, FontWeight.W700),
            Font(2131296258, FontWeight.W600)
        )
    )
    val baseStyle = TextStyle(fontFamily = fontFamily)
    val density = LocalDensity.current
    // Int.toSp treats the number as pixels, so at density 2 and font scale 1 this gives 11.5sp
    // line height and 12sp font size.
    val lineHeight = with(density) { 23.toSp() }
    val fontSize = with(density) { 24.toSp() }
    return baseStyle.copy(fontSize = fontSize, lineHeight = lineHeight)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetailListContent(items: List<Any>) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Image(
                painter = painterResource(2131231216),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The count is the size of the whole list, including items of types that no group
            // below shows.
            Text(
                text = stringResource(2131887347, items.size),
                style = AppTypography.sectionTitle
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        Text(
            text = stringResource(2131887383),
            modifier = Modifier.padding(bottom = 4.dp),
            style = AppTypography.subtitle
        )

        // Each group is shown only when the list holds items of its type
        items.filterIsInstance<PrimaryBenefit>().takeIf { it.isNotEmpty() }?.let { primaryBenefits ->
            Text(
                text = stringResource(2131887376),
                color = colorResource(2131099718),
                style = AppTypography.label
            )
            // FlowRow wraps the tags onto new lines, with 11dp gaps horizontally and vertically.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                PrimaryBenefitTags(primaryBenefits)
            }
        }

        // filterIsInstance keeps the original order within each group; the group order on screen
        // is fixed by the order of these blocks.
        items.filterIsInstance<SecondaryBenefit>().takeIf { it.isNotEmpty() }?.let { secondaryBenefits ->
            Text(
                text = stringResource(2131887342),
                modifier = Modifier.padding(top = 12.dp),
                color = colorResource(2131099718),
                style = AppTypography.label
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                SecondaryBenefitTags(secondaryBenefits)
            }
        }

        // This group uses the subtitle style and a larger 24dp top gap than the two label groups
        // above.
        items.filterIsInstance<ExtraBenefit>().takeIf { it.isNotEmpty() }?.let { extraBenefits ->
            Text(
                text = stringResource(2131887384),
                modifier = Modifier.padding(top = 24.dp),
                color = colorResource(2131099718),
                style = AppTypography.subtitle
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                ExtraBenefitTags(extraBenefits)
            }
        }

        // The links group adds spacers instead of text padding, and its tags receive the uri
        // handler read from the composition.
        items.filterIsInstance<BenefitLink>().takeIf { it.isNotEmpty() }?.let { benefitLinks ->
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
            )
            Text(
                text = stringResource(2131887345),
                style = AppTypography.subtitle
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                BenefitLinkTags(benefitLinks, uriHandler)
            }
        }

        // The divider is always drawn, even when no group was shown.
        HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(2131100470)
        )
    }
}

/**
 * The scale value is applied as layer alpha with clipping, e.g. 0.5 draws the content half
 * transparent.
 */
fun scaleModifier(modifier: Modifier, scale: Float): Modifier {
    // At exactly 1f the modifier is returned unchanged, so no graphics layer is added.
    return if (scale == 1f) modifier else modifier.graphicsLayer(alpha = scale, clip = true)
}

@Composable
fun DetailList(items: List<Any>) {
    DetailListContent(items)
}

@Composable
fun EmptyState(onClick: () -> Unit) {
    // The whole full-width row is the click target, and the caller's onClick is wrapped by
    // singleClick before being attached.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = singleClick(onClick)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131887011),
            modifier = Modifier.padding(vertical = 15.dp),
            color = colorResource(2131099687),
            textAlign = TextAlign.Center,
            style = AppTypography.button
        )
    }
}

fun containsLetters(text: String): Boolean {
    // Any code point from 128 upward counts, not only letters, so "12€" gives true while "123" and
    // the empty string give false.
    return text.any { it.isLetter() || it.code >= 128 }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun toListenableFuture(deferred: Deferred<Any?>): ListenableFuture<Any?> =
    CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                // A null cause means normal completion, the only case in which getCompleted
                // returns instead of throwing.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        // The returned object serves as the future's tag, which the adapter uses in the future's
        // description.
        deferred
    }

fun decimalMantissa(value: Double): Long {
    // Math.getExponent exceeds MAX_EXPONENT only for NaN and infinities, so this passes for every
    // finite value, zero included.
    require(isNormal(value)) { "not a normal value" }
    val exp = Math.getExponent(value)
    val raw = java.lang.Double.doubleToRawLongBits(value)
    val mantissa = raw and 0xfffffffffffffL
    // Zero and subnormal values report MIN_EXPONENT - 1 and lack the implicit leading bit, so
    // their 52 stored bits are doubled instead.
    return if (exp == java.lang.Double.MIN_EXPONENT - 1) {
        mantissa shl 1
    } else {
        // Normal values get the implicit bit 52 set, e.g. 1.0 has stored bits 0 and yields 1L shl
        // 52 = 4503599627370496.
        mantissa or (1L shl 52)
    }
}

fun isNormal(value: Double): Boolean {
    return Math.getExponent(value) <= java.lang.Double.MAX_EXPONENT
}

// Escapes the bytes the way a C string literal would, using octal for non-printable bytes
val ByteString.escaped: String
    get() {
        // Initial capacity equals the byte count; escapes make the result longer, and the builder
        // grows as needed.
        val builder = StringBuilder(size())
        for (i in 0 until size()) {
            // byteAt gives a signed byte, so values above 127 arrive here negative after toInt.
            val value = byteAt(i).toInt()
            when (value) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> {
                    // Printable ASCII is copied as is, once the quote and backslash cases above
                    // have been handled.
                    if (value in 32..126) {
                        builder.append(value.toChar())
                    } else {
                        builder.append('\\')
                        // Three octal digits from bits 7-6, 5-3 and 2-0; masking after ushr drops
                        // the sign extension, so byte -1 becomes \377.
                        builder.append((((value ushr 6) and 3) + 48).toChar())
                        builder.append((((value ushr 3) and 7) + 48).toChar())
                        builder.append(((value and 7) + 48).toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

fun UserProfileResponse.toUserProfile(currentLanguage: SupportedLanguage): UserProfileEntity {
    // English selects the EN name fields; every other language selects the TH fields.
    val (firstName, lastName) = if (currentLanguage == SupportedLanguage.ENGLISH) {
        firstnameEN to lastnameEN
    } else {
        firstnameTH to lastnameTH
    }
    // Every nullable string is turned into an empty string, the null same-price flag becomes
    // false, and the carbon and points values are passed through unchanged.
    return UserProfileEntity(
        thNameCombined = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim(),
        thFirstName = firstnameTH.orEmpty(),
        thLastName = lastnameTH.orEmpty(),
        enFirstName = firstnameEN.orEmpty(),
        enLastName = lastnameEN.orEmpty(),
        gender = gender.orEmpty(),
        thaiId = thaiId.orEmpty(),
        membershipCard = UserMemberLevel.findByKey(userTier.orEmpty()),
        membershipLabel = userTierLabel.orEmpty(),
        email = email.orEmpty(),
        profileImage = profileImage.orEmpty(),
        dob = dob.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        isSamePricePeriod = samePriceFlag ?: false,
        carbonFootprint = co2Total,
        selectedPoint = totalPoints
    )
}
