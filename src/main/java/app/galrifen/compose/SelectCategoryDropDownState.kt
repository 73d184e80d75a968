/*
 * Click event carrying the category chosen in a dropdown, or null for none.
 */
package app.galrifen.compose

import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption

data class SelectCategoryDropDownState(
    val selectedCategory: StoreFilterCategoryOption?,
) : FilterClickEvent()
