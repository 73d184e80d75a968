/*
 * Builds the station-map filter setup for one language from a single filter API response. The
 * advanced filter sections and the car-care section are converted one by one, and each is null
 * when its response section is missing. Store filters are assembled from three lists: the order
 * list decides which business groups and categories appear and in what order, and the other two
 * lists supply their names and flags. Malformed entries are dropped one at a time. Any other
 * failure in the store section yields an empty store spec instead of failing the whole call.
 */
package app.data.sync

import api.FilterApi
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.AdvancedFilterSpec
import com.galrifen.android.stationmap.domain.model.filter.AllFilterSpec
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.galrifen.android.stationmap.domain.model.filter.StoresFilterSpec
import ui.CrashReporter
import uistate.requireNotBlank

internal class FilterRepositoryImpl(
	private val api: FilterApi
) : FilterRepository {
	override suspend fun getFilters(language: SupportedLanguage): AllFilterSpec {
		// A null data payload makes requireNotNull throw IllegalArgumentException, and this
		// propagates out of getFilters because it is outside any runCatching.
		val response = requireNotNull(api.fetchAllFilters().data)

		val advancedFilterSpec = AdvancedFilterSpec(
			fuelSpec = response.fuelSpec?.toFilterSpec(language),
			evChargersSpec = response.evChargersSpec?.toFilterSpec(language),
			stationServicesSpec = response.stationServicesSpec?.toFilter(language),
			inthaninSpec = response.inthaninSpec?.toFilterSpec(language),
			promotionSpec = response.promotionSpec?.toFilter(language),
			fleetCardsSpec = response.fleetCardsSpec?.toFilterSpec(language),
		)

		val businessGroups = response.storesBusinessGroupSpec?.items ?: listOf()
		val subCategories = response.storesSubCategoriesSpec?.items ?: listOf()
		val filterOrders = response.storeFilterOrders ?: listOf()
		// If anything escapes the per-entry runCatching blocks, getOrElse reports it and
		// substitutes an empty store spec, while the advanced and quick filters are still
		// returned.
		val storesFilterSpec = runCatching {
			// The index counts every order entry, including ones dropped later, so surviving
			// groups can have gaps, for example "0_A" and "2_C".
			val orderedBusinessGroups = filterOrders.mapIndexedNotNull { orderIndex, order ->
				runCatching {
					val groupId = order.businessGroupId.requireNotBlank()
					val orderedCategories = if (order.storeCategories.isNullOrEmpty()) {
						listOf<StoreFilterCategoryOption>()
					} else {
						// An exception while building one category drops only that category; its
						// group survives, possibly with fewer or no categories.
						order.storeCategories.mapIndexedNotNull { categoryIndex, categoryOrder ->
							runCatching {
								val categoryId = categoryOrder.storeCategoryId.requireNotBlank()
								val category = requireNotNull(subCategories.find {
									"${it.storeCategoryId}" == categoryId
								})

								val value = StoreFilterCategoryOption(
									displayNameEn = category.storeCategoryNameEn.orEmpty(),
									displayNameTh = category.storeCategoryNameTh.orEmpty(),
									categoryId = category.storeCategoryId?.toString().requireNotBlank(),
									generatedUniqueId = "${categoryIndex}_${category.storeCategoryId}",
									masterFlag = category.flag.requireNotBlank(),
									masterFlagLabelTh = categoryOrder.masterFlagLabelTh.orEmpty(),
									masterFlagLabelEn = categoryOrder.masterFlagLabelEn.orEmpty()
								)
								// This call only serves as a check, and its result is discarded: a
								// category is kept only if the check passes for the name in the
								// current language.
								value.getDisplayName(language).requireNotBlank()
								// The master flag label for the current language must not be blank
								when (language) {
									SupportedLanguage.THAI -> value.masterFlagLabelTh
									SupportedLanguage.ENGLISH -> value.masterFlagLabelEn
								}.requireNotBlank()
								value
							}.getOrNull()
						}
					}

					// A group id in the order list with no matching business group makes
					// requireNotNull throw, which drops the whole group, categories included.
					val businessGroup = requireNotNull(businessGroups.find {
						"${it.businessGroupId}" == groupId
					})

					val value = StoreFilterBusinessGroupOption(
						displayNameEn = businessGroup.businessGroupNameEn.orEmpty(),
						displayNameTh = businessGroup.businessGroupNameTh.orEmpty(),
						iconUrl = order.iconUrl.orEmpty(),
						iconDescription = businessGroup.businessGroupNameEn.orEmpty(),
						businessGroupId = groupId,
						masterFlag = businessGroup.flag.requireNotBlank(),
						generatedUniqueId = "${orderIndex}_$groupId",
						storeCategoryOptions = orderedCategories,
						masterFlagLabelTh = order.masterFlagLabelTh.orEmpty(),
						masterFlagLabelEn = order.masterFlagLabelEn.orEmpty(),
					)
					value.getDisplayName(language).requireNotBlank()
					value
				}.getOrNull()
			}

			// Flag lookups cover every business group in the response, not only the ordered ones;
			// entries that fail either check are skipped, and with duplicate ids associate keeps
			// the last pair.
			val businessGroupFlagMap = businessGroups.mapNotNull {
				runCatching {
					it.businessGroupId?.toString().requireNotBlank() to it.flag.requireNotBlank()
				}.getOrNull()
			}.associate { it }

			val categoryFlagMap = subCategories.mapNotNull {
				runCatching {
					it.storeCategoryId?.toString().requireNotBlank() to it.flag.requireNotBlank()
				}.getOrNull()
			}.associate { it }

			// An empty group list still produces a valid spec; the warning is the only side
			// effect.
			if (orderedBusinessGroups.isEmpty()) {
				CrashReporter.warn()
			}

			StoresFilterSpec(
				storeUiBusGroups = orderedBusinessGroups,
				masterFlagByBusGroupId = businessGroupFlagMap,
				masterFlagByCategoryId = categoryFlagMap,
			)
		}.getOrElse {
			CrashReporter.report(it)

			StoresFilterSpec(
				storeUiBusGroups = listOf(),
				masterFlagByBusGroupId = mapOf(),
				masterFlagByCategoryId = mapOf(),
			)
		}

		// Quick filters are not wrapped in runCatching, so a null flag on any item throws out of
		// getFilters. Their ids join the index and the id with no separator, for example index 1
		// and id 23 give "123".
		return AllFilterSpec(
			advancedFilterSpec = advancedFilterSpec,
			storesFilterSpec = storesFilterSpec,
			quickFilters = response.quickFilterSpecs?.items?.mapIndexed { index, item ->
				FilterOption(
					generatedUniqueId = "$index${item.id}",
					displayNameEn = item.nameEn.orEmpty(),
					displayNameTh = item.nameTh.orEmpty(),
					iconUrl = item.iconUrl.orEmpty(),
					filterFlag = requireNotNull(item.flag),
					iconDescription = item.nameEn.orEmpty(),
				)
			} ?: listOf(),
			carCareSpecForAutoDeepLink = response.carCareSpec?.toFilterSpec(language)
		)
	}
}
