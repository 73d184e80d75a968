package app.account.menu

import com.galrifen.android.account.domain.myaccount.AccountMenuType

// icon, name and desc are drawable and string resource ids
data class AccountMenuInterestItemEntity(
    val icon: Int = 2131231171,
    val name: Int = 2131886714,
    val desc: Int? = 2131886713,
    val type: AccountMenuType,
    val graph: MenuGraph? = null,
) : MenuEntry
