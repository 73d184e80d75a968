/*
 * Declares the intents a redemption list screen sends to its view model's onAction. The intents
 * that carry a value hold the chosen sort, category option or item; the rest are plain objects.
 */
package app.redemption.ui2

import app.redemption3.RedeemItem
import app.redemption3.RedemptionCategoryOption
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod

/** What the member does on a redemption list ([RedemptionViewModel.onAction]). */
abstract class RedemptionIntent

data class SelectSortingMethod(val sortingMethod: RedemptionSortingMethod) : RedemptionIntent()

data class SelectCategory(val categoryWithOption: RedemptionCategoryOption) : RedemptionIntent()

data class SelectContent(val content: RedeemItem) : RedemptionIntent()

object Refresh : RedemptionIntent()

object RestartContent : RedemptionIntent()

object LoadData : RedemptionIntent()

object DismissSortSheet : RedemptionIntent()

object LoginRequired : RedemptionIntent()

object NavigateUp : RedemptionIntent()
