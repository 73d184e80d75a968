/*
 * Suspends while the wrapped Material 3 sheet animates into view.
 */
package app.privacy

internal suspend fun showSheetSuspend(sheetState: PrivacyInfoBottomSheetState) {
    sheetState.sheetState.show()
}
