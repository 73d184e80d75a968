/*
 * Builds the Compose pieces of a redemption detail screen and adds a few non-UI helpers.
 * RedemptionScreen starts the view model's load, shows a loading screen until it finishes, then
 * wraps the detail content in animatedFullscreenLayout. That layout can slide a no-connection
 * overlay on top of the content. redemptionListRoute stacks campaignInfo (pointBadge, and
 * dateRangeText over pointsText) above detailTabs; termsSection feeds termsCard, which feeds
 * detailHeader. rewardsColumn renders rewardItem rows, and rewardSection renders memberLevelCard
 * tiles. serializeData and writeTypedValue write WorkManager Data as tagged binary records, and
 * readTypedValue reads one tagged payload back using the same tag numbers.
 */
package app.compose.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.work.Data
import androidx.work.Logger
import button.PillButton
import com.galrifen.android.R
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.oilprice.domain.model.PriceStateEntity
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import app.consent2.ConsentEntity
import dates.birthdayPeriodText
import dates.formatDisplayDate
import app.ui.screens2.GrsLogger
import hex.HexEncoder
import image.RemoteImage
import oilprice.model.OilPriceInformationEntity
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import pagestate.PageState
import record.ResultRecord
import app.redemption3.RedemptionItemDetail
import redemptionscreen.RedemptionOtpViewModel
import resourcepath.ResourcePath
import shadow.coloredShadow
import spacing.VerticalSpacer
import app.compose.lambdas.TabTitleResolver
import tabs.Tabs
import typography.TextStyles
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Draws one fixed-size tile for a member level, with an icon on top and the level name below it.
 * Each of the three when blocks is exhaustive over UserMemberLevel, so adding a level means adding
 * a branch to all three.
 */
@Suppress("FunctionName")
@Composable
fun memberLevelCard(
    modifier: Modifier = Modifier,
    level: UserMemberLevel,
) {
    // Picks the tier icon; tint Color.Unspecified below keeps the drawable's own colours.
    val startIcon =
        when (level) {
            UserMemberLevel.BRONZE -> R.drawable.ic_bronze_member_level_on
            UserMemberLevel.SILVER -> R.drawable.ic_silver_member_level_on
            UserMemberLevel.GOLD -> R.drawable.ic_gold_member_level_on
            UserMemberLevel.PLATINUM -> R.drawable.ic_platinum_member_level_on
        }
    val title =
        when (level) {
            UserMemberLevel.BRONZE -> R.string.level_bronze
            UserMemberLevel.SILVER -> R.string.level_silver
            UserMemberLevel.GOLD -> R.string.level_gold
            UserMemberLevel.PLATINUM -> R.string.level_platinum
        }
    // Picks the colour resource for the level name, one per level, in the same branch order as the
    // icon and title.
    val titleColor =
        when (level) {
            UserMemberLevel.BRONZE -> 2131100525
            UserMemberLevel.SILVER -> 2131100527
            UserMemberLevel.GOLD -> 2131100526
            UserMemberLevel.PLATINUM -> 2131100524
        }
    // The caller's modifier is chained after the fixed background, width and height, so it cannot
    // make the tile larger than 79.5 by 75.8 dp.
    Column(
        modifier =
            Modifier
                .background(
                    colorResource(2131100474),
                    RoundedCornerShape(8.dp),
                ).width(79.5.dp)
                .height(75.8.dp)
                .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(8.dp)
        Icon(
            painterResource(startIcon),
            contentDescription = "Icon of the particular tier in the allowed tier list",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified,
        )
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(title),
            color = colorResource(titleColor),
            textAlign = TextAlign.Center,
            style = TextStyles.tierLabel,
        )
    }
}

/**
 * Shows a "rewards" title over a horizontal lazy row of memberLevelCard tiles, one per level, in
 * list order.
 */
@Suppress("FunctionName")
@Composable
fun rewardSection(
    modifier: Modifier,
    contentPadding: PaddingValues,
    itemPadding: PaddingValues,
    levels: List<UserMemberLevel>,
) {
    // An empty list draws nothing at all, not even the title.
    if (levels.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // contentPadding applies only to the title; the row uses itemPadding as its own
            // content padding, so the two can be set apart.
            Text(
                modifier = Modifier.padding(contentPadding),
                text = stringResource(R.string.rewards),
                color = colorResource(R.color.cat_3),
                style = TextStyles.sectionTitle,
            )
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = itemPadding,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                items(levels) { level ->
                    memberLevelCard(level = level)
                }
            }
        }
    }
}

/**
 * Wraps every terms entry in one bordered card, drawing each through detailHeader.
 */
@Suppress("FunctionName")
@Composable
fun termsCard(
    items: List<OilPriceInformationEntity>,
    isPointTransfer: Boolean,
) {
    // The white background is laid down before the horizontal padding, so the 16 dp strip on each
    // side of the rounded card shows white.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White, RectangleShape)
                .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(2131100474)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, colorResource(R.color.linka50)),
    ) {
        // The "is last" flag goes into detailHeader's oilStationSelected parameter, which hides
        // the divider. With three items, dividers appear under the first two only.
        items.forEachIndexed { index, item ->
            detailHeader(item, index == items.lastIndex, isPointTransfer)
        }
    }
}

/**
 * Puts errorContent inside a full-size Scaffold and hands on the scaffold's inner padding so the
 * content clears any scaffold bars. The back button is hidden unless showBackButton is true.
 */
@Suppress("FunctionName")
@Composable
fun errorScaffold(
    consent: ConsentEntity,
    error: Throwable,
    onClick: () -> Unit,
    showBackButton: Boolean = false,
    onBackButtonClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
    ) { padding ->
        errorContent(
            modifier = Modifier.padding(padding),
            consent = consent,
            exception = error,
            showBackButton = showBackButton,
            onBackButtonClick = onBackButtonClick,
            onClick = onClick,
        )
    }
}

/**
 * Shows a 16 dp point icon next to up to two lines of text, with an ellipsis when longer.
 * dateRangeText and campaignInfo also use it for plain period text.
 */
@Suppress("FunctionName")
@Composable
fun pointsText(
    points: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.ic_point),
            contentDescription = "Point icon",
            modifier = Modifier.padding(vertical = 5.dp).size(16.dp),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = points,
            color = colorResource(R.color.cat_3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.pointsValue,
        )
    }
}

/**
 * Builds a "start - end" period string and shows it through pointsText, falling back to the start
 * or end label for any missing side.
 */
@Suppress("FunctionName")
@Composable
fun dateRangeText(
    startDate: String?,
    endDate: String?,
) {
    val dateTimeText =
        when {
            // Example: with both dates the text is both values passed through formatDisplayDate,
            // joined by " - ". With only a start date the right side becomes the end label string.
            startDate != null && endDate != null -> {
                "${formatDisplayDate(startDate)} - ${formatDisplayDate(endDate)}"
            }

            startDate != null -> {
                "${formatDisplayDate(startDate)} - ${stringResource(R.string.end)}"
            }

            // With neither date, the else branch shows the two label strings alone.
            endDate != null -> {
                val end = formatDisplayDate(endDate)
                "${stringResource(R.string.start)} - $end"
            }

            else -> {
                "${stringResource(R.string.start)} - ${stringResource(R.string.end)}"
            }
        }

    pointsText(
        points = dateTimeText,
    )
}

/**
 * Shows a title and then every reward as a rewardItem with 12 dp gaps. It uses a plain Column, not
 * a lazy list, so all rows are composed at once.
 */
@Suppress("FunctionName")
@Composable
fun rewardsColumn(
    modifier: Modifier,
    rewardUiInfoList: List<RewardUiInfo>,
    language: SupportedLanguage,
    onClick: (String, String?) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(2131886308),
            color = colorResource(R.color.cat_3),
            style = TextStyles.listTitle,
        )
        VerticalSpacer(12.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            rewardUiInfoList.forEach { rewardUiInfo ->
                rewardItem(
                    rewardUiInfo,
                    language,
                    onClick,
                )
            }
        }
    }
}

// region Detail Tabs

@Suppress("FunctionName")
@Composable
fun detailTabs(
    modifier: Modifier,
    onSelectTabChange: (RedemptionDetailContentTabType) -> Unit,
    tabType: RedemptionDetailContentTabType,
) {
    // The remembered index is seeded from tabType once. remember has no key, so a later different
    // tabType does not move the selection; only Tabs updates it from here on.
    val listState = remember { mutableIntStateOf(RedemptionDetailContentTabType.entries.indexOf(tabType)) }
    // Tab positions map to RedemptionDetailContentTabType.entries in declaration order; the
    // selection callback turns the index back into the enum entry.
    Tabs(
        modifier = modifier,
        listState = listState,
        listSize = RedemptionDetailContentTabType.entries.size,
        tabTitle = TabTitleResolver::setUpTabTitle,
        onSelectedChange = {
            onSelectTabChange(RedemptionDetailContentTabType.entries[it])
        },
    )
}

// endregion

// region DetailHeader
@Suppress("FunctionName")
@Composable
fun detailHeader(
    pointModel: OilPriceInformationEntity?,
    oilStationSelected: Boolean,
    isPointTransfer: Boolean,
) {
    // Renders one terms row with the name on the left and priceCard on the right, plus an optional
    // divider below. A null pointModel gives an empty name and no highlight.
    Column {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Point-transfer rows show transferName, and other rows show name. A missing value
            // becomes an empty string.
            val stationName =
                if (isPointTransfer) pointModel?.transferName.orEmpty() else pointModel?.name.orEmpty()
            // Highlighting needs a non-null model with isHighlighted set. The third argument is
            // true only for rows that are not point transfers.
            oilStationName(
                stationName,
                pointModel != null && pointModel.isHighlighted,
                !isPointTransfer,
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                priceCard(
                    isPointTransfer = isPointTransfer,
                    pointModel = pointModel,
                )
            }
        }
        // termsCard passes true here for the last item, so the final row has no divider under it.
        if (!oilStationSelected) {
            HorizontalDivider(
                modifier =
                    Modifier.padding(
                        start = 8.dp,
                        top = 8.dp,
                    ),
                color = colorResource(2131100470),
            )
        }
    }
}
// endregion

@Suppress("FunctionName")
@Composable
fun termsSection(
    rewardTerms: List<OilPriceInformationEntity>,
    isPointTransfer: Boolean,
) {
    // Passes straight through to termsCard with the same list and flag.
    termsCard(
        items = rewardTerms,
        isPointTransfer = isPointTransfer,
    )
}

/**
 * Draws one reward card with an image, name, joined brand list and, unless disabled, a points row
 * with an optional action pill.
 */
@Suppress("FunctionName")
@Composable
fun rewardItem(
    info: RewardUiInfo,
    language: SupportedLanguage,
    onClick: (String, String?) -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    // A disabled item is handed to thenIf with a half-alpha modifier. The shadow is applied before
    // the clip so it is drawn outside the rounded shape.
    Box(
        modifier =
            Modifier
                .thenIf(info.isDisabled, Modifier.alpha(0.5f))
                .coloredShadow(shape, colorResource(2131100470), 10.dp, 0.dp, 0.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(2131100481), RectangleShape)
                .padding(8.dp),
    ) {
        // IntrinsicSize.Min lets the text column fill the row's height, which the 86 dp image
        // sets. The brand text's weight can then push the points row to the bottom.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = if (info.isDisabled) Alignment.CenterVertically else Alignment.Top,
        ) {
            RemoteImage(
                modifier = Modifier.size(86.dp),
                imageUrl = info.imageUrl,
                shape = RoundedCornerShape(8.dp),
            )
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .thenIf(!info.isDisabled, Modifier.fillMaxHeight()),
            ) {
                Text(
                    text = info.name,
                    color = colorResource(R.color.cat_3),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = rewardTitleTextStyle(),
                )
                val oilBrands = info.brands
                val andStr = stringResource(R.string.and)
                // Only for languages other than Thai is the joining word padded with spaces.
                val separator = if (language != SupportedLanguage.THAI) " $andStr " else andStr
                // Example: brands [A, B, C] with the English word "and" give "A, B and C". A
                // single brand gives "A", and an empty list gives an empty string.
                val joinOilBrand =
                    if (oilBrands.size > 1) {
                        oilBrands.dropLast(1).joinToString(", ") + separator + oilBrands.last()
                    } else {
                        oilBrands.joinToString(separator)
                    }
                Text(
                    modifier = Modifier.thenIf(!info.isDisabled, Modifier.weight(1f)),
                    text = joinOilBrand,
                    color = colorResource(R.color.cat_2),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = brandsTextStyle(),
                )

                // Disabled items skip the whole points and button row; the card then shows only
                // the image, name and brands, centred vertically.
                if (!info.isDisabled) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.point_usage_label),
                            color = colorResource(2131099801),
                            style = pointUsageTextStyle(),
                        )

                        Spacer(modifier = Modifier.width(3.dp))

                        // isFree is checked before point, so a free item shows the free label even
                        // when it also has a point value.
                        if (info.isFree) {
                            Text(
                                text = stringResource(R.string.free),
                                color = colorResource(2131100467),
                                style = pointStatusTextStyle(),
                            )
                        } else if (info.point == null) {
                            Text(
                                text = stringResource(R.string.not_yet_determined),
                                color = colorResource(2131099801),
                                style = pointStatusTextStyle(),
                            )
                        } else {
                            Text(
                                text = info.point.toString(),
                                color = colorResource(2131099801),
                                style = pointUsageTextStyle(),
                            )
                        }

                        // The weighted spacer pushes the pill to the right end of the row.
                        Spacer(modifier = Modifier.weight(1f))

                        // Show button use or preview
                        if (info.isRedeemable) {
                            PillButton(
                                height = 24.dp,
                                contentPadding =
                                    PaddingValues(
                                        horizontal = 9.dp,
                                        vertical = 2.dp,
                                    ),
                                onClick = { onClick(info.id, null) },
                                content = {
                                    iconUpons(
                                        isConfigure = false,
                                        isUseUpon = true,
                                    )
                                },
                            )
                        } else if (info.isRedeemed) {
                            PillButton(
                                height = 24.dp,
                                contentPadding =
                                    PaddingValues(
                                        horizontal = 9.dp,
                                        vertical = 2.dp,
                                    ),
                                content = {
                                    iconUpons(
                                        isConfigure = false,
                                        isUseUpon = false,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks an overlay above the main content. The overlay slides up from the bottom over 260 ms when
 * isVisible turns true and slides back down when it turns false.
 */
@Suppress("FunctionName")
@Composable
fun animatedFullscreenLayout(
    isVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit = {},
    onRetryClick: () -> Unit,
    onBackIconClick: () -> Unit = { onVisibilityChange(false) },
    fullscreenContent: @Composable () -> Unit = {
        InternetConnectionObserver(
            onRetryClick = onRetryClick,
            onBackIconClick = onBackIconClick,
        )
    },
    content: @Composable () -> Unit,
) {
    Box {
        // zIndex 1 keeps the overlay drawn above content, which stays composed underneath at all
        // times. An offset equal to the full height starts and ends the overlay just off the
        // bottom edge.
        AnimatedVisibility(
            visible = isVisible,
            modifier = Modifier.zIndex(1f),
            enter =
                slideInVertically(
                    animationSpec = tween(durationMillis = 260),
                    initialOffsetY = { it },
                ),
            exit =
                slideOutVertically(
                    animationSpec = tween(durationMillis = 260),
                    targetOffsetY = { it },
                ),
            label = "Animate fullscreen layout for checking internet connection",
        ) {
            fullscreenContent()
        }
        content()
    }
}

/**
 * Turns a PageState into UI. Idle draws nothing, Loading and Error call their optional slots, and
 * any other state shows either the empty slot or a lazy list with a header, itemCount rows and a
 * footer.
 */
@Suppress("FunctionName")
@Composable
fun pageStateContent(
    modifier: Modifier,
    isVisible: Boolean = true,
    innerPadding: PaddingValues = PaddingValues(),
    size: Dp = 0.dp,
    itemCount: Int,
    pageState: PageState,
    onDetail: @Composable LazyItemScope.(Int) -> Unit,
    onError: (@Composable (Throwable) -> Unit)? = null,
    onLoading: (@Composable () -> Unit)? = null,
    onEmpty: (@Composable () -> Unit)? = null,
    header: @Composable LazyItemScope.() -> Unit,
    footer: @Composable LazyItemScope.() -> Unit,
    onLoadMore: () -> Unit,
) {
    when (pageState) {
        is PageState.Idle -> {
            return
        }
        is PageState.Loading -> {
            onLoading?.invoke()
        }
        is PageState.Error -> {
            onError?.invoke(pageState.error)
        }
        else -> {
            // A count of zero or below counts as empty; if onEmpty is null, nothing is drawn.
            if (itemCount <= 0) {
                onEmpty?.invoke()
            } else {
                // Guards against requesting the next page more than once per composition
                var loadMoreRequested = remember { false }
                // The list state is remembered only inside this branch, so the scroll position is
                // dropped whenever pageState moves to Loading, Error or Idle and the list leaves
                // composition.
                LazyColumn(
                    modifier = modifier,
                    state = rememberLazyListState(),
                    contentPadding = innerPadding,
                    verticalArrangement = Arrangement.spacedBy(size),
                    userScrollEnabled = isVisible,
                ) {
                    item { header() }
                    items(itemCount) { index ->
                        onDetail(index)
                        // Loading more is asked for when the last data row is composed. With
                        // itemCount 20 that is index 19, right after onDetail(19) runs, before the
                        // footer item.
                        if (index == itemCount - 1 && !loadMoreRequested) {
                            loadMoreRequested = true
                            onLoadMore()
                        }
                    }
                    item { footer() }
                }
            }
        }
    }
}

/**
 * Shows a card with rounded top corners that holds the campaign summary above the detail tabs. Tab
 * changes go straight to onSelectTabChange.
 */
@Suppress("FunctionName")
@Composable
fun redemptionListRoute(
    modifier: Modifier,
    onSelectTabChange: (RedemptionDetailContentTabType) -> Unit,
    detail: RedemptionItemDetail,
    selectedTabType: RedemptionDetailContentTabType,
) {
    Card(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = 24.dp,
                topEnd = 24.dp,
            ),
        colors =
            CardDefaults.cardColors(
                containerColor = colorResource(2131100481),
            ),
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            campaignInfo(
                modifier = Modifier.fillMaxWidth(),
                detail = detail,
            )
            detailTabs(
                modifier = Modifier.fillMaxWidth(),
                onSelectTabChange = onSelectTabChange,
                tabType = selectedTabType,
            )
        }
    }
}

@Suppress("FunctionName")
@Composable
fun campaignInfo(
    modifier: Modifier,
    detail: RedemptionItemDetail,
) {
    // IntrinsicSize.Min gives the row a height equal to its tallest column, so the VerticalDivider
    // spans the full height.
    Row(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    colorResource(2131099791).copy(alpha = 0.5f),
                    RectangleShape,
                ).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // When hidePrice is set, the price column and its divider are left out and the period
        // column, with weight 1, takes the whole width.
        if (!detail.hidePrice) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(R.string.product_unit_price),
                    color = colorResource(R.color.cat_2),
                    style = TextStyles.caption,
                )
                Spacer(modifier = Modifier.height(2.dp))
                pointBadge(detail.unitPrice)
            }
            VerticalDivider(
                thickness = 1.dp,
                color = colorResource(2131100470),
            )
        }
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(R.string.campaign_period),
                color = colorResource(R.color.cat_2),
                style = TextStyles.caption,
            )
            Spacer(modifier = Modifier.height(2.dp))

            // Birthday-privilege campaigns show text from birthdayPeriodText, remembered until
            // detail changes. All other campaign types show the start and end dates.
            if (detail.campaignType == CampaignType.BIRTHDAY_PRIVILEGE) {
                val birthdayText = remember(detail) { birthdayPeriodText() }
                pointsText(birthdayText)
            } else {
                dateRangeText(
                    startDate = detail.startDate,
                    endDate = detail.endDate,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Suppress("FunctionName")
@Composable
fun pointBadge(value: Double) {
    Row {
        Column {
            Icon(
                painterResource(R.drawable.ic_reward),
                contentDescription = "Point icon",
                modifier = Modifier.padding(vertical = 5.dp).size(16.dp),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        FlowRow {
            Text(
                text = value.toString(),
            )
        }
    }
}

@Suppress("FunctionName")
@Composable
fun RedemptionScreen(viewModel: RedemptionOtpViewModel = koinViewModel(parameters = { parametersOf() })) {
    // Keyed on Unit, so load() runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // While isLoading holds true, only LoadingScreen is shown. Otherwise the item collection is
    // shown under the no-connection overlay, whose retry calls viewModel.retry().
    if (viewModel.isLoading.value) {
        LoadingScreen()
    } else {
        animatedFullscreenLayout(
            isVisible = viewModel.isNoConnectionVisible.value,
            onRetryClick = { viewModel.retry() },
        ) {
            itemDetailCollection(
                viewModel = viewModel,
            )
        }
    }
}

/**
 * Sends the format and args to GrsLogger.logFormatted, then returns a ResultRecord built only from
 * time and message; the logged format and args are not kept in the record.
 */
fun logAndCreateRecord(
    tag: String,
    format: String,
    args: Array<Any?>,
    time: Long,
    message: String,
): ResultRecord {
    GrsLogger.logFormatted(tag, format, args)
    return ResultRecord(time, message)
}

/**
 * Looks up a string resource whose name is prefixID followed by the HexEncoder text of the SHA-256
 * digest of data's UTF-8 bytes. It returns null when no such resource exists or lookup fails.
 */
fun getHashedResourceString(
    context: Context,
    packageName: String,
    prefixID: String,
    data: String,
): String? {
    try {
        val bytes = data.toByteArray(Charsets.UTF_8)
        val digest = MessageDigest.getInstance("SHA-256")
        val md: ByteArray = digest.digest(bytes)
        val hash: String = HexEncoder.encode(md)
        val key = prefixID + hash
        return if (TextUtils.isEmpty(key)) {
            null
        } else {
            // getIdentifier returns 0 when no string resource has that name in packageName, which
            // leads to the null branch below.
            val id = context.resources.getIdentifier(key, "string", packageName)
            if (id != 0) {
                try {
                    context.resources.getString(id)
                } catch (ex: Resources.NotFoundException) {
                    null
                }
            } else {
                null
            }
        }
    } catch (e: NoSuchAlgorithmException) {
        Log.e("ResourcesUtils", "getResources exception:" + e.message)
    } catch (e: UnsupportedEncodingException) {
        Log.e("ResourcesUtils", "getResources exception:" + e.message)
    }
    return null
}

/**
 * Reads one payload from the stream for a type tag already read, using the same numbering that
 * writeTypedValue writes. It does not read the key that writeTypedValue writes after each payload.
 */
fun readTypedValue(
    inputStream: DataInputStream,
    type: Byte,
): Serializable? {
    // Tags 1 to 7 are single values, 8 to 14 are arrays of the same kinds, and 0 is null. Any
    // other tag throws IllegalStateException.
    return when (type.toInt()) {
        0 -> {
            null
        }
        1 -> {
            inputStream.readBoolean()
        }
        2 -> {
            inputStream.readByte()
        }
        3 -> {
            inputStream.readInt()
        }
        4 -> {
            inputStream.readLong()
        }
        5 -> {
            inputStream.readFloat()
        }
        6 -> {
            inputStream.readDouble()
        }
        7 -> {
            inputStream.readUTF()
        }
        8 -> {
            // Each array payload is an Int length followed by that many elements. A negative
            // length makes arrayOfNulls throw.
            val length = inputStream.readInt()
            val array = arrayOfNulls<Boolean>(length)
            array.indices.forEach { i -> array[i] = inputStream.readBoolean() }
            array
        }
        9 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<Byte>(length)
            array.indices.forEach { i -> array[i] = inputStream.readByte() }
            array
        }
        10 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<Int>(length)
            array.indices.forEach { i -> array[i] = inputStream.readInt() }
            array
        }
        11 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<Long>(length)
            array.indices.forEach { i -> array[i] = inputStream.readLong() }
            array
        }
        12 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<Float>(length)
            array.indices.forEach { i -> array[i] = inputStream.readFloat() }
            array
        }
        13 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<Double>(length)
            array.indices.forEach { i -> array[i] = inputStream.readDouble() }
            array
        }
        14 -> {
            val length = inputStream.readInt()
            val array = arrayOfNulls<String>(length)
            array.indices.forEach { i ->
                val value = inputStream.readUTF()
                // The marker string stands for a null element
                array[i] = value.takeUnless { it == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d" }
            }
            array
        }
        else -> {
            throw IllegalStateException("Unsupported type $type")
        }
    }
}

/**
 * Maps a price movement to a text colour. UP and DOWN each have a fixed resource; null or any
 * other state uses one of two neutral colours picked by isLightMode.
 */
@Composable
fun priceStateColor(
    state: PriceStateEntity?,
    isLightMode: Boolean = true,
): Color =
    when (state) {
        PriceStateEntity.UP -> {
            colorResource(id = R.color.or50)
        }
        PriceStateEntity.DOWN -> {
            colorResource(id = R.color.linka50)
        }
        else -> {
            if (isLightMode) {
                colorResource(id = R.color.cat_3)
            } else {
                colorResource(id = R.color.cat_2)
            }
        }
    }

/**
 * Writes Data as a header, an Int entry count and one tagged record per entry. On IOException it
 * logs and returns an empty byte array.
 */
fun serializeData(data: Data): ByteArray =
    try {
        val outputStream = ByteArrayOutputStream()
        DataOutputStream(outputStream).use { stream ->
            // Header: format marker followed by the format version
            stream.writeShort(-21521)
            stream.writeShort(1)
            // Entries are written in keyValueMap's iteration order, each as tag, payload, key.
            val values = data.keyValueMap
            stream.writeInt(values.size)
            for ((key, value) in values) {
                writeTypedValue(stream, key, value)
            }
            stream.flush()
            // The size limit is checked only after every entry is written. The
            // IllegalStateException it throws is not an IOException, so the catch below does not
            // turn it into an empty array.
            if (stream.size() > 10240) {
                throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
            }
            outputStream.toByteArray()
        }
    } catch (e: IOException) {
        Logger.get().error(F3.k_2.a, "Error in Data#toByteArray: ", e)
        ByteArray(0)
    }

/**
 * Writes one entry as a type tag byte, then the payload, then the key in modified UTF-8. A value
 * type not listed throws IllegalArgumentException before the key is written.
 */
fun writeTypedValue(
    stream: DataOutputStream,
    key: String,
    value: Any?,
) {
    when (value) {
        null -> {
            stream.writeByte(0)
        }
        is Boolean -> {
            stream.writeByte(1)
            stream.writeBoolean(value)
        }
        is Byte -> {
            stream.writeByte(2)
            stream.writeByte(value.toInt())
        }
        is Int -> {
            stream.writeByte(3)
            stream.writeInt(value)
        }
        is Long -> {
            stream.writeByte(4)
            stream.writeLong(value)
        }
        is Float -> {
            stream.writeByte(5)
            stream.writeFloat(value)
        }
        is Double -> {
            stream.writeByte(6)
            stream.writeDouble(value)
        }
        is String -> {
            stream.writeByte(7)
            stream.writeUTF(value)
        }
        is Array<*> -> {
            // Only boxed object arrays match these classes. Primitive arrays such as IntArray are
            // not Array<*>, so they reach the else branch below and throw.
            val type =
                when (value::class) {
                    Array<Boolean>::class -> 8
                    Array<Byte>::class -> 9
                    Array<Int>::class -> 10
                    Array<Long>::class -> 11
                    Array<Float>::class -> 12
                    Array<Double>::class -> 13
                    Array<String>::class -> 14
                    else -> throw IllegalArgumentException("Unsupported value type ${value::class.simpleName}")
                }
            stream.writeByte(type)
            stream.writeInt(value.size)
            for (element in value) {
                // Null elements in numeric or Boolean arrays are written as zero or false, so they
                // read back as those values rather than null. Null String elements are written as
                // the marker string.
                when (type) {
                    8 -> stream.writeBoolean((element as? Boolean) ?: false)
                    9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                    10 -> stream.writeInt((element as? Int) ?: 0)
                    11 -> stream.writeLong((element as? Long) ?: 0L)
                    12 -> stream.writeFloat((element as? Float) ?: 0.0f)
                    13 -> stream.writeDouble((element as? Double) ?: 0.0)
                    14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                }
            }
        }
        else -> {
            throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
        }
    }
    stream.writeUTF(key)
}

/**
 * Splits a path at its last slash. The group part keeps the trailing slash: "a/b/c" gives group
 * "a/b/" and resource "c".
 */
fun splitResourcePath(resourcePath: String): ResourcePath {
    if (resourcePath.isEmpty()) {
        return ResourcePath()
    }
    val x: Int = resourcePath.lastIndexOf('/')
    // An empty path, a path with no slash, or one ending in a slash, such as "abc" or "a/", all
    // give a default ResourcePath.
    if (x == -1 || x == resourcePath.length - 1) {
        return ResourcePath()
    }
    val groupID = resourcePath.substring(0, x + 1)
    val resourceID = resourcePath.substring(x + 1)
    return ResourcePath(groupID, resourceID)
}

/**
 * Treats the Long's bits as an unsigned 64-bit number. The top 53 bits are scaled by 2048 and the
 * low 11 bits are added, so the first part fits a Double's mantissa exactly.
 */
fun unsignedLongToDouble(value: Long): Double {
    // Example: -1 gives (2^53-1)*2048 plus 2047, which rounds to about 1.8446744073709552E19.
    val l1 = (value ushr 11).toDouble() * 2048
    val l2 = value and 0x7ffL
    return l1 + l2.toDouble()
}

/**
 * Formats the Long's bits as an unsigned number in the given radix. Non-negative values use the
 * normal signed conversion.
 */
fun unsignedLongToString(
    radix: Int,
    value: Long,
): String {
    if (value >= 0) {
        return value.toString(radix)
    } else {
        val radix1 = radix.toLong()
        // Unsigned division: halve the value, divide, then double the quotient and correct the remainder.
        var quotient = (value ushr 1) / radix1 shl 1
        // This multiply may overflow, but the wrapped result still gives the right remainder.
        // Example: -1 in radix 10 gives quotient 1844674407370955160 and rem 15, which is
        // corrected to 5 and quotient 1844674407370955161, giving "18446744073709551615".
        var rem = value - quotient * radix1
        if (rem >= radix1) {
            rem -= radix1
            quotient += 1
        }
        // rem is below radix here, so it adds exactly one final digit after the quotient's digits.
        return quotient.toString(radix) + rem.toString(radix)
    }
}
