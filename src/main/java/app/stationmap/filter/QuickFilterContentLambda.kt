/*
 * A single two-argument callback class that stands in for several different composable lambdas,
 * with the constant variant choosing what invoke does. Each constructor sets the variant, or takes
 * it as an argument, and stores its arguments in the first to fourth slots and flag. invoke then
 * casts those slots back to the types its branch expects, so each constructor's slot layout has to
 * match its branch. Variant 4 is a drag handler that reads o and o1 as a pointer change and a
 * Float delta. Every other branch treats o as the composer and ignores o1.
 */
package app.stationmap.filter

import A.Q0
import R.d0_2
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.bottomsheet.BottomSheetProgress
import com.galrifen.android.corecompose.bottomsheet.TopProgress
import com.galrifen.android.stationmap.presentation.landing.LandingContents
import header.Headers
import infocard.InfoCards
import infocardicon.InfoCardIcon
import infocardmodel.InfoCardModel
import landingstate.LandingState
import quickfilteritem.QuickFilterItems
import section.Sections
import section.ValueRows
import sectionmodel.SectionModel
import textcard.TextCards

/**
 * Two-argument callback whose behaviour is selected by [variant]; most variants
 * render a composable with the captured values.
 */
class QuickFilterContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 6 pick a named branch, and any other value falls through to ValueRow.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val flag: Boolean

    /**
     * Always builds variant 3, a Section. The three callbacks keep their argument order in the
     * second, third and fourth slots.
     */
    constructor(
        section: SectionModel,
        onFirst: Function0<Any?>,
        onSecond: Function0<Any?>,
        onThird: Function0<Any?>,
        flag: Boolean,
        changed: Int,
    ) {
        variant = 3
        first = section
        second = onFirst
        third = onSecond
        fourth = onThird
        this.flag = flag
    }

    /**
     * In this constructor's argument order, flag comes before fourth, so the fifth argument
     * becomes fourth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flag: Boolean,
        fourth: vg.b_2,
        changed: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
    }

    /**
     * Here flag is the third argument, and the next two arguments fill third and fourth.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        fourth: Any?,
        changed: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
    }

    constructor(
        state: LandingState,
        padding: Q0,
        onEvent: Function1<Any?, Any?>,
        flag: Boolean,
        onClick: Function0<Any?>,
        changed: Int,
    ) {
        // onEvent goes into fourth and onClick into third because branch 5 casts fourth as Function1<Any?, Any?>
        // and third as Function0<Any?>.
        variant = 5
        first = state
        second = padding
        fourth = onEvent
        this.flag = flag
        third = onClick
    }

    /**
     * Always builds variant 4, the drag handler. offset and sheetHeight go into the third and
     * fourth slots, which that branch reads as d0_2.
     */
    constructor(
        flag: Boolean,
        topProgress: TopProgress,
        bottomSheetProgress: BottomSheetProgress,
        offset: d0_2,
        sheetHeight: d0_2,
    ) {
        variant = 4
        this.flag = flag
        first = topProgress
        second = bottomSheetProgress
        third = offset
        fourth = sheetHeight
    }

    /**
     * Always builds variant 6, a Header, with title and subtitle in first and second.
     */
    constructor(
        flag: Boolean,
        title: String,
        subtitle: String,
        padding: Q0,
        onClick: Function0<Any?>,
        changed: Int,
    ) {
        variant = 6
        this.flag = flag
        first = title
        second = subtitle
        third = padding
        fourth = onClick
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each branch casts the slots to exactly the types its constructor stored. A variant
        // paired with a different slot layout fails at the cast.
        when (variant) {
            0 -> QuickFilterItems.QuickFilterItem(
                first as e0.p_2,
                second as SupportedLanguage,
                third as QuickFilterState,
                flag,
                fourth as Function1<Any?, Any?>,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(1),
            )
            1 -> InfoCards.InfoCard(
                first as InfoCardModel,
                second as Function0<Any?>,
                flag,
                third as String,
                fourth as InfoCardIcon,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(32769),
            )
            2 -> TextCards.TextCard(
                first as String,
                second as String,
                third as String,
                flag,
                fourth as Function0<Any?>,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(1),
            )
            3 -> Sections.Section(
                first as SectionModel,
                second as Function0<Any?>,
                third as Function0<Any?>,
                fourth as Function0<Any?>,
                flag,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(1),
            )
            4 -> {
                // Drag handler: moves the sheet offset, kept inside the range allowed by both progress values.
                val change = o as androidx.compose.ui.input.pointer.r_2
                val delta = o1 as Float
                val offset = third as d0_2
                val sheetHeight = fourth as d0_2
                // currentProgress is compared against topProgress.progress to decide whether the
                // drag is applied.
                val currentProgress = Nf.i.p(offset.h(), sheetHeight.h())
                val topProgress = first as TopProgress
                // With flag false every drag is applied. With flag true, a drag is ignored once
                // currentProgress equals topProgress.progress.
                if (!flag || currentProgress != topProgress.progress) {
                    // change.a() is called before the offset moves, and only for drags that are
                    // applied.
                    change.a()
                    val newOffset = offset.h() + delta
                    val lowerLimit = topProgress.getRemainingProgress() * sheetHeight.h()
                    val upperLimit = (second as BottomSheetProgress).getProgress() * sheetHeight.h()
                    // The upper bound passed is max(lowerLimit, upperLimit), so it never drops
                    // below the lower bound. For example, remaining 0.4, progress 0.3 and height
                    // 1000 give 400 and 300, so both bounds passed are 400.
                    offset.i(Nf.d_2.t(newOffset, lowerLimit, Math.max(lowerLimit, upperLimit)))
                }
            }
            // Passes fourth before flag and third after it, following the slot layout set in the
            // variant 5 constructor.
            5 -> LandingContents.LandingContent(
                first as LandingState,
                second as Q0,
                fourth as Function1<Any?, Any?>,
                flag,
                third as Function0<Any?>,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(32769),
            )
            6 -> Headers.Header(
                flag,
                first as String,
                second as String,
                third as Q0,
                fourth as Function0<Any?>,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(1),
            )
            else -> ValueRows.ValueRow(
                first as e0.p_2,
                second as String,
                flag,
                third as Double?,
                fourth as Function0<Any?>,
                o as androidx.compose.runtime.Composer,
                R.b_2.B(1),
            )
        }
        // Every branch, the drag handler included, returns Unit.
        return Unit
    }
}
