/*
 * Suspends until the wrapped Material 3 sheet animates fully expanded.
 */
package app.privacy

internal suspend fun expandSheetSuspend(sheetState: PrivacyInfoBottomSheetState) {
    sheetState.sheetState.expand()
}
