/*
 * Turns a four-int bounds callback into an autofill event, reporting that the host's input view
 * was entered at the stored virtual id.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredCallback(
    val host: AutofillHost,
    val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {

    /**
     * The four arguments form the virtual child's Rect in left, top, right, bottom order.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (host.client.autofillManager as AutofillManager)
            .notifyViewEntered(host.input, virtualId, Rect(left, top, right, bottom))
    }
}
