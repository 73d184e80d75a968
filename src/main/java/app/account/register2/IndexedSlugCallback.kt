/*
 * Function object that forwards each index and slug call, unchanged, to the wrapped lambda.
 */
package app.account.register2

internal class IndexedSlugCallback(
    private val callback: (Int, String) -> Unit,
) : (Int, String) -> Unit {

    override fun invoke(index: Int, slug: String) {
        callback(index, slug)
    }
}
