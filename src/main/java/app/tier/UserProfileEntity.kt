/*
 * Holds a user's profile: names in TH and EN forms, gender, ID, member level with label, contact
 * details, and optional CO2 total, image and points.
 */
package app.tier

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Lookups resolve from the global Koin context, which must be started before getKoin is called;
 * totalPoints has no default, so callers must pass it even when null.
 */
data class UserProfileEntity(
    val fullName: String,
    val firstNameTH: String,
    val lastNameTH: String,
    val firstNameEN: String,
    val lastNameEN: String,
    val gender: String,
    val thaiId: String,
    val userMemberLevel: UserMemberLevel,
    val userTierLabel: String,
    val email: String,
    val memberNo: String,
    val birthday: String,
    val mobileNo: String,
    val isSamePrice: Boolean,
    val co2Total: String? = null,
    val profileImage: String? = null,
    val totalPoints: String?
) : KoinComponent {
    /**
     * Every profile returns the same shared (global) Koin.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
