/*
 * Wraps a chosen area result as a PrivilegeContinuation value.
 */
package app.myaddress.form

import app.address2.AreaInfoResult

internal data class SelectArea(val area: AreaInfoResult) : PrivilegeContinuation()
