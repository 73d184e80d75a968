package app.account.menu

import com.galrifen.android.account.domain.myaccount.AccountMenuType

// icon and name are drawable and string resource ids
data class AccountMenuChatItemEntity(
    val icon: Int = 2131231166,
    val name: Int = 2131886701,
    val type: AccountMenuType,
    val graph: MenuGraph? = null,
) : MenuEntry
