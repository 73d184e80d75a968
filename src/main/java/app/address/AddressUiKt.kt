package app.address

import app.address3.UserAddressPrefixes
import addressinfo.defaultInfoOrders
import app.address2.UserAddress
import android.graphics.BlurMaskFilter
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import backhandler.BackProgressCallback
import banner.HighlightBanner
import banner.HighlightBannerCard
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType
import app.error.NetworkError
import helpcenter.HelpCenterBottomBar
import helpcenter.HelpCenterContent
import helpcenter.HelpCenterTopBar
import helpcenter.HelpCenterViewModel
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import org.koin.androidx.compose.koinViewModel
import pager.AutoScrollPager
import state.UiError
import state.UiState
import stream.SourceHandle
import kotlin.coroutines.Continuation

@Composable
fun HelpCenterScreen(
    state: UiState,
    onBack: () -> Unit,
    onContactUsClick: () -> Unit,
    onFaqClick: (FaqAllEntity) -> Unit,
    onHowToClick: (HowToMenuEntity) -> Unit,
    onRetry: () -> Unit,
    onFaqMenuClick: (String) -> Unit,
) {
    // True only when the state is a UiError whose error is a NetworkError; any other state,
    // including other UiError causes, gives false to the top bar.
    val isNetworkError by rememberUpdatedState(state is UiError && state.error is NetworkError)
    Scaffold(
        topBar = { HelpCenterTopBar(onBack = onBack, isNetworkError = isNetworkError) },
        bottomBar = { HelpCenterBottomBar(state = state, onContactUsClick = onContactUsClick) },
    ) { innerPadding ->
        HelpCenterContent(
            state = state,
            paddingValues = innerPadding,
            onHowToClick = onHowToClick,
            onFaqMenuClick = onFaqMenuClick,
            onFaqClick = onFaqClick,
            onRetry = onRetry,
        )
    }
}

@Composable
fun HighlightBannerPager(highlightBanners: List<HighlightBanner>, onBannerClick: (Int, HighlightBanner) -> Unit) {
    // Swiping is turned off, so pages change only through the pager's own timer, and pageCount
    // follows the list size on every recomposition. The same page index picks the card and is
    // passed back with its banner on click.
    AutoScrollPager(
        pageSpacing = 8.dp,
        userScrollEnabled = false,
        autoScrollDelaySeconds = 10,
        pageCount = highlightBanners.size,
        showIndicator = true,
    ) { page ->
        HighlightBannerCard(banner = highlightBanners[page]) { onBannerClick(page, highlightBanners[page]) }
    }
}

@Composable
fun HelpCenterRoute() {
    val viewModel = koinViewModel<HelpCenterViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    // The Unit key runs this once when the route enters composition, passing whatever state the
    // flow holds at that moment; later state changes do not call onScreenShown again.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown(uiState.value)
    }
    // Reading value during composition subscribes this function, so every new uiState emission
    // recomposes the screen with it.
    val state = uiState.value
    HelpCenterScreen(
        state = state,
        onBack = viewModel::onBack,
        onContactUsClick = viewModel::navigateToContactUs,
        onFaqClick = viewModel::navigateToFaq,
        onHowToClick = viewModel::navigateToHowToDetail,
        onRetry = viewModel::onRetry,
        onFaqMenuClick = viewModel::trackFaqMenuClick,
    )
}

/** Forwards back gestures of the current dispatcher to [onBack] while [enabled] is true. */
@Composable
fun BackProgressHandler(enabled: Boolean, onBack: suspend (Flow<BackEventCompat>) -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val onBackScope = rememberCoroutineScope()
    // The callback is created once per call site, so it keeps its place in the dispatcher while
    // the lambda and scope change beneath it.
    val callback = remember {
        BackProgressCallback(enabled).apply {
            scope = onBackScope
            this.onBack = currentOnBack
        }
    }
    // Keyed on the handler and scope, this block runs again during composition whenever either
    // changes, copying them into the existing callback instead of building a new one.
    remember(currentOnBack, onBackScope) {
        callback.onBack = currentOnBack
        callback.scope = onBackScope
    }
    // Enabling is applied after composition commits, so the callback's flag can briefly lag one
    // frame behind the enabled parameter.
    LaunchedEffect(enabled) {
        callback.isEnabled = enabled
    }
    // This throws IllegalStateException when the composition is hosted without a back-dispatcher
    // owner.
    val dispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // The callback is registered again if the lifecycle owner or dispatcher changes, and it is
    // removed when the effect leaves, so it is never left on a dispatcher that is gone.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }
}

/**
 * Prefix and value are joined by one space unless the value already begins with the prefix, e.g.
 * "Sukhumvit" with "Rd." gives "Rd. Sukhumvit", and "Rd. Sukhumvit" stays as is.
 */
private fun String.prefixedWith(prefix: String): String =
    if (!startsWith(prefix)) "$prefix $this" else this

fun formatAddress(
    houseNumber: String,
    road: String,
    subDistrict: String,
    district: String,
    villageAndAlley: String,
    province: String,
    postalCode: String,
    infoOrders: List<UserAddressInfoType>,
    prefixForBangkok: UserAddressPrefixes,
    prefixForOthers: UserAddressPrefixes,
): String {
    // Bangkok is detected by the province starting with a fixed escaped prefix or with "Bangkok"
    // in any letter case, so "bangkok metropolis" also matches.
    val isBangkok = province.startsWith("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e") ||
        province.startsWith("Bangkok", ignoreCase = true)
    val prefixes = if (isBangkok) prefixForBangkok else prefixForOthers
    val formatted = LinkedHashMap<UserAddressInfoType, String>()
    formatted[UserAddressInfoType.HOUSE_NUMBER] = houseNumber.prefixedWith(prefixes.houseNumber)
    formatted[UserAddressInfoType.VILLAGE_AND_ALLEY] = villageAndAlley.prefixedWith(prefixes.villageAndAlley)
    formatted[UserAddressInfoType.ROAD] = road.prefixedWith(prefixes.road)
    formatted[UserAddressInfoType.SUB_DISTRICT] = subDistrict.prefixedWith(prefixes.subDistrict)
    formatted[UserAddressInfoType.DISTRICT] = district.prefixedWith(prefixes.district)
    // Bangkok addresses show the province without a prefix.
    formatted[UserAddressInfoType.PROVINCE] = if (!isBangkok) province.prefixedWith(prefixes.province) else province
    formatted[UserAddressInfoType.POSTAL] = postalCode.prefixedWith(prefixes.postalCode)

    val parts = ArrayList<String>()
    // infoOrders alone sets which fields appear and in what order; a type listed twice is output
    // twice, and an unlisted type is left out.
    for (type in infoOrders) {
        val value = formatted[type]?.trim()
        // Emptiness is checked on the raw field, because the prefixed value of a blank field still
        // holds the prefix. This when has no else branch, so each new UserAddressInfoType entry
        // needs a branch here.
        val source = when (type) {
            UserAddressInfoType.HOUSE_NUMBER -> houseNumber
            UserAddressInfoType.VILLAGE_AND_ALLEY -> villageAndAlley
            UserAddressInfoType.ROAD -> road
            UserAddressInfoType.SUB_DISTRICT -> subDistrict
            UserAddressInfoType.DISTRICT -> district
            UserAddressInfoType.PROVINCE -> province
            UserAddressInfoType.POSTAL -> postalCode
        }
        // Example: house number "12" with prefix "No." gives "No. 12"; with a blank road, orders
        // [HOUSE_NUMBER, ROAD] produce just "No. 12".
        val part = if (!source.isBlank()) value else null
        if (part != null) {
            parts.add(part)
        }
    }
    return parts.joinToString(" ")
}

/**
 * The outline is grown by spread on every side and then moved back by spread plus the offset, so
 * it stays centred on the shifted bounds. Example: a 100x50 px box, spread 4 px, offset (0, 4)
 * gives a 108x58 outline drawn from (-4, 0).
 */
private fun DrawScope.drawShapeShadow(shape: Shape, color: Color, blur: Dp, offsetX: Dp, offsetY: Dp, spread: Dp) {
    val spreadPx = spread.toPx()
    val outline = shape.createOutline(
        Size(size.width + spreadPx * 2, size.height + spreadPx * 2),
        layoutDirection,
        this,
    )
    val paint = Paint().apply { this.color = color }
    // A blur mask is set only for a positive radius; NORMAL blurs both inside and outside the
    // outline's edge.
    if (blur.toPx() > 0f) {
        paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(offsetX.toPx() - spreadPx, offsetY.toPx() - spreadPx)
        canvas.drawOutline(outline, paint)
        canvas.restore()
    }
}

fun Modifier.dropShadow(
    shape: RoundedCornerShape,
    color: Color = Color.Black.copy(alpha = 0.25f),
    blur: Dp = 4.dp,
    offsetY: Dp,
    offsetX: Dp = 0.dp,
): Modifier {
    // Zero spread makes the shadow outline exactly the size of the drawn bounds, and drawBehind
    // puts it under the content.
    val spread = 0.dp
    return drawBehind { drawShapeShadow(shape, color, blur, offsetX, offsetY, spread) }
}

/**
 * This is composable only because the prefix sets come from string resources.
 */
@Composable
fun UserAddress.addressText(infoOrders: List<UserAddressInfoType> = UserAddressInfoType.defaultInfoOrders()): String =
    toAddressText(infoOrders, prefixesForBangkok(), prefixesForOthers())

@Composable
fun UserAddress.firstName(language: SupportedLanguage): String = when (language) {
    SupportedLanguage.THAI -> firstNameTh
    SupportedLanguage.ENGLISH -> firstNameEn
}

/**
 * Arguments are positional, so their order must match formatAddress's parameters, where
 * villageAndAlley comes after district.
 */
fun UserAddress.toAddressText(
    infoOrders: List<UserAddressInfoType>,
    prefixForBangkok: UserAddressPrefixes,
    prefixForOthers: UserAddressPrefixes,
): String = formatAddress(
    houseNumber,
    road,
    subDistrict,
    district,
    villageAndAlley,
    province,
    postalCode,
    infoOrders,
    prefixForBangkok,
    prefixForOthers,
)

/**
 * Both names are joined by one space with no trimming, so a blank last name leaves a trailing
 * space.
 */
@Composable
fun UserAddress.fullName(language: SupportedLanguage): String =
    listOf(firstName(language), lastName(language)).joinToString(" ")

@Composable
fun UserAddress.lastName(language: SupportedLanguage): String = when (language) {
    SupportedLanguage.THAI -> lastNameTh
    SupportedLanguage.ENGLISH -> lastNameEn
}

/**
 * Example: value 0x3E0 with shift 5 gives 0x1F, that is 31.
 */
fun fiveBitsAt(value: Int, shift: Int): Int = (value shr shift) and 0x1f

fun Modifier.innerShadow(
    shape: Shape,
    color: Color,
    blur: Dp,
    offsetY: Dp,
    offsetX: Dp,
    spread: Dp,
): Modifier = drawWithContent {
    // Content is drawn first, so the shadow lies over it.
    drawContent()
    val outline = shape.createOutline(size, layoutDirection, this)
    val paint = Paint().apply {
        this.color = color
        style = PaintingStyle.Stroke
        // The stroke is centred on the edge and the clip below keeps only its inner half, so a
        // spread of 8dp gives a band about 4dp wide before offsetting.
        strokeWidth = spread.toPx()
    }
    if (blur.toPx() > 0f) {
        paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    drawIntoCanvas { canvas ->
        canvas.save()
        // The clip is set before the translation, so it stays on the unshifted shape while the
        // stroke moves by the offset.
        canvas.clipPath(Path().apply { addOutline(outline) })
        canvas.translate(offsetX.toPx(), offsetY.toPx())
        canvas.drawOutline(outline, paint)
        canvas.restore()
    }
}

/**
 * Road and village-and-alley are optional here; every other address field must have non-whitespace
 * text.
 */
fun UserAddress.hasRequiredAddressFields(): Boolean =
    listOf(houseNumber, subDistrict, district, province, postalCode).all { !it.isBlank() }

/**
 * This matches the check above minus the house number.
 */
fun UserAddress.hasAreaFields(): Boolean =
    !subDistrict.isBlank() && !district.isBlank() && !province.isBlank() && !postalCode.isBlank()

fun isPunctuation(codePoint: Int): Boolean {
    // getType returns an Int while the category constants are Byte, hence toInt(). Only the seven
    // punctuation categories match, so symbols such as '$' or '+' return false.
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * The whole source is read into memory, and use closes the handle when reading ends or throws.
 */
suspend fun readToBuffer(handle: SourceHandle): Buffer = handle.use {
    val buffer = Buffer()
    it.source.readAll(buffer)
    buffer
}

@Composable
fun prefixesForBangkok(): UserAddressPrefixes {
    val houseNumber = stringResource(2131886904)
    val villageAndAlley = stringResource(2131886915)
    val road = stringResource(2131886909)
    val subDistrict = stringResource(2131886911)
    val district = stringResource(2131886869)
    val postalCode = stringResource(2131886916)
    // With no keys, the object built from the first composition's strings is kept at this call
    // site even if the resources later resolve differently.
    return remember {
        UserAddressPrefixes(houseNumber, villageAndAlley, road, subDistrict, district, "", postalCode)
    }
}

@Composable
fun prefixesForOthers(): UserAddressPrefixes {
    val houseNumber = stringResource(2131886904)
    val villageAndAlley = stringResource(2131886915)
    val road = stringResource(2131886909)
    // Sub-district and district use different resources from the Bangkok set, and a province
    // prefix is added here only.
    val subDistrict = stringResource(2131886912)
    val district = stringResource(2131886870)
    val province = stringResource(2131886908)
    val postalCode = stringResource(2131886916)
    return remember {
        UserAddressPrefixes(houseNumber, villageAndAlley, road, subDistrict, district, province, postalCode)
    }
}

/** Resumes the continuation; exceptions thrown while resuming are ignored. */
fun <T> Continuation<T>.resumeSafely(result: Result<T>) {
    try {
        // Only Exception subclasses are caught; an Error thrown while resuming still propagates.
        resumeWith(result)
    } catch (e: Exception) {
    }
}

fun Modifier.shadow(
    color: Color = Color(0xFFECECEC),
    blur: Dp = 4.dp,
    offsetX: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    spread: Dp = 4.dp,
    cornerRadius: Dp = 8.dp,
    inset: Dp = 0.dp,
): Modifier = then(
    Modifier.drawBehind {
        // Inset shrinks the spread: 4dp spread with 4dp inset draws at exactly the bounds, and 6dp
        // inset gives -2dp, an outline 4dp smaller on each axis.
        drawShapeShadow(RoundedCornerShape(cornerRadius), color, blur, offsetX, offsetY, spread - inset)
    }
)
