/*
 * Renders one of four Compose layouts, chosen by the kind integer fixed at construction, from four
 * untyped slots (subject, payload, handler, trailing) plus flag. Each constructor packs typed
 * arguments into those slots, and invoke casts them back by position, so the same slot holds a
 * different type for each kind. Only the login branch reads the invoke argument, which must be
 * PaddingValues. In that branch, web sections report when they have loaded, and scroll position
 * then decides when the agreement counts as read. That read state unlocks the agreement checkbox,
 * and the checkbox in turn enables the confirm button.
 */
package app.account.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import model.agreement.Agreement
import model.entry.ItemEntry
import model.header.HeaderData
import ui.actions.ExpandedActions
import loading.LoadingIndicator
import ui.common.LoadingOverlay
import ui.common.formatContent
import ui.controls.AgreementCheckBox
import ui.controls.CheckBox
import ui.controls.PrimaryButton
import ui.error.ErrorScreen
import ui.header.ItemHeader
import ui.items.ItemRow
import ui.modifier.dropShadow
import ui.theme.AppTextStyles
import ui.web.WebContent

/**
 * Composable content shared by several screens; [kind] selects what is drawn:
 * 0 = card body with checkbox, 1 = header with expandable actions,
 * 2 = list entry inside an animated visibility, anything else = login page body.
 */
class LoginPageContent private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val subject: Any?,
    private val payload: Any?,
    private val handler: Function<*>,
    private val trailing: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Kind 2 stores the item in subject and the three callbacks in payload, handler and trailing
     * in that order; invoke reads them back in the same order, so reordering either side swaps
     * which callback ItemRow receives.
     */
    constructor(
        item: ItemEntry,
        onFirst: (ItemEntry) -> Unit,
        onSecond: (ItemEntry) -> Unit,
        onThird: (ItemEntry) -> Unit,
        flag: Boolean,
    ) : this(2, flag, item, onFirst, onSecond, onThird)

    /**
     * The caller chooses kind, so this constructor serves kind 1 and the login page, which is any
     * value other than 0, 1 or 2. For kind 1, subject must be HeaderData. For login, subject is a
     * nullable Throwable, payload a nullable Agreement, handler the retry action and trailing the
     * confirm action. Kinds 0 and 2 expect slot types this signature cannot supply, so the casts
     * in invoke would throw.
     */
    constructor(
        subject: Any?,
        payload: Any?,
        handler: () -> Unit,
        flag: Boolean,
        trailing: () -> Unit,
        kind: Int,
    ) : this(kind, flag, subject, payload, handler, trailing)

    /**
     * Kind 0 puts the header in subject, the change callback in payload, the body composable in
     * handler and the checkbox state in trailing; the caller owns that state and can read or reset
     * it.
     */
    constructor(
        flag: Boolean,
        header: String,
        onCheckedChange: (Boolean) -> Unit,
        content: @Composable () -> Unit,
        checkedState: MutableState<Boolean>,
    ) : this(0, flag, header, onCheckedChange, content, checkedState)

    /**
     * The casts back to function and state types are unchecked because generics are erased, so a
     * mismatch between constructor and kind surfaces only as a ClassCastException when a value is
     * cast or called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The header and its 8dp gap appear only when flag is true and the string is
                    // non-empty; otherwise the checkbox row follows the 16dp top spacer directly.
                    if (flag) {
                        val header = subject as String
                        if (header.isNotEmpty()) {
                            Text(
                                text = header,
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(2131100467),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTextStyles.headerText,
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    Row {
                        val checkedState = trailing as MutableState<Boolean>
                        val onCheckedChange = payload as (Boolean) -> Unit
                        // The wrapper writes the shared state before forwarding, so the box
                        // redraws even if the caller's callback ignores the value. Keying remember
                        // on both objects builds a new wrapper when either is replaced.
                        val onChecked: (Boolean) -> Unit = remember(onCheckedChange, checkedState) {
                            { checked ->
                                checkedState.value = checked
                                onCheckedChange(checked)
                            }
                        }
                        CheckBox(
                            modifier = Modifier.size(24.dp),
                            checked = checkedState.value,
                            onCheckedChange = onChecked,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        (handler as @Composable () -> Unit)()
                    }
                }
            }
            1 -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Payload and handler become the header's two click callbacks in that order.
                    ItemHeader(
                        Modifier.fillMaxWidth(),
                        subject as HeaderData,
                        payload as () -> Unit,
                        handler as () -> Unit,
                    )
                    // The flag toggles the actions with an enter/exit animation rather than
                    // removing them instantly.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = flag,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        ExpandedActions(trailing as () -> Unit)
                    }
                }
            }
            2 -> {
                Column {
                    val item = subject as ItemEntry
                    val onFirst = payload as (ItemEntry) -> Unit
                    // Each callback is bound to the current item and remembered on both, so
                    // ItemRow receives no-argument lambdas whose identity changes only when the
                    // item or callback changes.
                    val first: () -> Unit = remember(onFirst, item) { { onFirst(item) } }
                    val onSecond = handler as (ItemEntry) -> Unit
                    val second: () -> Unit = remember(onSecond, item) { { onSecond(item) } }
                    val onThird = trailing as (ItemEntry) -> Unit
                    val third: () -> Unit = remember(onThird, item) { { onThird(item) } }
                    ItemRow(item, first, second, third, flag)
                    HorizontalDivider(color = colorResource(2131100470))
                }
            }
            else -> {
                // Consuming these insets tells nested inset-aware modifiers that the padding has
                // already been applied, so it is not added twice.
                val padding = scope as PaddingValues
                Box(
                    modifier = Modifier
                        .background(colorResource(2131100481), RectangleShape)
                        .fillMaxSize()
                        .consumeWindowInsets(padding),
                ) {
                    Image(
                        painter = painterResource(2131231258),
                        contentDescription = "bg navigation bar of login page",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Inside,
                    )
                    // With no error and an agreement present, the agreement UI shows. Any non-null
                    // error shows the error screen instead, whether or not an agreement is
                    // present. When both are null, only the background and image appear.
                    val error = subject as Throwable?
                    val agreement = payload as Agreement?
                    if (error == null && agreement != null) {
                        val scrollState = rememberScrollState()
                        // Stays true once the user has scrolled through the whole agreement.
                        val hasReadAgreement = remember { mutableStateOf(false) }
                        // Set by the first section that finishes loading and never cleared
                        // afterwards, so read detection cannot start before content exists.
                        val isContentLoaded = remember { mutableStateOf(false) }
                        // reachedEnd is true only when content has loaded and the scroll state
                        // cannot move forward. Content shorter than the viewport has no forward
                        // scroll, so it counts as read as soon as it loads.
                        val reachedEnd = remember {
                            derivedStateOf { isContentLoaded.value && !scrollState.canScrollForward }
                        }
                        // Latched during composition, so scrolling back up after reaching the end
                        // keeps the agreement marked as read.
                        if (reachedEnd.value && !hasReadAgreement.value) {
                            hasReadAgreement.value = true
                        }
                        Column(modifier = Modifier.padding(padding)) {
                            // weight(1f) gives the agreement area the leftover height, keeping the
                            // bottom panel fully visible below it.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp),
                            ) {
                                val scrollScope = rememberCoroutineScope()
                                Column {
                                    Text(
                                        text = stringResource(2131887414),
                                        modifier = Modifier.padding(top = 16.dp, bottom = 6.dp),
                                        color = colorResource(2131100479),
                                        style = AppTextStyles.titleText,
                                    )
                                    // This scroll state is shared with reachedEnd and the arrow
                                    // button, so all three work from the same position and
                                    // maxValue.
                                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                                        val loadScope = rememberCoroutineScope()
                                        Box(modifier = Modifier.padding(top = 6.dp)) {
                                            for (section in agreement.sections) {
                                                // Every section gets the same kind of callback, so
                                                // with several sections the first one to finish
                                                // hides the spinner and enables read detection. The
                                                // write runs in a coroutine launched on the
                                                // composition's scope instead of directly inside the
                                                // callback.
                                                val onLoaded: () -> Unit = remember(loadScope) {
                                                    { loadScope.launch { isContentLoaded.value = true } }
                                                }
                                                WebContent(
                                                    Modifier.fillMaxSize(),
                                                    formatContent(section.content),
                                                    0,
                                                    onLoaded,
                                                )
                                            }
                                            // The spinner sits in the same Box as the sections and
                                            // stays until any section reports loaded.
                                            if (!isContentLoaded.value) {
                                                LoadingIndicator()
                                            }
                                        }
                                    }
                                }
                                // maxValue is read when the button is tapped, so the animation
                                // targets the bottom of the content as it is laid out at that
                                // moment. Arriving there also marks the agreement read, once
                                // content has loaded.
                                val scrollToEnd: () -> Unit = remember(scrollScope, scrollState) {
                                    { scrollScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
                                }
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 16.dp)
                                        .size(32.dp)
                                        .align(Alignment.BottomEnd)
                                        .background(colorResource(2131099801), CircleShape)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = ripple(bounded = false, color = Color.Gray),
                                            onClick = scrollToEnd,
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        painter = painterResource(2131231119),
                                        contentDescription = "Arrow Down",
                                        tint = Color.Gray,
                                    )
                                }
                                // Here flag covers only the agreement area with the overlay; the
                                // checkbox and confirm button below are not covered.
                                if (flag) {
                                    LoadingOverlay()
                                }
                            }
                            // The negative y offset throws the shadow upward, onto the scrolling
                            // content above the panel.
                            Column(
                                modifier = Modifier
                                    .dropShadow(
                                        borderRadius = 0.dp,
                                        offsetY = (-4).dp,
                                        offsetX = 0.dp,
                                        spread = (-12).dp,
                                        blurRadius = 12.dp,
                                    )
                                    .background(Color.Gray, RectangleShape),
                            ) {
                                // Starts false whenever this branch enters composition, so the
                                // user must tick the box again after the branch leaves and
                                // returns.
                                val isAgreed = remember { mutableStateOf(false) }
                                Row(
                                    modifier = Modifier
                                        .alpha(if (hasReadAgreement.value) 1.0f else 0.5f)
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 18.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Only the checkbox toggles agreement; the label beside it has
                                    // no click handler.
                                    val toggleAgreed: () -> Unit = remember { { isAgreed.value = !isAgreed.value } }
                                    AgreementCheckBox(
                                        Modifier.size(24.dp),
                                        hasReadAgreement.value,
                                        isAgreed.value,
                                        toggleAgreed,
                                    )
                                    Text(
                                        text = stringResource(2131887412),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = colorResource(2131100479),
                                        style = AppTextStyles.labelText,
                                    )
                                }
                                // The button stays disabled until isAgreed is true, and only
                                // toggleAgreed changes that value.
                                val onConfirm = trailing as () -> Unit
                                PrimaryButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 16.dp)
                                        .padding(bottom = 8.dp),
                                    onClick = { onConfirm() },
                                    enabled = isAgreed.value,
                                    text = stringResource(2131887411),
                                )
                            }
                        }
                    } else if (error != null) {
                        val onRetry = handler as () -> Unit
                        // The remembered wrapper keeps the same onRetry identity across
                        // recompositions until handler itself changes.
                        val retry: () -> Unit = remember(onRetry) { { onRetry() } }
                        ErrorScreen(error = error, onRetry = retry)
                    }
                }
            }
        }
    }
}
