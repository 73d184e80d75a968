/*
 * Routes a three-argument call by kind: 0 starts a measurement of the FocusableInput receiver
 * scaled by its display density and font scale, and any other kind logs a home suggestion banner
 * click on the HomeViewModel receiver. The measurement branch returns what MeasurementTask.start
 * returns; the analytics branch returns Unit.
 */
package app.deferred

import android.os.Bundle
import app.analytics3.AnalyticsEvent
import app.density.DensityScale
import app.callbacks.HomeViewModel
import app.measure.MeasureBlock
import app.text.StringUtils
import app.values.DurationValue

class ViewAndAnalyticsInvoker(
	arity: Int,
	flags: Int,
	owner: Class<*>,
	receiver: Any?,
	name: String,
	signature: String
) : kotlin.jvm.internal.j(arity, flags, owner, receiver, name, signature), Function3<Any?, Any?, Any?, Any?> {
	// Always 1 here, so calls go to the analytics branch.
	val kind: Int = 1

	override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (kind) {
			0 -> {
				if (p1 != null) {
					throw ClassCastException()
				}

				val constraints = (p2 as DurationValue).value
				val block = p3 as Function1<*, *>
				val view = receiver as FocusableInput
				val resources = view.context.resources
				val density = resources.displayMetrics.density
				val scale = resources.configuration.fontScale
				// Density and font scale are read from the view's resources at call time, so they
				// reflect the configuration current at that moment.
				val densityScale = DensityScale(density, scale)
				val measureBlock = MeasureBlock(densityScale, constraints, block)
				MeasurementTask.start(view, null, measureBlock)
			}

			else -> {
				val sectionLabel = p1 as String?
				val itemId = p2 as String?
				val itemName = p3 as String?
				val viewModel = receiver as HomeViewModel
				val analyticsEvent = AnalyticsEvent("home_suggestion_banner_clicked")
				val analyticsBundle = analyticsEvent.params as Bundle
				// Null arguments are left out of the bundle rather than stored as null values.
				if (sectionLabel != null) {
					analyticsBundle.putString("section_label", sectionLabel)
				}
				if (itemId != null) {
					analyticsBundle.putString("item_id", itemId)
				}
				if (itemName != null) {
					// Only the item name goes through StringUtils.truncate with 100; the section
					// label and item id are stored as given.
					analyticsBundle.putString("item_name", StringUtils.truncate(100, itemName))
				}
				viewModel.analytics.track(analyticsEvent)
				Unit
			}
		}
	}
}
