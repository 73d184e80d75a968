/*
 * A PointPayEvent carrying the PointPayTabType of the selected tab.
 */
package app.point2

import com.galrifen.android.point.presentation.PointPayTabType

data class OnSelectTab(val tabType: PointPayTabType) : PointPayEvent()
