/*
 * Menu entry carrying a member's name, optional photo URL, member id and level.
 */
package app.account.menu

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

data class AccountMemberHeader(
    val name: String,
    val url: String?,
    val memberId: String,
    val userMemberLevel: UserMemberLevel,
) : MenuEntry
