/*
 * Category label with an optional id and an optional parsed icon Uri.
 */
package app.redemption3

import android.net.Uri

data class RedemptionCategory(
    val categoryId: String?,
    val categoryName: String,
    val iconUrl: Uri?
) {
}
