/*
 * Bundles many unrelated zero-argument callbacks into one Function0 type: the integer b picks a
 * branch of invoke, and c and d are cast to whatever that branch expects, so a kind paired with
 * the wrong payload makes the casts throw at call time. The three-argument constructor accepts any
 * kind, while the two-argument one always builds kind 6 from an optional provider and a node.
 * Branches forward input events, detach an Android view holder, refresh accessibility bounds when
 * tracked values move, update Compose state, walk node and delegate chains, run a work-related
 * call inside a database transaction, and drive a pass over a node's children. Several branches
 * write back into the objects held in c or d, so calling invoke again sees the state left by the
 * previous call.
 */
package A0

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.foundation.text.Handle
import androidx.compose.material3.SheetValue
import androidx.compose.ui.node.`LayoutNode$UsageByParent` as UsageByParent
import androidx.work.impl.WorkDatabase
import java.util.UUID
import kotlin.jvm.internal.Lambda

// Several small lambdas share this class; b selects the body, c and d hold the captured values.
class t_2 : Lambda<Any?>, Function0<Any?> {
    /**
     * Branch selector read on every invoke; 0 to 27 pick a numbered branch and any other value,
     * negative included, falls through to the last branch.
     */
    @JvmField
    val b: Int
    /**
     * First captured value, cast per branch; most branches treat it as the object they act on, and
     * several accept null here.
     */
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?

    constructor(kind: Int, target: Any?, argument: Any?) : super(0) {
        // The kind is stored unchecked, so nothing at construction ties it to the types of target
        // and argument.
        this.b = kind
        this.c = target
        this.d = argument
    }

    /**
     * Always produces kind 6; the provider is tried first and the node is the fallback.
     */
    constructor(target: Function0<*>, argument: androidx.compose.ui.node.j0_2) : super(0) {
        this.b = 6
        // The cast requires a Lambda subclass, so passing any other Function0 implementation makes
        // this constructor throw.
        this.c = target as Lambda<*>
        this.d = argument
    }

    /**
     * Each branch returns its own result type, Unit for the side-effect-only ones, which is why
     * the return type is Any?.
     */
    override fun invoke(): Any? {
        when (this.b) {
            0 -> {
                // Kinds 0 and 1 pass the owner and the event to static helpers on G_2 and return
                // whatever those return.
                return G_2.f(this.c as G_2, this.d as KeyEvent)
            }
            1 -> {
                return G_2.e(this.c as G_2, this.d as MotionEvent)
            }
            2 -> {
                val owner = this.c as G_2
                val handler: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
                val holder = this.d as W0.t_2
                // removeViewInLayout detaches the view without asking the parent for a new layout.
                handler.removeViewInLayout(holder)
                // The holder is removed from holderToLayoutNode first, and the layout node that
                // removal returns becomes the key removed from layoutNodeToHolder, so both maps
                // drop the same pair in one step.
                owner.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                    .remove(owner.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder))
                // Zero is the platform's automatic accessibility importance, resetting the
                // detached holder to the default.
                holder.setImportantForAccessibility(0)
                return Unit
            }
            3 -> {
                val scope = this.c as s1_2
                val firstRange = scope.f
                val secondRange = scope.g
                val firstOld = scope.d
                val secondOld = scope.e
                // Each delta is the current value from the range's function minus the value stored
                // on the last call; with old 10 and current 25 the delta is 15, and a missing
                // range or missing stored value counts as 0.
                val firstDelta = if (firstRange != null && firstOld != null) {
                    ((firstRange.a as Function0<*>).invoke() as Number).toFloat() - firstOld
                } else {
                    0.0f
                }
                val secondDelta = if (secondRange != null && secondOld != null) {
                    ((secondRange.a as Function0<*>).invoke() as Number).toFloat() - secondOld
                } else {
                    0.0f
                }
                // Bounds and recorded ranges are refreshed only when at least one tracked value
                // changed since the last call.
                if (firstDelta != 0.0f || secondDelta != 0.0f) {
                    val nodeId = scope.b
                    val delegate = this.argumentAsDelegate()
                    // The mapped id, not scope.b, is the key used for the lookup below and for
                    // recording both ranges.
                    val mappedId = delegate.z(nodeId)
                    val firstNode = delegate.s().b(delegate.n) as u1?
                    if (firstNode != null) {
                        // An IllegalStateException while computing bounds is swallowed so the
                        // second node, the invalidate call and the range bookkeeping still run.
                        try {
                            val info = delegate.p
                            if (info != null) {
                                val rect: Rect = delegate.k(firstNode)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val secondNode = delegate.s().b(delegate.o) as u1?
                    if (secondNode != null) {
                        try {
                            val info = delegate.q_2
                            if (info != null) {
                                val rect: Rect = delegate.k(secondNode)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Runs after both bounds writes, whether or not either node was found.
                    delegate.d.invalidate()
                    val scrolledNode = delegate.s().b(mappedId) as u1?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // Ranges are recorded only when the looked-up entry has a
                                // semantics node with a non-null layout node; otherwise the bounds
                                // update alone takes effect.
                                if (firstRange != null) {
                                    delegate.s.h(mappedId, firstRange)
                                }
                                if (secondRange != null) {
                                    delegate.t.h(mappedId, secondRange)
                                }
                                delegate.v(layoutNode)
                            }
                        }
                    }
                }
                // Stored values are refreshed even when nothing changed, so the next call measures
                // change relative to this call.
                if (firstRange != null) {
                    scope.d = (firstRange.a as Function0<*>).invoke() as Float
                }
                if (secondRange != null) {
                    scope.e = (secondRange.a as Function0<*>).invoke() as Float
                }
                return Unit
            }
            4 -> {
                val colorSchemeKeyTokens = (this.c as R.D_2<*>).value as D.j
                val node = this.d as D.B_2
                val range = node.d.f.value as Qg.d_2
                // Kinds 4 and 7 share one pattern: read the current value, combine it with the
                // node's current range into a holder, then pass node, value and holder to a
                // builder.
                val holder = Ce.h_2(range, colorSchemeKeyTokens)
                return D.k_2(node, colorSchemeKeyTokens, holder)
            }
            5 -> {
                // The shared instance is read from the static field on every call rather than
                // captured.
                val sharedInstance = wg.u_2.b
                val factory = this.d as b0.f_2
                val content = this.c as b0.i
                return E.p0_2(content, sharedInstance, factory)
            }
            6 -> {
                val function0 = this.c as Lambda<*>?
                if (function0 != null) {
                    // A non-null result from the provider wins and the node is never consulted.
                    val bounds = (function0 as Function0<*>).invoke() as j0.b_2?
                    if (bounds != null) {
                        return bounds
                    }
                }
                var coordinates = this.d as androidx.compose.ui.node.j0_2?
                if (!coordinates!!.P0().o) {
                    coordinates = null
                }
                // When P0().o is false the node is dropped and the branch returns null.
                if (coordinates != null) {
                    // The result pairs a zero first value with one derived from the node's d.
                    return Nf.e_2.k(0L, u0.c_2.A(coordinates.d))
                }
                return null
            }
            7 -> {
                val colorSchemeKeyTokens2 = (this.c as R.D_2<*>).value as F.t_2
                val node = this.d as F.d_2
                val range = (node.d.g as E.V_2<*>).value as Qg.d_2
                val holder = Ce.h_2(range, colorSchemeKeyTokens2)
                return F.u_2(node, colorSchemeKeyTokens2, holder)
            }
            8 -> {
                val reference = this.d as kotlin.jvm.internal.e_2
                return Fh.b_2.f(this.c as Fh.b_2, reference)
            }
            9 -> {
                val toggle = this.c as androidx.compose.runtime.MutableState<Boolean>
                // The toggle flips first, and only then is the flag e set to true on the other
                // object.
                toggle.value = !toggle.value
                (this.d as androidx.constraintlayout.compose.m_2).e = true
                return Unit
            }
            10 -> {
                val newValue = this.c as androidx.compose.ui.text.input.u_2
                val state = this.d as androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.u_2>
                val selection = state.value.b
                // When V_2.a accepts the new and current b values, the state is written only if c
                // differs; in every other case the new value is stored unconditionally.
                if (androidx.compose.ui.text.V_2.a(newValue.b, selection)) {
                    if (state.value.c != newValue.c) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            11 -> {
                val cache = this.c as J.Q0?
                if (cache != null) {
                    val transforms = cache.c
                    // With no transforms the cached text is reused as is; otherwise each transform
                    // runs in list order on a builder seeded with the cached text.
                    val text = if (transforms.isEmpty()) {
                        cache.b
                    } else {
                        val builder = J.p0_2(cache.b)
                        val size = transforms.size
                        var i = 0
                        while (i < size) {
                            (transforms[i] as Function1<J.p0_2, *>).invoke(builder)
                            i++
                        }
                        builder.b
                    }
                    // The result is written back to cache.b, so later calls start from it.
                    cache.b = text
                    if (text != null) {
                        return text
                    }
                }
                // Reached when the cache is null or produced null text.
                return this.d as androidx.compose.ui.text.h_2?
            }
            12 -> {
                val tracker = (this.c as L3.c_2).a
                val listener = this.d as L3.a_2
                // Removal and the emptiness check happen under the same lock, so g() runs only
                // when this call removed the last listener; removing an absent listener returns
                // false and never triggers g().
                synchronized(tracker.c) {
                    if ((tracker.e as LinkedHashSet<Any?>).remove(listener) &&
                        (tracker.e as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        tracker.g()
                    }
                }
                return Unit
            }
            13 -> {
                val singleBinding = this.c as Oh.c_2
                // Computed at most once: later calls skip it unless a(...) returned null, in which
                // case it is tried again.
                if (singleBinding.b == null) {
                    singleBinding.b = singleBinding.a(this.d as O3.m_2)
                }
                return Unit
            }
            14 -> {
                val workManager = this.c as G3.t_2
                val db: WorkDatabase = workManager.d
                val id = this.d as UUID
                // c() runs before the try, o() only when the body finishes without throwing, and
                // k() in the finally block whichever way the body ends.
                db.c()
                try {
                    val s = id.toString()
                    Jb.h_2.k(workManager, s)
                    db.o()
                } finally {
                    db.k()
                }
                // Runs only after the transaction block has closed, with the manager's c, d and f.
                G3.j.b(
                    workManager.c,
                    workManager.d,
                    workManager.f
                )
                return Unit
            }
            15 -> {
                val scatterSet = this.c as androidx.collection.L_2
                val elements = scatterSet.b
                val metadata = scatterSet.a
                // Index of the last group to scan; a metadata array of length 1 gives -1 and skips
                // the loop.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var i = 0
                    while (true) {
                        var group = metadata[i]
                        // Skip groups without any full slot; a byte below 0x80 marks a full slot.
                        if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
                            // Slots in this group: for i below lastGroup the difference is
                            // negative, its inverse non-negative, and the shift yields 0, so 8
                            // slots; at i equal to lastGroup the inverse is -1, the shift yields
                            // 1, and only 7 slots are read.
                            val slots = 8 - ((i - lastGroup).inv() ushr 31)
                            for (j in 0 until slots) {
                                if ((group and 0xffL) < 128L) {
                                    // Group i covers elements 8i to 8i+7; group 2, slot 3 reads
                                    // element 19.
                                    val element = elements[(i shl 3) + j]
                                    (this.d as R.v_2).y(element)
                                }
                                // Moves the next slot's byte into the low eight bits.
                                group = group shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // once it is done.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (i == lastGroup) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            16 -> {
                val selectValue = ((this.d as androidx.compose.runtime.MutableState<*>).value as T0.l_2).a
                val manager = this.c as androidx.compose.foundation.text.selection.S_2
                // Every missing prerequisite on the way down ends in the fallback return at the
                // bottom.
                val position = manager.g()
                if (position != null) {
                    val state = manager.d
                    val text = if (state != null) state.a.a else null
                    if (text != null && text.c.length != 0) {
                        val handle = manager.r.value as Handle?
                        val handleCase = if (handle == null) {
                            -1
                        } else {
                            androidx.compose.foundation.text.selection.U_2
                                .`$SwitchMap$androidx$compose$foundation$text$Handle`[handle.ordinal]
                        }
                        if (handleCase != -1) {
                            // Cases 1 and 2 take the upper 32 bits of k().b and case 3 the lower
                            // 32; for 0x0000000500000009 these give 5 and 9. Any other case
                            // throws.
                            val offset = if (handleCase == 1 || handleCase == 2) {
                                manager.k().b shr 32
                            } else if (handleCase == 3) {
                                manager.k().b and 4294967295L
                            } else {
                                throw A3.c_2(14)
                            }
                            val rawOffset = offset.toInt()
                            val layoutState = manager.d
                            if (layoutState != null) {
                                val layout = layoutState.d()
                                if (layout != null) {
                                    val textState = manager.d
                                    if (textState != null) {
                                        val currentText = textState.a.a
                                        if (currentText != null) {
                                            val transformedOffset = manager.b.b(rawOffset)
                                            // The mapped offset is clamped to the range from 0 to
                                            // the text length, so an out-of-range mapping still
                                            // resolves to a line.
                                            val coercedOffset = Nf.d_2.u(
                                                transformedOffset,
                                                0,
                                                currentText.c.length
                                            )
                                            // The x value sits in the upper 32 bits as float bits.
                                            val x = Float.fromBits((layout.d(position.a) shr 32).toInt())
                                            val result = layout.a
                                            val paragraphs = result.b
                                            val line = paragraphs.d(coercedOffset)
                                            val lineLeft = result.d(line)
                                            val lineRight = result.e(line)
                                            // min and max are used because the line's left edge
                                            // can exceed its right edge.
                                            val clampedX = Nf.d_2.t(
                                                x,
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight)
                                            )
                                            // A zero select value skips the distance check;
                                            // otherwise the drag must stay within half the width
                                            // held in its upper 32 bits, integer-divided: width
                                            // 100 gives 50, so x 180 clamped to 120 differs by 60
                                            // and falls through.
                                            if (T0.l_2.a(selectValue, 0L) ||
                                                !(Math.abs(x - clampedX) > (selectValue shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.f(line)
                                                // Vertical centre of the line: top 10 and bottom 30
                                                // give 20.
                                                val centerY = (paragraphs.b(line) - top) / 2 + top
                                                // Packs clamped x into the high 32 bits and the
                                                // centre y into the low 32.
                                                val packed = (centerY.toRawBits().toLong() and 4294967295L) or
                                                    (clampedX.toRawBits().toLong() shl 32)
                                                return j0.a_2(packed)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both packed coordinates are NaN: no position.
                return j0.a_2(9205357640488583168L)
            }
            17 -> {
                val composeStateHolder = this.c as androidx.compose.material3.SheetState
                // The coroutine is launched only when the sheet's c.d function accepts
                // PartiallyExpanded; the branch returns true either way.
                if (composeStateHolder.c.d.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    val block = androidx.compose.material3.Q0(composeStateHolder, null)
                    Xg.C_2.z(
                        this.d as kotlinx.coroutines.CoroutineScope,
                        null,
                        null,
                        block,
                        3
                    )
                }
                return true
            }
            18 -> {
                val picker = this.d as androidx.compose.material3.X_2
                val current = picker.a
                val selected = this.c as androidx.compose.material3.z1_2
                // Reselecting the current item does nothing.
                if (selected != current) {
                    val items = picker.b
                    wg.r_2.M(androidx.compose.material3.u1(selected, 1), items)
                    val bsCorrector = picker.c
                    if (bsCorrector != null) {
                        val job = bsCorrector.b
                        // q is called only when both the corrector and its job are non-null.
                        job?.q(bsCorrector, null)
                    }
                }
                return Unit
            }
            19 -> {
                val anchoredState = this.c as androidx.compose.material3.internal.r_2
                val scope = anchoredState.n
                val anchors = anchoredState.d()
                val targetValue = this.d
                val targetOffset = anchors.d(targetValue)
                // A NaN offset means the anchors have no position for the target, so the offset
                // writes are skipped, but the target is still set afterwards.
                if (!targetOffset.isNaN()) {
                    val element = scope.a
                    element.j.i(targetOffset)
                    element.k.i(0.0f)
                    anchoredState.h(null)
                }
                anchoredState.g(targetValue)
                return Unit
            }
            20 -> {
                val nodes = (this.c as androidx.compose.ui.node.F_2).G
                // The aggregate mask on nodes.e lets the whole walk be skipped when no node
                // carries bit 8.
                if ((nodes.e.e and 8) != 0) {
                    var node = nodes.d
                    while (node != null) {
                        if ((node.d and 8) != 0) {
                            // Walk the delegates depth first, keeping further branches on a stack.
                            var branch: e0.o_2? = node
                            var mutableVector: T.e_2<e0.o_2>? = null
                            while (branch != null) {
                                if (branch is androidx.compose.ui.node.x0_2) {
                                    val semantics = branch
                                    // A merging node starts a fresh configuration in configRef,
                                    // and later nodes keep writing into it until another merging
                                    // node replaces it.
                                    val merges = semantics.H()
                                    val configRef = this.d as kotlin.jvm.internal.w_2<Any?>
                                    if (merges) {
                                        val config = H0.j()
                                        configRef.b = config
                                        config.e = true
                                    }
                                    if (semantics.q0()) {
                                        (configRef.b as H0.j).d = true
                                    }
                                    semantics.v0(configRef.b as H0.j)
                                } else if ((branch.d and 8) != 0 && branch is androidx.compose.ui.node.n_2) {
                                    var delegate = branch.q_2
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.d and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                branch = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = T.e_2(arrayOfNulls<e0.o_2>(16))
                                                }
                                                if (branch != null) {
                                                    mutableVector.b(branch)
                                                    branch = null
                                                }
                                                mutableVector.b(delegate)
                                            }
                                        }
                                        delegate = delegate.g
                                    }
                                    // A single matching delegate continues the walk without
                                    // touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pops the next pending branch, ending the inner loop when the
                                // stack is empty or was never created.
                                branch = androidx.compose.ui.node.f_2.f(mutableVector)
                            }
                        }
                        node = node.f
                    }
                }
                return Unit
            }
            21 -> {
                val functionCurrentOnMeasuredListener = (this.c as androidx.compose.ui.node.u0_2).b.d()
                if (functionCurrentOnMeasuredListener != null) {
                    val lookahead = this.d as androidx.compose.ui.node.M_2
                    // The listener gets a wrapper around the lookahead object only when one is
                    // currently set.
                    functionCurrentOnMeasuredListener.invoke(
                        androidx.compose.ui.node.L_2(lookahead)
                    )
                }
                return Unit
            }
            22 -> {
                val layoutDelegate = this.c as androidx.compose.ui.node.Q_2
                val tree = layoutDelegate.g
                tree.h = 0
                val children = tree.a.z()
                val childItems = children.b
                val childCount = children.d
                var index = 0
                // Each child moves j_2 into i and resets j_2 to Integer.MAX_VALUE before the pass;
                // these resets must precede y0().c(), because the check after it compares against
                // that sentinel.
                while (index < childCount) {
                    (childItems[index] as androidx.compose.ui.node.F_2).H.q!!.apply {
                        i = j_2
                        j_2 = Integer.MAX_VALUE
                        if (k == UsageByParent.InLayoutBlock) k = UsageByParent.NotUsed
                    }
                    index++
                }
                val tree2 = layoutDelegate.g
                val children2 = tree2.a.z()
                val childItems2 = children2.b
                val childCount2 = children2.d
                for (i in 0 until childCount2) {
                    (childItems2[i] as androidx.compose.ui.node.F_2).H.q!!.t.d = false
                }
                val rulerScopeImpl = layoutDelegate.e().Y
                val layoutNode = tree2.a
                // The map value is pushed into each child's lookahead before the pass and reset to
                // false after it.
                if (rulerScopeImpl != null) {
                    val map = rulerScopeImpl.i
                    val collection: Collection<*> = layoutNode.o()
                    val size = collection.size
                    for (i in 0 until size) {
                        val lookahead = ((collection as T.b_2<*>)[i] as androidx.compose.ui.node.F_2).G.c.N0()
                        if (lookahead != null) {
                            lookahead.i = map
                        }
                    }
                }
                (this.d as androidx.compose.ui.node.u_2).y0().c()
                if (layoutDelegate.e().Y != null) {
                    val collection: Collection<*> = layoutNode.o()
                    val size = collection.size
                    for (i in 0 until size) {
                        val lookahead = ((collection as T.b_2<*>)[i] as androidx.compose.ui.node.F_2).G.c.N0()
                        if (lookahead != null) {
                            lookahead.i = false
                        }
                    }
                }
                val children3 = layoutNode.z()
                val childItems3 = children3.b
                val childCount3 = children3.d
                for (childIndex in 0 until childCount3) {
                    (childItems3[childIndex] as androidx.compose.ui.node.F_2).H.q!!.apply {
                        // A child whose previous j_2 was 2 now has i 2; if j_2 is still MAX_VALUE
                        // after the pass, q0(true) runs. A child whose i was already MAX_VALUE is
                        // skipped.
                        if (i != j_2 && j_2 == Integer.MAX_VALUE) {
                            q0(true)
                        }
                    }
                }
                val children4 = layoutNode.z()
                val childItems4 = children4.b
                val childCount4 = children4.d
                var position = 0
                while (position < childCount4) {
                    (childItems4[position] as androidx.compose.ui.node.F_2).H.q!!.t.apply { e = d }
                    position++
                }
                return Unit
            }
            23 -> {
                (this.c as h0.b_2).r.invoke(this.d as h0.c_2)
                return Unit
            }
            24 -> {
                // The result of J0() is written into the shared reference for the caller to read.
                val ok = (this.d as i0.x_2).J0()
                (this.c as kotlin.jvm.internal.w_2<Any?>).b = ok
                return Unit
            }
            25 -> {
                val element = this.d
                (this.c as Zg.k_2<Any?>).r(element)
                return Unit
            }
            26 -> {
                val state = (this.c as ti.o_2).a
                val selectionRange = state.d()
                // The selection layout is captured before any of the state below is cleared.
                val selectionLayout = if (selectionRange != null) {
                    T0.j(selectionRange.b())
                } else {
                    null
                }
                val selectionRange2 = state.d()
                val rangeIndex = selectionRange2?.a()
                val entryBounds = state.j
                // The coroutine on state.b is launched only when a range index exists.
                if (rangeIndex != null) {
                    state.r.value = entryBounds.value
                    val start = state.e()
                    Xg.C_2.z(
                        state.b,
                        null,
                        null,
                        reorder.D_2(state, start, null),
                        3
                    )
                }
                state.l.value = j0.a_2(0L)
                entryBounds.value = null
                // Without a captured layout, m is set from 0L.
                val packedLayout = if (selectionLayout != null) selectionLayout.a else 0L
                state.m.value = T0.j(packedLayout)
                val animator = state.f
                Xg.C_2.z(
                    animator.b,
                    null,
                    null,
                    reorder.Q_2(animator, null),
                    3
                )
                state.n.value = null
                state.o.value = null
                (this.d as Function0<*>).invoke()
                return Unit
            }
            27 -> {
                val bSelect = (this.d as reorder.G_2).j.value
                val string = this.c as String
                // Kotlin == is equals and returns false when the selected value is null.
                return string == bSelect
            }
            else -> {
                val amount = ((this.c as androidx.compose.runtime.MutableState<*>).value as Function0<*>).invoke() as Number
                val millis = (this.d as androidx.compose.runtime.MutableState<*>).value as Number
                // Amount per second: 30 over 500 ms gives 60; a zero duration gives Infinity, or
                // NaN when the amount is also zero.
                return amount.toFloat() / (millis.toFloat() / 1000.0f)
            }
        }
    }

    /**
     * Throws if d is not an N, as kind 3 assumes.
     */
    private fun argumentAsDelegate(): N = this.d as N
}
