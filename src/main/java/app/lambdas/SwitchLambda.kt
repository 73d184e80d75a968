/*
 * Implements one two-argument function object whose behavior is fixed by kind when it is
 * constructed. Each call casts both arguments and the captured value to the types that branch
 * expects. The branches cover flow-layout measurement, composable bodies gated by changed-flag
 * bits, snapshot-invalidation filtering, bottom-sheet anchor computation, saver validation,
 * modifier folding and drag-to-reorder handling. Both fields are read-only, so any state that
 * persists between calls lives in the captured object. If an argument or the captured value has
 * the wrong type for the chosen kind, the call fails with a ClassCastException at the first cast.
 */
package app.lambdas

import android.app.Application
import android.content.Context
import android.graphics.RectF

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.material3.SheetValue
import androidx.compose.material3.p2_2
import androidx.compose.material3.SheetState
import androidx.compose.material3.y2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection

import animation.VisibilityHolder
import channels.EventChannel
import comparison.RectRelation
import content.ComposableContent
import coroutines.Launching
import coroutines.ResumableContinuationImpl
import geometry.Extent
import geometry.Position
import gestures.FlingNode
import gestures.FlingTask
import gestures.ScrollingScope
import graphics.RectConversions
import grid.ItemSpan
import grid.ListMeasureInfo
import grid.SpanScope
import injection.InjectionScope
import layoutmath.PaddingMath
import mathutil.GeometryMath
import mathutil.RectMath
import offsets.IntOffsets
import pager.PageState
import parameters.InjectionParameters
import reorder.BackwardScrollTask
import reorder.DragHandler
import reorder.ForwardScrollTask
import reorder.MoveItemTask
import reorder.ReorderState
import reorder.ScrollTargetLambda
import reorder.StopScrollTask
import runtime.ChangedFlags
import runtime.Composing
import runtime.ComposingImpl
import runtime.RecomposeDriver
import runtime.RuntimeErrors
import saveable.SaverContext
import scatter.ScatterSetView
import semantics.SemanticsInfo
import sh.calvin.reorderable.Scroller
import sizing.SizeConversions
import snapshots.ChangeObserver
import snapshots.ObservedState
import snapshots.SnapshotHandle
import text.DragObserver
import text.SelectionComposables
import text.TextContent
import tokens.TypographyKeys
import uicore.Aligner
import uicore.ComposedElement
import uicore.ComposedMaterializer
import uicore.EmptyModifierChain
import uicore.ModifierChain
import uicore.ModifierElement
import units.PackedConstraints
import units.PackedIntOffset
import units.PackedSize
import widgets.ContentBlock

import java.util.ArrayList

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is selected by [kind]; [captured] is the value it closes over.
 */
class SwitchLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 through 24 each have their own branch, and any other value, including negatives,
     * runs the fling branch at the end. Branches that only cause side effects return Unit, so
     * every call yields some value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val measureScope = p1 as androidx.compose.ui.layout.f0_2
                // The constraints arrive boxed, and packedValue unwraps the Long that the
                // PackedConstraints helpers read.
                val constraints = (p2 as PackedConstraints).packedValue
                val state = captured as FlowMeasurePolicy
                val itemCount = state.itemCount
                // Measurement needs at least one item, and then either vertical room or Visible
                // overflow. Every other case drops to the call after this block.
                if (itemCount > 0) {
                    val maxHeight = PackedConstraints.maxHeight(constraints)
                    val overflow = state.overflowState
                    if (maxHeight != 0 || overflow.type == FlowLayoutOverflow.OverflowType.Visible) {
                        val sizes = FlowMeasureLambda(measureScope, state)
                        val measurables = MeasurablesIterator(itemCount, sizes)
                        val layoutLines = FlowMeasureLambda(state, measureScope)
                        val integer = 0
                        // The measured count is reset to 0 before the provider is replaced, so
                        // each measure pass starts the overflow bookkeeping from zero.
                        overflow.measuredItemCount = 0
                        overflow.measurableProvider = layoutLines
                        // layoutLines is invoked once with true and once with false, both at index
                        // 0. Both results go to the overflow state together with the raw
                        // constraints before items are broken into lines.
                        overflow.setOverflowMeasurables(
                            state,
                            layoutLines.invoke(true, integer) as androidx.compose.ui.layout.J_2,
                            layoutLines.invoke(false, integer) as androidx.compose.ui.layout.J_2,
                            constraints
                        )
                        // The constraints are remapped for a horizontal layout before being handed
                        // to breakDownItems together with the spacing, line and item limits.
                        val orientationIndependentConstraints =
                            FlowLayoutHelpers.orientationConstraints(constraints, LayoutOrientation.Horizontal)
                        val maxLines = state.maxLines
                        val overflowState = state.overflowState
                        return FlowLayoutHelpers.breakDownItems(
                            measureScope, state, measurables, state.mainAxisSpacing, state.crossAxisSpacing,
                            orientationIndependentConstraints, state.maxItemsInMainAxis, maxLines, overflowState
                        )
                    }
                }
                // Reached when there are no items, or when maxHeight is 0 and overflow is not
                // Visible. The call receives zeros, an empty map and the shared empty placement
                // lambda.
                measureScope.z(0, 0, emptyMap(), EmptyPlacementLambda.INSTANCE)
            }
            1 -> {
                val size = (p1 as PackedSize).packedValue
                val direction = p2 as LayoutDirection
                // Aligns a zero packed size within size for the given direction and boxes the
                // resulting packed offset.
                val offset = (captured as Aligner).align(0L, size, direction)
                PackedIntOffset(offset)
            }
            2 -> {
                val composer = p1 as Composing
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposingImpl
                // Bit 0 of changed is passed as it is, and the second argument is true unless the
                // low two bits equal 2. For example, changed 2 gives (0, false) and changed 3
                // gives (1, true). When shouldExecute returns false, the group is skipped instead
                // of rendered.
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableContent).render(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Both parameters are only type-checked. The result is the captured Context cast
                // to Application, and the cast fails if that context is not an Application.
                p1 as InjectionScope
                p2 as InjectionParameters
                (captured as Context) as Application
            }
            4 -> {
                val scope = p1 as SpanScope
                (p2 as Number).toInt()
                // The captured function computes the span from the scope alone, and the integer
                // second argument is read but unused. The span's packed value is rewrapped in a
                // new ItemSpan.
                val span = ((captured as Function1<Any?, Any?>).invoke(scope) as ItemSpan).packedValue
                ItemSpan(span)
            }
            5 -> {
                p1 as ScrollingScope
                val index = (p2 as Number).toInt()
                val state = captured as PageState
                // The requested index is coerced by the page state first, so targetPage holds
                // whatever coercePage returns rather than the raw index.
                val itemKey = state.coercePage(index)
                state.targetPage.setIntValue(itemKey)
                Unit
            }
            6 -> {
                val composer = p1 as Composing
                (p2 as Number).toInt()
                val impl = composer as ComposingImpl
                // The start and end calls must stay paired around the string resolution, or the
                // composer's group nesting goes out of balance.
                impl.startReplaceGroup(-1744780674)
                val str = (captured as TextContextMenuItems).resolvedString(impl, 0)
                impl.end(false)
                str
            }
            7 -> {
                val composer = p1 as Composing
                (p2 as Number).toInt()
                // Fresh flags from ChangedFlags.update(1) are passed to the nested call, and the
                // incoming changed value is read but not forwarded.
                val flags = ChangedFlags.update(1)
                SelectionComposables.handle(captured as androidx.compose.foundation.text.selection.S_2, composer, flags)
                Unit
            }
            8 -> {
                p1 as androidx.compose.ui.input.pointer.r_2
                // The drag amount arrives as a boxed Position and is unwrapped to its packed Long
                // before reaching the observer.
                val offset = (p2 as Position).packedValue
                (captured as DragObserver).onDrag(offset)
                Unit
            }
            9 -> {
                val composer = p1 as Composing
                (p2 as Number).toInt()
                // As in kind 7, fresh flags replace the caller's changed value.
                val flags = ChangedFlags.update(1)
                (captured as TextContent).render(composer, flags)
                Unit
            }
            10 -> {
                val composer = p1 as Composing
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposingImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                impl.skipToGroupEnd()
                Unit
            }
            11 -> {
                // The applied set is filtered, and while the recomposer's state is at least Idle
                // the qualifying elements are recorded, which may wake the recomposer.
                val invalidations = p1 as Set<*>
                p2 as SnapshotHandle
                val recomposer = captured as RecomposeDriver
                // Everything that touches snapshotInvalidations and the derived state happens
                // under stateLock. The returned continuation is resumed only after the lock is
                // released, so the resumed code does not run while stateLock is held.
                val continuation = synchronized(recomposer.stateLock) {
                    // When the state compares below Idle, the whole set is ignored and the block
                    // yields null, so nothing is resumed.
                    if ((recomposer.stateFlow.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val target = recomposer.snapshotInvalidations
                        // ScatterSetView exposes the backing arrays, so the loop can walk the
                        // slots directly instead of going through an iterator.
                        if (invalidations is ScatterSetView) {
                            val set = invalidations.set
                            val elements = set.b
                            val metadata = set.a
                            // lastIndex is metadata.size - 2, so the loop reads words 0 through
                            // lastIndex. A metadata array of one word or fewer means nothing is
                            // read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Each metadata byte below 0x80 marks an occupied slot of the scatter set
                                while (true) {
                                    var word = metadata[i]
                                    // This whole-word test lets the per-byte scan be skipped for
                                    // some words. The bytes that are scanned are still checked one
                                    // by one below.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // slots is 8 while i is below lastIndex and 7 when i
                                        // equals lastIndex. For i - lastIndex = 0 the inverse is
                                        // -1, and its top bit shifted down gives 1.
                                        val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slots) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot j of word i maps to element index i * 8 + j.
                                                // For example, word 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are not ObservedState always pass,
                                                // while an ObservedState passes only when
                                                // isReadIn(1) holds.
                                                if (element !is ObservedState || element.isReadIn(1)) {
                                                    target.a(element)
                                                }
                                            }
                                            // Shifting by one byte brings the next slot's metadata
                                            // into the low eight bits tested above.
                                            word = word shr 8
                                        }
                                        // Only the final word has fewer than eight slots, so this
                                        // ends the scan after it.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Any other kind of Set is iterated normally with the same filter.
                            for (element in invalidations) {
                                if (element is ObservedState && !element.isReadIn(1)) {
                                    continue
                                }
                                target.a(element)
                            }
                        }
                        // Runs after all qualifying elements are recorded. Its result is the value
                        // checked below and resumed when it is not null.
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                if (continuation != null) {
                    (continuation as ResumableContinuationImpl).resumeWith(Result.success(Unit))
                }
                Unit
            }
            12 -> {
                val invalidations = p1 as Set<*>
                p2 as SnapshotHandle
                // The applied set is forwarded whole to the channel as soon as one element
                // qualifies. Here an ObservedState qualifies only through isReadIn(4), and the
                // slot scan mirrors kind 11.
                if (invalidations is ScatterSetView) {
                    val set = invalidations.set
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Each metadata byte below 0x80 marks an occupied slot of the scatter set
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is ObservedState || element.isReadIn(4)) {
                                            (captured as EventChannel).trySend(invalidations)
                                            // Returning right after the send means each call sends
                                            // at most once, however many elements qualify.
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (invalidations.any { it !is ObservedState || it.isReadIn(4) }) {
                    (captured as EventChannel).trySend(invalidations)
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composing
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(1)
                (captured as androidx.compose.material3.w0_2).a(composer, flags)
                Unit
            }
            14 -> {
                // sheetSize is the sheet size packed as a Long and screenHeight is the
                // constraints' maximum height as a Float. Both go into the anchor-building lambda
                // together with the state.
                val sheetSize = (p1 as PackedSize).packedValue
                val screenHeight = PackedConstraints.maxHeight((p2 as PackedConstraints).packedValue).toFloat()
                val state = captured as SheetState
                val anchorChangeHandler = androidx.compose.material3.M0_2(screenHeight, sheetSize, state)
                val builder = androidx.compose.material3.internal.t_2()
                // The handler fills builder, and builder.a then serves as the anchor map for both
                // the draggable anchors and the key lookups below.
                anchorChangeHandler.invoke(builder)
                val anchors = builder.a
                val draggableAnchors = androidx.compose.material3.internal.z_2(anchors)
                val currentValue = state.c.h.value as SheetValue
                // Hidden stays Hidden. PartiallyExpanded and Expanded both prefer
                // PartiallyExpanded when that anchor exists, then Expanded, then fall back to
                // Hidden. For example, an Expanded sheet whose anchors hold only Expanded and
                // Hidden targets Expanded.
                val target = when (currentValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded,
                    SheetValue.Expanded -> if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                        SheetValue.PartiallyExpanded
                    } else if (anchors.containsKey(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.Hidden
                    }
                }
                // Returns the anchors paired with the chosen target value.
                Pair(draggableAnchors, target)
            }
            15 -> {
                val composer = p1 as Composing
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed 2 while skipping skips, and changed 3 always
                // renders.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposingImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // captured must be a two-argument function. It is passed through together with
                    // the value built on the lines below and 0.
                    p2_2.a(
                        androidx.compose.ui.text.W_2.a(
                            y2.a(TypographyKeys.defaultKey, composer), 0L, 0L, null, null, 0L, null, null, 0L,
                            null, null, 16744447
                        ),
                        captured as Function2<Any?, Any?, Any?>,
                        composer,
                        0
                    )
                }
                Unit
            }
            16 -> {
                // Forwards the id and node unchanged to the captured object.
                val id = (p1 as Number).toInt()
                val node = p2 as SemanticsInfo
                (captured as androidx.compose.ui.contentcapture.d_2).m(id, node)
                Unit
            }
            17 -> {
                val parent = p1 as RectF
                val child = p2 as RectF
                // Both rectangles are converted first. Mode 5 asks whether they overlap, and any
                // other mode asks whether the child contains the parent's center.
                val parentRect = RectConversions.toBounds(parent)
                val childRect = RectConversions.toBounds(child)
                when ((captured as RectRelation).mode) {
                    5 -> parentRect.overlaps(childRect)
                    else -> childRect.contains(parentRect.center())
                }
            }
            18 -> {
                val registry = p1 as SaverContext
                // The captured saver runs first, and its result must be a List or the cast fails.
                val rawValue = (captured as Function2<Any?, Any?, Any?>).invoke(registry, p2) as List<*>
                val size = rawValue.size
                for (index in 0 until size) {
                    val v = rawValue[index]
                    // Null items are never checked. A non-null item is rejected only when a
                    // validator is set and reports that it cannot be saved.
                    if (v != null) {
                        val policy = registry.validator
                        if (policy != null && !policy.canBeSaved(v)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // A non-empty list is copied into a new ArrayList, and an empty one becomes null.
                if (rawValue.isNotEmpty()) ArrayList(rawValue) else null
            }
            19 -> {
                val tokens = p1 as Set<*>
                p2 as SnapshotHandle
                // Merges applied change sets into pendingChanges without a lock. A null value is
                // replaced by the set itself, a single pending set becomes a two-element list, and
                // an existing list gets the new set appended.
                while (true) {
                    val state = captured as ChangeObserver
                    val atomicRef = state.pendingChanges
                    val penultimate = atomicRef.get()
                    val tokenSpace: Collection<*> = if (penultimate == null) {
                        tokens
                    } else if (penultimate is Set<*>) {
                        listOf(penultimate, tokens)
                    } else if (penultimate is List<*>) {
                        penultimate + listOf(tokens)
                    } else {
                        // Any value in pendingChanges other than null, a Set or a List is treated
                        // as a broken invariant.
                        RuntimeErrors.fail("Unexpected notification")
                    }
                    do {
                        // The merged value replaces the old one only if no other thread changed it
                        // in the meantime. On success the changes are drained, and when
                        // drainChanges reports true the executor receives a new evaluator.
                        if (atomicRef.compareAndSet(penultimate, tokenSpace)) {
                            if (ChangeObserver.drainChanges(state)) {
                                val evaluator = androidx.compose.ui.node.i0_2(state, 4)
                                (state.onChangedExecutor as Function1<Any?, Any?>).invoke(evaluator)
                            }
                            return Unit
                        }
                    } while (atomicRef.get() === penultimate)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            20 -> {
                // Performs one fold step over modifier elements. Composed elements are
                // materialized with the captured composer before being chained, and all others are
                // chained unchanged.
                val current = p1 as ModifierChain
                val background: ModifierChain = p2 as ModifierElement
                val resolvedBackground = if (background is ComposedElement) {
                    val brushStyleWrapper = background.factory as Function3<Any?, Any?, Any?, Any?>
                    val token = EmptyModifierChain.INSTANCE
                    val integer = 0
                    val composer = captured as Composing
                    // The factory is invoked with the empty chain, the composer and 0, and its
                    // result is materialized before use.
                    ComposedMaterializer.materialize(
                        composer,
                        brushStyleWrapper.invoke(token, composer, integer) as ModifierChain
                    )
                } else background
                current.then(resolvedBackground)
            }
            21 -> {
                val state = p1 as EnterExitState
                val targetState = p2 as EnterExitState
                // True only for a PostExit to PostExit pair while the transition is not seeking.
                // Any other pair gives false.
                state == EnterExitState.PostExit && targetState == EnterExitState.PostExit &&
                    !(captured as VisibilityHolder).transition.isSeeking
            }
            22 -> {
                val composer = p1 as Composing
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(1)
                (captured as ContentBlock).render(composer, flags)
                Unit
            }
            23 -> {
                val change = p1 as androidx.compose.ui.input.pointer.r_2
                val position = (p2 as Position).packedValue
                change.a()
                val state = (captured as DragHandler).state
                // The incoming drag amount is added to the accumulated draggingDelta, which is
                // stored back before anything else reads it.
                val delta = Position.plus((state.draggingDelta.value as Position).packedValue, position)
                state.draggingDelta.value = Position(delta)
                // With no dragged item, the call ends after updating the delta.
                val dragInfo = state.draggedItem()
                if (dragInfo != null) {
                    // The scroll delta is computed from the current scroll offset and applied to
                    // the state. The same delta is then added to the item's offset.
                    val scrollDelta = state.scrollDelta(state.scrollOffset())
                    state.applyScrollDelta(scrollDelta)
                    val itemOffset = dragInfo.offset()
                    // itemOffset packs x in its high 32 bits and y in its low 32 bits. For
                    // example, 0x0000000A00000014 gives (10, 20) before scrollDelta is added.
                    val topLeft = Position.plus(
                        GeometryMath.offset(
                            (itemOffset shr 32).toInt().toFloat(),
                            (itemOffset and 0xffffffffL).toInt().toFloat()
                        ),
                        scrollDelta
                    )
                    // Adding the item size to topLeft gives bottomRight, so the item's rectangle
                    // is known in float coordinates.
                    val size = SizeConversions.toSize(dragInfo.size())
                    val left = Position.getX(topLeft)
                    val right = Extent.width(size) + left
                    val top = Position.getY(topLeft)
                    val bottomRight = GeometryMath.offset(right, Extent.height(size) + top)
                    val listState = state.listState
                    val viewport = listState.layoutInfo()
                    val padding = state.edgePadding
                    val orientation = viewport.orientation()
                    // visibleRange is the viewport's extent along its orientation after the edge
                    // padding is resolved for that orientation.
                    val visibleRange = viewport.axisRange(PaddingMath.resolve(orientation, padding, false))
                    val isRtlHorizontal =
                        state.layoutDirection == LayoutDirection.Rtl && state.orientation() == Orientation.Horizontal
                    // In right-to-left horizontal lists, the tracked point is bottomRight minus
                    // dragOrigin. Otherwise it is topLeft plus dragOrigin.
                    val relevantCorner = when (isRtlHorizontal) {
                        true -> Position.minus(bottomRight, state.dragOrigin)
                        false -> Position.plus(topLeft, state.dragOrigin)
                    }
                    val axisOrientation = state.orientation()
                    // The negated before-content padding is placed on the main axis only, so
                    // pointerAxis is shifted by it along the list direction.
                    val viewportOffset = -(listState.layoutInfo().info as ListMeasureInfo).beforeContentPadding
                    val paddingOffset = when (axisOrientation) {
                        Orientation.Vertical -> IntOffsets.of(0, viewportOffset)
                        Orientation.Horizontal -> IntOffsets.of(viewportOffset, 0)
                    }
                    val pointerAxis = Position.plus(
                        relevantCorner,
                        GeometryMath.offset(
                            (paddingOffset shr 32).toInt().toFloat(),
                            (paddingOffset and 0xffffffffL).toInt().toFloat()
                        )
                    )
                    // Distances from the dragged item to the start and end of the visible range
                    var remaining = com.google.android.gms.internal.measurement.s1_2.n(pointerAxis, state.orientation()) -
                        visibleRange.start
                    // Both distances are clamped at 0, so a point already past an edge counts as
                    // touching it.
                    if (remaining < 0f) {
                        remaining = 0f
                    }
                    val axisCoordinate = com.google.android.gms.internal.measurement.s1_2.n(pointerAxis, state.orientation())
                    var remainingPositive = visibleRange.end - axisCoordinate
                    if (remainingPositive < 0f) {
                        remainingPositive = 0f
                    }
                    val threshold = state.scrollThreshold
                    val scroller = state.scroller
                    // Scrolling starts when either distance falls below the threshold, and
                    // backward takes priority. Speed is (1 - clamp((d + t) / 2t, 0, 1)) * 10. With
                    // a threshold of 100, d = 0 gives 5 and d = 50 gives 2.5, so speed grows as
                    // the edge nears.
                    val scrolled = if (remaining < threshold) {
                        scroller.start(
                            Scroller.Direction.BACKWARD,
                            (1 - GeometryMath.clamp((remaining + threshold) / (threshold * 2), 0f, 1f)) * 10,
                            ScrollTargetLambda(state, 2),
                            BackwardScrollTask(state, null)
                        )
                    } else if (remainingPositive < threshold) {
                        scroller.start(
                            Scroller.Direction.FORWARD,
                            (1 - GeometryMath.clamp((remainingPositive + threshold) / (threshold * 2), 0f, 1f)) * 10,
                            ScrollTargetLambda(state, 3),
                            ForwardScrollTask(state, null)
                        )
                    } else {
                        // Outside both zones, a stop task is launched on the scroller's scope and
                        // scrolled is false.
                        val sg = StopScrollTask(scroller, null)
                        Launching.launch(scroller.scope, null, null, sg, 3)
                        false
                    }
                    val idc = state.moveLock
                    // Moving is attempted only when the lock is free. If another move holds it,
                    // this event skips the reorder step entirely.
                    if (idc.tryLock()) {
                        val job = scroller.job
                        // An item is retargeted only when no scroll job is active and this event
                        // did not start a scroll.
                        if ((job == null || !job.isActive()) && !scrolled) {
                            // The target search compares the dragged item's rectangle against the
                            // currently visible items.
                            val pointerPosition = ReorderState.findTarget(
                                state,
                                RectMath.fromCorners(topLeft, bottomRight),
                                listState.layoutInfo().visibleItems(),
                                null,
                                androidx.compose.ui.input.pointer.J_2(dragInfo, 13),
                                4
                            )
                            // A found target launches the move in the state's scope. The lock is
                            // released right after launching, not when the move finishes.
                            if (pointerPosition != null) {
                                val edgeDragging = MoveItemTask(state, dragInfo, pointerPosition, null)
                                Launching.launch(state.scope, null, null, edgeDragging, 3)
                            }
                        }
                        // The unlock runs whenever tryLock succeeded, whether or not a move was
                        // launched.
                        idc.unlock(null)
                    }
                }
                Unit
            }
            24 -> {
                val change = p1 as androidx.compose.ui.input.pointer.r_2
                // The second argument may be any Number and is stored as a Float in the shared
                // FloatRef.
                val forward = (p2 as Number).toFloat()
                change.a()
                (captured as Ref.FloatRef).element = forward
                Unit
            }
            else -> {
                // previous and current are read as Floats and handed to a fling task launched in
                // the node's scope. The branch returns true without waiting for the task.
                val previous = (p1 as Number).toFloat()
                val current = (p2 as Number).toFloat()
                val state = captured as FlingNode
                Launching.launch(state.coroutineScope(), null, null, FlingTask(state, previous, current, null), 3)
                true
            }
        }
    }

    /**
     * Wraps a saver function so that calls run the list-validating branch, kind 18.
     */
    constructor(function: Function2<Any?, Any?, Any?>) : this(function as Any?, 18)

    /**
     * flags is accepted but ignored, and only captured and kind are kept.
     */
    constructor(captured: Any?, flags: Int, kind: Int) : this(captured, kind)
}
