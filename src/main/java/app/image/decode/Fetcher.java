/*
 * Declares a single fetch operation in suspend-function style.
 */
package app.image.decode;

public interface Fetcher {

    /**
     * The returned Object is either the result or the coroutine suspension marker.
     */
    Object fetch(kotlin.coroutines.Continuation continuation);
}
