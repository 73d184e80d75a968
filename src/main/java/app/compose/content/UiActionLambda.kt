/*
 * Implements many small UI callbacks as one function object. The integer kind selects the
 * behaviour, and the three captured slots are cast to whatever that kind needs. Among the
 * behaviours are dialog buttons, popup navigation, store filter toggles, search submission,
 * mission checkpoint labels and input validation. Any kind outside 0 to 9 loads station map
 * detail. Kind 6 returns the result of c_2.x and kind 7 returns a label list; every other kind
 * returns Unit. Slot values must match the kind, or the casts throw ClassCastException.
 */
package app.compose.content

import A0.L0_2
import A0.v1_2
import R.V0_2
import androidx.compose.runtime.MutableState
import R.e0_2
import android.icu.text.DecimalFormat
import android.net.Uri
import app.compose.util.MissionUiKt
import app.home.popup.HomePopupImageContent
import app.privacy.ToggleFlagCoroutine
import app.redemption3.RedeemItem
import app.reward.model.RewardListItemType
import app.search.SubmitSearchText
import app.galrifen.compose.FilterClickEvent
import app.galrifen.compose.ToggleMasterFlagByBusGroupId
import app.galrifen.compose.ToggleMasterFlagByCategoryId
import app.stationmap.detail.StationMapDetailViewModel
import app.ui.components2.LabelPosition
import app.ui.components3.MissionCheckpointUiInfo
import app.ui.components3.MissionUiInfo
import b2.c_2
import c0.r_2
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction
import com.galrifen.android.reward.domain.model.reward.RewardListType
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.galrifen.android.stationmap.presentation.MapDetailSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared lambda body; [kind] selects which action runs on the captured values. */
internal class UiActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Places its arguments into the slots that kind 8 expects: the input state first, onSubmit
     * second and the error flag third.
     */
    constructor(
        onSubmit: () -> Unit,
        input: MutableState<String>,
        showEmptyError: MutableState<Boolean>,
    ) : this(input, onSubmit, showEmptyError, 8)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // CLOSE runs only second; CONTACT_CALL_CENTER runs second and then third; any
                // other action throws.
                val action = (first as OtpErrorType).content.primaryButtonAction
                when (action) {
                    PrimaryButtonAction.CLOSE -> (second as () -> Unit)()
                    PrimaryButtonAction.CONTACT_CALL_CENTER -> {
                        (second as () -> Unit)()
                        (third as () -> Unit)()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val reward = first as HomePopupImageContent
                val actionType = reward.actionType
                // Navigation runs only when both actionType and actionUri are non-null, but third
                // is called with the popup in every case.
                if (actionType != null) {
                    val actionUri = reward.actionUri
                    if (actionUri != null) {
                        (second as (Uri, NavigateType) -> Unit)(actionUri, actionType)
                    }
                }
                (third as (HomePopupImageContent) -> Unit)(reward)
            }
            2 -> {
                // A non-null category option wins. Otherwise second must be a business group
                // option, and its businessGroupId builds the event.
                val event: FilterClickEvent =
                    (first as StoreFilterCategoryOption?)?.let {
                        ToggleMasterFlagByCategoryId(it.categoryId)
                    } ?: run {
                        (second as StoreFilterBusinessGroupOption).businessGroupId.let(
                            ::ToggleMasterFlagByBusGroupId,
                        )
                    }
                (third as (FilterClickEvent) -> Unit)(event)
            }
            3 -> {
                val isOn = third as MutableState<Any?>
                // The flag is flipped first, and first is called with second only when the flag
                // has just turned on, for example going from false to true.
                isOn.value = !(isOn.value as Boolean)
                if (isOn.value as Boolean) {
                    (first as (String) -> Unit)(second as String)
                }
            }
            4 -> {
                // The optional dismiss callback runs before the text held in third is submitted as
                // a search.
                val onDismissCallback = first as v1_2?
                (onDismissCallback as L0_2?)?.a()
                val event = SubmitSearchText((third as MutableState<*>).value as String)
                (second as (SubmitSearchText) -> Unit)(event)
            }
            5 -> {
                // Passes the item from second and the list type read from third to the callback in
                // first.
                val type = (third as RewardListItemType).type
                (first as (RedeemItem, RewardListType) -> Unit)(second as RedeemItem, type)
            }
            6 -> return c_2.x(first as String, second as String, third as String)
            7 -> {
                val mission = first as MissionUiInfo
                val tierCheckpoints = mission.tierCheckpoints
                // Produces one LabelPosition per checkpoint, in checkpoint order, placed at that
                // checkpoint's progressPosition.
                val labels = ArrayList<LabelPosition>(tierCheckpoints.size)
                var index = 0
                for (checkpoint in tierCheckpoints) {
                    val nextIndex = index + 1
                    val position = (checkpoint as MissionCheckpointUiInfo).progressPosition
                    // The score is formatted with the DecimalFormat in second, so its grouping and
                    // decimals follow that format.
                    val points = (second as DecimalFormat).format(checkpoint.score)
                    val rewardUnit = mission.unit
                    // The last checkpoint gets no label text while this state is set.
                    if (MissionUiKt.readBooleanState(third as V0_2<*>)) {
                        val parts = listOf(points, rewardUnit)
                        val visibleParts = ArrayList<String?>()
                        val iterator = parts.iterator()
                        while (iterator.hasNext()) {
                            val part = iterator.next()
                            val text = part as String
                            if (!text.isBlank()) {
                                // index counts the checkpoints already handled, so it equals
                                // lastIndex only on the final checkpoint, which still gets a
                                // LabelPosition but with an empty label.
                                if (index != mission.tierCheckpoints.lastIndex) {
                                    visibleParts.add(part)
                                }
                            }
                        }
                        val label = visibleParts.joinToString(" ")
                        labels.add(LabelPosition(position, label))
                        index = nextIndex
                    } else {
                        val parts = listOf(points, rewardUnit)
                        val visibleParts = ArrayList<String?>()
                        val iterator = parts.iterator()
                        while (iterator.hasNext()) {
                            val part = iterator.next()
                            val text = part as String
                            // Blank parts are dropped before joining with one space. For example,
                            // points "1,000" and unit "pts" give "1,000 pts", while a blank unit
                            // gives just "1,000".
                            if (!text.isBlank()) {
                                visibleParts.add(part)
                            }
                        }
                        val label = visibleParts.joinToString(" ")
                        labels.add(LabelPosition(position, label))
                        index = nextIndex
                    }
                }
                return labels
            }
            8 -> {
                // Only length is checked, so whitespace-only input counts as non-empty. Non-empty
                // input clears the error flag and submits; empty input only sets the error flag.
                if (((first as MutableState<*>).value as String).length > 0) {
                    val mutableState = third as MutableState<Boolean>
                    mutableState.value = false
                    (second as () -> Unit)()
                } else {
                    val mutableState = third as MutableState<Boolean>
                    mutableState.value = true
                }
            }
            9 -> {
                (first as CoroutineScope).launch(
                    block = ToggleFlagCoroutine(second as r_2, third as e0_2<*>, null),
                )
            }
            else -> {
                (first as StationMapDetailViewModel).loadDetail(second as String, third as MapDetailSource)
            }
        }
        // Reached by every kind except 6 and 7, which return their own values.
        return Unit
    }
}
