/*
 * Dialog state whose only payload is a UiErrorReport.
 */
package app.redemption.ui

import app.compose2.UiErrorReport

data class ConfirmDialog(val info: UiErrorReport) : DialogState()
