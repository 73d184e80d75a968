/*
 * Runs one of eleven branches chosen by kind. Each branch takes a scope or null, a composer and an
 * Int of change flags, and returns Unit. Kinds 0 and 2 emit a layout node (a spaced column or a
 * full-size box), set it up through NodeUpdater, run content inside it and then close the node.
 * Kind 3 and the default branch pass their scope on to content with recomputed flags; the others
 * call content with the composer alone. Every branch except 1, 5 and 6 can skip its work when the
 * flags and the composer allow it.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.node.j
import kotlin.Unit
import functions.Fn3
import lambdas.ComposableBlock
import layout.Arrangements
import layout.BoxPolicies
import layout.CardScope
import layout.ColumnPolicies
import layout.ContentPadding
import lazylist.ItemScope
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

// One class serves several composable bodies; kind selects which one runs.
class CardContentBlock(
    private val content: ComposableBlock?,
    private val kind: Int
) : Fn3 {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val columnScope = p1 as CardScope
                val composer = p2 as UiComposer
                // The skip test below needs the 16 bit set and the 1 bit clear under mask 17. For
                // example, changed=16 gives 16 and 17 = 16, so a skip is possible, while
                // changed=17 gives 17 and the body always runs.
                val changed = (p3 as Number).toInt()
                // Skipped when nothing changed and the composer allows it.
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    // Starts from a full-width modifier, which is materialized against the
                    // composer before it is written to the node.
                    val columnModifier = a_2.l(
                        BaseModifier.fillMaxWidth(),
                        16f
                    )
                    // Children are spaced 8 apart and aligned by Alignments.column; the policy is
                    // handed to the node after it starts.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8f), Alignments.column, composer, 6)
                    // The key hash and local map are read before the node starts, so they describe
                    // this call site; the hash is later compared with the remembered value.
                    val replicated = (composer as UiComposerImpl).compositeKeyHash
                    val contentRoot = composer.currentLocalMap()
                    val columnMeasurer = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = j.b
                    // Emits the layout node and fills in its properties.
                    composer.startReusableNode()
                    // A fresh node is created from nodeFactory only while inserting; on
                    // recomposition the existing node is reused, so its state survives.
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    NodeUpdater.update(j.f, composer, columnPolicy)
                    NodeUpdater.update(j.e, composer, contentRoot)
                    val replicatorSetter = j.g
                    // The hash is written only for a new node or when it differs from the
                    // remembered value, which avoids an update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != replicated) {
                        net.bytebuddy.asm.a_2.w(replicated, composer, replicated, replicatorSetter)
                    }
                    NodeUpdater.update(j.d, composer, columnMeasurer)
                    // content must be non-null here, because !! throws NullPointerException
                    // otherwise; flags 0 leave skipping to content itself.
                    content!!.invoke(composer, 0)
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's group structure breaks.
                    composer.end(true)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            // Runs content on every call with no skip check; p1 and p3 are ignored.
            1 -> {
                val composer = p2 as UiComposer
                content!!.invoke(composer, 0)
                return Unit
            }
            2 -> {
                val boxScope = p1 as CardScope
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    // Follows the same node sequence as kind 0, but uses a full-size modifier and
                    // a box policy instead of a spaced column.
                    val boxMeasurer = androidx.compose.ui.Modifier.fillMaxSize()
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.box, false)
                    val replicated2 = (composer as UiComposerImpl).compositeKeyHash
                    val contentRoot2 = composer.currentLocalMap()
                    val boxMeasurer2 = ModifierMaterializer.materialize(composer, boxMeasurer)
                    val nodeFactory2 = j.b
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory2) else composer.useNode()
                    NodeUpdater.update(j.f, composer, boxPolicy)
                    NodeUpdater.update(j.e, composer, contentRoot2)
                    val boxReplicatorSetter = j.g
                    if (composer.inserting || composer.rememberedValue() != replicated2) {
                        net.bytebuddy.asm.a_2.w(replicated2, composer, replicated2, boxReplicatorSetter)
                    }
                    NodeUpdater.update(j.d, composer, boxMeasurer2)
                    content!!.invoke(composer, 0)
                    composer.end(true)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val lazyItemScope = p1 as ItemScope
                val composer = p2 as UiComposer
                var changed = (p3 as Number).toInt()
                // If the caller left the scope bits under mask 6 empty, the composer decides them:
                // 4 if lazyItemScope changed, 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(lazyItemScope)) 4 else 2
                }
                // Skipping needs (changed and 19) == 18. For example, incoming 16 with an
                // unchanged scope becomes 18 and may skip, while a changed scope gives 20 and
                // always runs.
                if ((changed and 19) != 18 || !(composer as UiComposerImpl).canSkip()) {
                    // Only the bits under mask 14 are forwarded, so content gets the scope's
                    // change state without the caller's other flag bits.
                    content!!.invoke(lazyItemScope, composer, changed and 14)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    // Unlike the other branches, a null content is tolerated here and nothing is
                    // emitted.
                    content?.invoke(composer, 0)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p2 as UiComposer
                // Kinds 5 and 6 behave like kind 1: content runs on every call whatever p3 holds.
                content!!.invoke(composer, 0)
                return Unit
            }
            6 -> {
                val composer = p2 as UiComposer
                content!!.invoke(composer, 0)
                return Unit
            }
            7 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // Kinds 7, 8 and 9 share this skippable call of content with the composer alone.
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    content!!.invoke(composer, 0)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    content!!.invoke(composer, 0)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !(composer as UiComposerImpl).canSkip()) {
                    content!!.invoke(composer, 0)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 9, including negative values, lands here; it mirrors kind
                // 3 with a ContentPadding scope in place of an ItemScope.
                val paddingValues = p1 as ContentPadding
                val composer = p2 as UiComposer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as UiComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((changed and 19) != 18 || !(composer as UiComposerImpl).canSkip()) {
                    content!!.invoke(paddingValues, composer, changed and 14)
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
