/*
 * Menu row of icon and name resource ids, an optional description, a type and a required
 * navigation graph.
 */
package app.account.menu

import com.galrifen.android.account.domain.myaccount.AccountMenuType

data class AccountMenuItemEntity(
    val icon: Int,
    val name: Int,
    val desc: Int? = null,
    val type: AccountMenuType,
    val graph: MenuGraph,
) : MenuEntry
