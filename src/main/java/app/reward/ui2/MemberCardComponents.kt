/*
 * Builds a rewards member card from plain parameters: MemberLevelCard stacks HeaderSection on top,
 * then, depending on its inputs, StationInfoSection, the animated bottom-sheet block, a banner
 * image and a tier card image, all inside one column painted with ColorFactory.cardBackground. The
 * only local state is the sheet's expanded flag and a source value derived from memberLevel and
 * profileState. Every tap leaves through the caller's lambdas, with banner and tier taps passing a
 * link and title pair. The header supplies the rounded top corners, because the main content
 * column below it is not clipped.
 */
package app.reward.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uistate.AddressSource
import app.datetime.formatDate
import app.format.formatDecimal
import app.format.formatNumber
import app.reward.theme.ColorFactory
import app.station.ui.applyGraphicsLayer
import app.tier.UserTierEntity
import app.ui.screens2.animateBottomSheet
import app.ui.theme.AppTypography
import app.ui3.renderItemCard
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

/**
 * Used both as the header's top-corner radius and as the inner strip's top padding. Because the
 * strip has empty content, that padding sets its height: 2dp outer inset plus 32dp gives a header
 * 34dp tall.
 */
private val HeaderCornerRadius = 32.dp

/**
 * Compose limits a rounded corner to half the shape's smaller side, so any radius at least that
 * large gives the pill fully round ends.
 */
private val PillCornerRadius = 100.dp

/**
 * Renders the header section of the member card
 */
@Composable
fun HeaderSection() {
    // Clipping before the background keeps the card colour inside the rounded top corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = HeaderCornerRadius, topEnd = HeaderCornerRadius))
            .background(ColorFactory.cardBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // Gradient strip, inset by 2dp so the background shows as a thin top edge
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFFE2F0E9), Color(0xFFF4FAF7), Color.White)
                    ),
                    shape = RoundedCornerShape(topStart = HeaderCornerRadius, topEnd = HeaderCornerRadius)
                )
                .clip(RoundedCornerShape(topStart = HeaderCornerRadius, topEnd = HeaderCornerRadius))
                .padding(top = HeaderCornerRadius)
                .padding(horizontal = HeaderCornerRadius),
            content = {}
        )
    }
}


/**
 * Renders the points summary section
 */
@Composable
fun StationInfoSection(
    amount: Double?,
    userTier: UserTierEntity,
    onClick: () -> Unit
) {
    // The text column takes weight 1f, so the pill is measured at its natural width and the column
    // gets the remaining space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Amount display
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231103),
                    contentDescription = null
                )
                // A null amount becomes an empty string, so only the icon stays visible in this
                // row.
                Text(
                    text = amount?.let { formatDecimal(it) } ?: "",
                    color = colorResource(2131100492),
                    style = AppTypography.balance
                )
            }

            // Points and expiry date
            val points = userTier.currentPoint?.let { formatNumber(3, it, null) } ?: ""
            // A missing point count or expiry date becomes an empty string, so the string resource
            // below always receives both format arguments.
            val expiry = userTier.expiringDate?.let { formatDate(it) } ?: ""
            // Arguments are passed in the order points, then expiry.
            Text(
                text = stringResource(2131886777, points, expiry),
                color = colorResource(2131099801),
                style = AppTypography.pointsInfo
            )
        }

        // Pill button
        Box(
            modifier = Modifier
                .padding(3.dp)
                .applyGraphicsLayer(
                    Color.Black.copy(alpha = 0.1f),
                    0.dp,
                    0.dp,
                    0.dp,
                    3.dp,
                    4.dp,
                    PillCornerRadius
                )
                .clickable { onClick() }
        ) {
            // Padding(3.dp) in the parent comes before clickable, so the 3dp margin around the
            // pill does not react to taps. This box lays an opaque white base under the gradient
            // row.
            Box(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(PillCornerRadius))
                    .clip(RoundedCornerShape(PillCornerRadius))
            ) {
                // Only bottom padding is applied, so the row's height is its content plus 4dp,
                // which raises the text and icon relative to the pill's centre.
                Row(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color(0xFFF3F3F3), Color.White, Color.White)
                            ),
                            shape = RoundedCornerShape(PillCornerRadius)
                        )
                        .clip(RoundedCornerShape(PillCornerRadius))
                        .padding(horizontal = 18.dp)
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Negative spacing pulls the two lines closer together
                    Column(
                        verticalArrangement = Arrangement.spacedBy((-4).dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Alignment.End in the parent column right-aligns the title and subtitle
                        // against the icon that follows.
                        Text(
                            text = stringResource(2131886774),
                            color = colorResource(2131099717),
                            style = AppTypography.buttonTitle
                        )
                        Text(
                            text = stringResource(2131886775),
                            color = colorResource(2131099718),
                            style = AppTypography.buttonSubtitle
                        )
                    }
                    // Sits after the two text lines, 10dp away, with no content description.
                    Image(
                        painter = painterResource(2131231202),
                        contentDescription = null,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}


/**
 * Renders the complete member level card
 */
@Composable
fun MemberLevelCard(
    amount: Double?,
    memberLevel: UserMemberLevel?,
    isLoggedIn: Boolean,
    userTier: UserTierEntity?,
    isEnabled: Boolean,
    profileState: AddressSource?,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onHistory: () -> Unit,
    onBannerClick: (String?, String?) -> Unit,
    onTierCardClick: (String?, String?) -> Unit
) {
    // The no-op lambda is remembered so the same instance is passed on every recomposition. A null
    // indication means tapping the card's background shows no ripple.
    Column(
        // Consumes taps so they don't reach the content behind the card
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember { {} }
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Header section
        HeaderSection()

        // Main content
        Column(
            modifier = Modifier
                .background(ColorFactory.cardBackground)
                .fillMaxWidth()
        ) {
            // Recomputed only when userTier changes by equality. A null tier, or a tier without a
            // banner, leaves this null and hides the banner below.
            val banner = remember(userTier) { userTier?.tierInfo?.banner }

            // Points summary if available
            if (userTier != null) {
                // The pill's tap is wired to onLogin, not to onHistory or onRegister.
                StationInfoSection(
                    amount = amount,
                    userTier = userTier,
                    onClick = onLogin
                )
            }

            // Profile section if logged in
            if (isLoggedIn && isEnabled && memberLevel != UserMemberLevel.GOLD) {
                // Kept in saved instance state, so it survives recreation. If the condition above
                // turns false, for example memberLevel becomes GOLD, the state leaves composition
                // and restarts as false.
                var expanded by rememberSaveable { mutableStateOf(false) }
                // Without a member level, a saved source falls back to the current location
                val selectedSource by remember(memberLevel, profileState) {
                    // Never written after creation, so it changes only when memberLevel or
                    // profileState changes. Example: a null memberLevel, which passes the GOLD
                    // check, with a Saved profileState yields CurrentLocation. A non-null level
                    // keeps the Saved value unchanged.
                    mutableStateOf(
                        if (memberLevel == null && profileState is AddressSource.Saved) {
                            AddressSource.CurrentLocation
                        } else {
                            profileState
                        }
                    )
                }
                // Arguments are passed by position: modifier, source, expanded flag, a setter that
                // writes the saved flag, onHistory, then onRegister. The sheet's open state is
                // therefore held here, not inside the sheet.
                animateBottomSheet(
                    Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                        .fillMaxWidth(),
                    selectedSource,
                    expanded,
                    { expanded = it },
                    onHistory,
                    onRegister
                )
            }

            // Banner image
            if (banner != null) {
                // Padding comes before fillMaxWidth, so the 16dp side insets are removed from the
                // width. Aspect ratio 3.43 then sets the height, so a 343dp width gives 100dp.
                // Clipping before clickable keeps the ripple inside the rounded corners. A null
                // image URL is passed as an empty string, and linkUrl and title go to
                // onBannerClick even when null.
                renderItemCard(
                    Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .aspectRatio(3.43f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onBannerClick(banner.linkUrl, banner.title) }
                        ),
                    banner.imageUrl ?: "",
                    contentScale = ContentScale.FillWidth
                )
            }

            // Tier card image
            if (userTier != null) {
                // Shown whenever a tier exists, regardless of login state. Ratio 5.7166667 makes a
                // 343dp-wide card 60dp tall. Unlike the banner, there is no fillMaxWidth, so the
                // width comes from aspectRatio and the incoming constraints. The link and title
                // from tierInfo are forwarded to onTierCardClick.
                renderItemCard(
                    Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .aspectRatio(5.7166667f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onTierCardClick(userTier.tierInfo.linkUrl, userTier.tierInfo.title) }
                        ),
                    userTier.tierInfo.cardImageUrl ?: "",
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
