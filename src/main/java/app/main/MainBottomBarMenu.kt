/*
 * Bottom bar entry: optional y_2 graph and icons, required restore flag and titleRes.
 */
package app.main

import T6.y_2

data class MainBottomBarMenu(
    val graph: y_2?,
    val isRestore: Boolean,
    val iconActive: Int?,
    val iconInactive: Int?,
    val titleRes: Int
)
