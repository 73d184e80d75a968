/*
 * Turns one two-argument call into an onAction call followed by a delegate call; kind 0 reports
 * the title with "see_more", and any other kind passes three nulls.
 */
package app.callbacks

// Forwards the action, then reports the title; `kind` selects the variant.
class ActionDispatchCallback(
    private val onAction: (HomeMenuActions) -> Any?,
    private val delegate: (String?, String?, String?) -> Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? =
        when (kind) {
            0 -> {
                // The title is cast before onAction runs, so a non-String p1 throws before either
                // callback fires.
                val title = p1 as String
                onAction(p0 as HomeMenuActions)
                delegate.invoke(title, null, "see_more")
                Unit
            }
            else -> {
                onAction(p0 as HomeMenuActions)
                delegate.invoke(null, null, null)
                Unit
            }
        }
}
