/*
 * Finds a member level by its key, ignoring letter case.
 */
package app.tier

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

object UserMemberLevels {
    /**
     * Falls back to GREEN when no key matches, so the result is never null.
     */
    @JvmStatic
    fun findByKeyOrDefault(value: String): UserMemberLevel {
        return findByKey(value) ?: UserMemberLevel.GREEN
    }

    @JvmStatic
    fun findByKey(value: String): UserMemberLevel? {
        return UserMemberLevel.entries.firstOrNull { it.key.equals(value, true) }
    }
}
