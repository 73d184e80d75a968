package app.account.menu

/** The account menu's source: the entries of the account tab, for a member or a guest ([AccountMenuLoader]). */
interface MenuSource {
    suspend fun loadMenuItems(): List<MenuEntry>
}

/** One row of the account menu. */
interface MenuEntry

/** The thin separator between two menu rows. */
object MenuDivider : MenuEntry

/** The heading above the entries every user gets. */
class AccountMenuHeaderEntity : MenuEntry

/** The guest's header: the prompt to log in. */
object AccountGuestHeader : MenuEntry

/** The settings row (language, notifications). */
class AppSettings : MenuEntry

/** The menu's foot: the logout action, shown while [isLoggedIn]. */
data class GreenChallengeContinuation(val isLoggedIn: Boolean) : MenuEntry
