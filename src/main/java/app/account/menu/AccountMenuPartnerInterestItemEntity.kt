package app.account.menu

import com.galrifen.android.account.domain.myaccount.AccountMenuType

// icon, name and desc are drawable and string resource ids
data class AccountMenuPartnerInterestItemEntity(
    val icon: Int = 2131231169,
    val name: Int = 2131886716,
    val desc: Int? = 2131886715,
    val type: AccountMenuType,
    val graph: MenuGraph? = null,
) : MenuEntry
