package app.promotions

import promotion.model.EmptyItem
import promotion.model.ErrorItem
import promotion.model.MenuUiModel
import promotion.model.NoDataItem
import promotion.model.PromotionGroupItemViewType
import promotion.model.RetryItem

/**
 * Switches the selected promotion section and restarts its paging from page 1.
 */
class BannerSelector(
    private val viewModel: PromotionViewModel,
    private val section: MenuUiModel,
) {
    // Marks the given section as the only selected one and reloads its content
    fun select() {
        // The previous section's page must not land in this one, nor hold back this one's first page.
        viewModel.loadJob?.cancel()
        viewModel.activeStep = null
        // Clearing all first leaves exactly one section selected, or none if the given section is
        // not in the list.
        viewModel.sections.forEach { it.isSelected = false }
        viewModel.sections.firstOrNull { it == section }?.isSelected = true
        val items = viewModel.items
        items.removeAll { it is ErrorItem || it is NoDataItem || it is RetryItem || it is PromotionGroupItemViewType }
        viewModel.currentStep = 1
        viewModel.refreshFooter()
        viewModel.launchBannerCheck()
        viewModel.publishItems()
        // An EmptyItem footer means a logged-out user on a footer section, so no page is loaded.
        if (items.none { it is EmptyItem }) {
            viewModel.launchItemsLoad()
        }
    }
}
