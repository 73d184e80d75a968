/*
 * Empty holder class; SubContentFileType exposes one instance of it as Companion.
 */
package com.galrifen.android.home.data.repository;

public final class SubContentFileTypeCompanion {
}
