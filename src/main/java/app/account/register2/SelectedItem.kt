/*
 * InterestSelection variant that pairs a position index with a slug string.
 */
package app.account.register2

internal data class SelectedItem(val index: Int, val slug: String) : InterestSelection()
