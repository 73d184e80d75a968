/*
 * Declares an empty interface; it has no methods to implement.
 */
package com.garvora.galrifen.page.home.injection;

public interface OnHomeMenuClickListener {
}
