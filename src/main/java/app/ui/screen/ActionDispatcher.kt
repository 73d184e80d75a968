/*
 * Routes a two-argument call to one of thirty behaviours, chosen by the integer kind fixed at
 * construction. Most kinds treat the first argument as a Compose Composer and derive a
 * changed-flags value with updateChangedFlags. They then call one composable with target cast to
 * that composable's state type, ignore the second argument and return Unit. Kind 19 searches a
 * character sequence for any of the characters held in target. Kind 27 acts as one fold step over
 * coroutine context elements, checking each against the context of the SafeCollector held in
 * target. Any kind outside 0 to 28 falls through to the footer composable.
 */
package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import badges.BadgeState
import bars.TopBar
import blocks.FooterBlock
import blocks.SummaryBlock
import blocks.TabBlock
import cards.CardState
import carousels.CarouselState
import chips.ChipState
import com.galrifen.android.mytree.presentation.howto.HowToUiState
import com.galrifen.android.presentation.main.MainActivity
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.V1_2
import content.ContentState
import details.DetailState
import dialogs.DialogState
import feeds.FeedState
import footers.FooterState
import forms.FormState
import galleries.GalleryState
import grids.TileGrid
import groups.ChipGroup
import headers.HeaderState
import howtoviews.HowToScreen
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import layouts.PanelLayout
import lists.FeedList
import lists.FeedToggle
import menus.MenuState
import modals.DialogModal
import notices.NoticeState
import overviews.OverviewState
import pages.PageScreen
import pages.PageState
import panels.PanelState
import previews.PreviewState
import promptviews.PromptOptionsView
import promptviews.PromptView
import prompts.PromptOptions
import prompts.PromptState
import screens.CarouselScreen
import screens.GalleryScreen
import sections.BannerSection
import sections.CardSection
import sections.HeaderSection
import sections.PreviewSection
import sheets.DetailSheet
import sheets.FormSheet
import sheets.OverviewSheet
import summaries.SummaryState
import tabs.TabState
import tiles.TileState
import toolbars.ToolbarState
import views.ContentView

// One class for several two-argument actions; [kind] selects which one runs.
class ActionDispatcher(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") ignored: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Takes kind first, stores the serializable as target and passes 0 for the ignored parameter,
     * so the result behaves like the primary constructor given those values.
     */
    constructor(kind: Int, serializable: Serializable) : this(serializable, 0, kind)

    /**
     * Each branch casts its arguments to the types it needs. A wrong type throws
     * ClassCastException, and null cast to a non-null type also throws, so no branch silently
     * skips its work. Only kinds 19 and 27 read markerState.
     */
    override fun invoke(composer: Any?, markerState: Any?): Any? = when (kind) {
        0 -> {
            val intent = composer as Composer
            // The flags value is recomputed on every call from a fixed constant; most branches use
            // 1, while kinds 13 and 24 use their own constants.
            val state = updateChangedFlags(1)
            BannerSection(target as BannerState, intent, state)
            Unit
        }

        1 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            CardSection(target as CardState, intent, state)
            Unit
        }

        2 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            TabBlock(target as TabState, intent, state)
            Unit
        }

        3 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            DialogModal(target as DialogState, intent, state)
            Unit
        }

        4 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            PanelLayout(target as PanelState, intent, state)
            Unit
        }

        5 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            A1_2.i(target as NoticeState, intent, state)
            Unit
        }

        6 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            ContentView(target as ContentState, intent, state)
            Unit
        }

        7 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            TopBar(target as ToolbarState, intent, state)
            Unit
        }

        8 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            A1_2.m(target as MenuState, intent, state)
            Unit
        }

        9 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            HeaderSection(target as HeaderState, intent, state)
            Unit
        }

        10 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            PromptView(target as PromptState, intent, state)
            Unit
        }

        11 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            PromptOptionsView(target as PromptOptions, intent, state)
            Unit
        }

        12 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            TileGrid(target as TileState, intent, state)
            Unit
        }

        13 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(9)
            V1_2.e(target as BadgeState, intent, state)
            Unit
        }

        14 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            ChipGroup(target as ChipState, intent, state)
            Unit
        }

        15 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            PageScreen(target as PageState, intent, state)
            Unit
        }

        16 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            SummaryBlock(target as SummaryState, intent, state)
            Unit
        }

        17 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            DetailSheet(target as DetailState, intent, state)
            Unit
        }

        18 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            PreviewSection(target as PreviewState, intent, state)
            Unit
        }

        19 -> {
            // Kind 19 uses the arguments differently: target holds the characters to look for, the
            // first argument is the text and the second is the start index.
            val state = target as CharArray
            val intent = composer as CharSequence

            // The search is case-sensitive and starts at the given index; for text "a,b;c",
            // characters ',' and ';' and start 2, the first hit is ';' at index 3.
            val index = intent.indexOfAny(state, markerState as Int, false)
            // A hit always covers one character, so the pair is (index, 1); no hit, including a
            // start past the end, gives null.
            if (index >= 0) Pair(index, 1) else null
        }

        20 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            GalleryScreen(target as GalleryState, intent, state)
            Unit
        }

        // Kind 21 calls a member composable on the activity held in target rather than a top-level
        // function, passing only the composer and the flags.
        21 -> {
            val intent = composer as Composer
            val savedState = updateChangedFlags(1)
            (target as MainActivity).AppContent(intent, savedState)
            Unit
        }

        22 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            CarouselScreen(target as CarouselState, intent, state)
            Unit
        }

        23 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            FeedList(target as FeedState, intent, state)
            Unit
        }

        24 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(7)
            // The cast checks only that target is a MutableState; because of generic erasure, the
            // type of its value is not checked here.
            FeedToggle(target as MutableState<Any?>, intent, state)
            Unit
        }

        25 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            OverviewSheet(target as OverviewState, intent, state)
            Unit
        }

        26 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            FormSheet(target as FormState, intent, state)
            Unit
        }

        27 -> {
            // Counts context elements; a Job must descend from the collector's Job.
            val runningStart = composer as Int
            // Kind 27 is one step of a fold: the first argument is the running count and the
            // second is the context element being visited.
            val combined = markerState as CoroutineContext.Element
            val key = combined.key
            val element = target as SafeCollector<*>
            // Finds the collector's own element under the same key; this is null when the
            // collector context has none.
            val existing = element.collectContext[key]
            // A Job gets a parent walk instead of an identity check, so a Job created by a
            // ScopeCoroutine nested under the collector's Job is still accepted.
            if (key === Job) {
                val uRef = existing as Job?
                var candidate: Job? = combined as Job?
                var safeCoroutine: Job? = null
                // Climbs from the emitting Job towards the root, passing over ScopeCoroutine
                // instances. It stops at the collector's Job or at the first Job that is not a
                // ScopeCoroutine.
                while (candidate != null) {
                    if (candidate === uRef || candidate !is ScopeCoroutine<*>) {
                        safeCoroutine = candidate
                        break
                    }
                    // A Job with no parent handle ends the walk with the result still null.
                    val next = candidate.parentHandle ?: break
                    candidate = next.parent
                }
                // The check passes only when the walk landed on the collector's Job itself. If
                // both are null, because the collector has no Job and the walk ran out of parents,
                // it also passes.
                val itemFromDifferentCoroutine = safeCoroutine !== uRef
                if (itemFromDifferentCoroutine) {
                    // error throws IllegalStateException, which ends the fold; the message names
                    // the Job found and the one expected.
                    error(
                        "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $safeCoroutine, expected child of $uRef.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    )
                }
                // The Job adds to the count only if the collector also had one, so the count grows
                // once per matching element.
                if (uRef != null) runningStart + 1 else runningStart
            } else {
                // For other keys, an element that is not the very instance the collector holds
                // returns Int.MIN_VALUE, and later increments still leave a total far below zero.
                // Starting from 0, with collector elements J and D and the same J and D emitted,
                // the steps give 1 then 2.
                if (combined !== existing) Int.MIN_VALUE else runningStart + 1
            }
        }

        28 -> {
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            HowToScreen(target as HowToUiState, intent, state)
            Unit
        }

        else -> {
            // Reached by every kind not matched above, including negative kinds and any kind above
            // 28; target must then be a FooterState.
            val intent = composer as Composer
            val state = updateChangedFlags(1)
            FooterBlock(target as FooterState, intent, state)
            Unit
        }
    }
}
