/*
 * Builds the ordered account-menu list from session state. loadMenuItems first takes the block
 * from loadUser, which depends on whether the user is logged in and a profile could be fetched. It
 * then appends a fixed block of info, help, emergency, policy, terms, contact and chat rows,
 * ending with a GreenChallengeContinuation. SessionStore supplies login state and the profile,
 * while the StorageStore supplies the cached photo URL.
 */
package app.account.menu

import app.navigation2.ContactUsDestination
import app.navigation2.EmergencyCallDestination
import app.navigation2.FavoriteStationDestination
import app.navigation2.HowToAndFaqDestination
import app.navigation2.LoginDestination
import app.navigation2.MyAddressDestination
import app.navigation2.PrivacyPolicyMenuDestination
import app.navigation2.ProfileDestination
import app.navigation2.TermAndConditionMenuDestination
import app.tier.StorageStore
import com.galrifen.android.core.navigator.Destinations
import app.cache.StorageStoreImpl
import com.galrifen.android.R
import uistate.Success
import com.galrifen.android.account.domain.myaccount.AccountMenuType
import login.SessionStore

class AccountMenuLoader(
	private val accountSource: SessionStore,
	private val memberSource: StorageStore,
) : MenuSource {

	override suspend fun loadMenuItems(): List<MenuEntry> {
		// Captured once for the final GreenChallengeContinuation; loadUser reads isLoggedIn
		// separately, so the two reads are independent of each other.
		val isLoggedIn = accountSource.isLoggedIn

		// Awaited before the fixed block is built, so the profile request finishes before this
		// function returns.
		val menuLogin = loadUser()

		// The session block always comes first, so a header leads the list, and no MenuDivider is
		// placed where the two blocks meet. The INFO and QUESTION rows share
		// HowToAndFaqDestination and differ only in type, icon and label, while the chat row takes
		// all its defaults with a null graph.
		return menuLogin +
			listOf(
				AccountMenuHeaderEntity(),
				AccountMenuItemEntity(
					icon = R.drawable.ic_icon_info_menu,
					name = R.string.accountmenu_info,
					type = AccountMenuType.INFO,
					graph = MenuGraph(
						destinationGraph = HowToAndFaqDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_icon_question,
					name = R.string.accountmenu_question,
					type = AccountMenuType.QUESTION,
					graph = MenuGraph(
						destinationGraph = HowToAndFaqDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_emergency_call,
					name = R.string.accountmenu_emergency_call,
					type = AccountMenuType.EMERGENCY_CALL,
					graph = MenuGraph(
						destinationGraph = EmergencyCallDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_icon_policy,
					name = R.string.accountmenu_policy,
					type = AccountMenuType.POLICY,
					graph = MenuGraph(
						destinationGraph = PrivacyPolicyMenuDestination.INSTANCE,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_icon_condition,
					name = R.string.more_action_term_condition,
					type = AccountMenuType.CONDITION,
					graph = MenuGraph(
						destinationGraph = TermAndConditionMenuDestination.INSTANCE,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_icon_contact_us,
					name = R.string.accountmenu_contact_us,
					type = AccountMenuType.CONTACT_US,
					graph = MenuGraph(
						destinationGraph = ContactUsDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuChatItemEntity(
					type = AccountMenuType.CHAT,
				),
				MenuDivider,
				GreenChallengeContinuation(isLoggedIn = isLoggedIn),
			)
	}

	/**
	 * Returns either the member block (header, settings, profile, interest, partner, address and
	 * favourite-station rows) or the three-entry guest block.
	 */
	private suspend fun loadUser(): List<MenuEntry> {
		// Only a Success result yields profile data; any other result leaves userInfo null and
		// selects the guest block.
		val userInfo = (accountSource.userProfileRepository.getUserProfile(true) as? Success)?.data
		// Requires memberSource to be a StorageStoreImpl, otherwise the cast throws
		// ClassCastException; a null lookup becomes an empty string, so the header's url is never
		// null here.
		val photoUrl = (memberSource as StorageStoreImpl).preferences.getStringIfFresh("cache_user_images", "") ?: ""

		// A logged-in user whose profile did not load gets the guest block, not a partial member
		// block.
		return if (accountSource.isLoggedIn && userInfo != null) {
			listOf(
				AccountMemberHeader(
					name = userInfo.fullName,
					url = photoUrl,
					memberId = userInfo.memberNo,
					userMemberLevel = userInfo.userMemberLevel,
				),
				AppSettings(),
				AccountMenuItemEntity(
					icon = R.drawable.ic_profile,
					name = R.string.accountmenu_my_account,
					type = AccountMenuType.MY_ACCOUNT,
					graph = MenuGraph(
						destinationGraph = ProfileDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuInterestItemEntity(type = AccountMenuType.FAV_INTEREST),
				MenuDivider,
				AccountMenuPartnerInterestItemEntity(type = AccountMenuType.CREDIT_CARD),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_address_pin,
					name = R.string.fetchmenu_address,
					type = AccountMenuType.MY_ADDRESS,
					graph = MenuGraph(
						destinationGraph = MyAddressDestination,
						nextGraph = null,
					),
				),
				MenuDivider,
				AccountMenuItemEntity(
					icon = R.drawable.ic_user_member_level_none,
					name = R.string.accountmenu_fav_station,
					type = AccountMenuType.FAV_STATION,
					graph = MenuGraph(
						destinationGraph = FavoriteStationDestination(Destinations.FAVORITE_STATION, 0),
						nextGraph = null,
					),
				),
			)
		} else { // TODO CHANGE ORDER TO BE NARROW DOWN
			// Here the favourite-station row targets LoginDestination and carries the
			// favourite-station destination as nextGraph, whereas the member block targets it
			// directly.
			listOf(
				AccountGuestHeader,
				AppSettings(),
				AccountMenuItemEntity(
					icon = R.drawable.ic_user_member_level_none,
					name = R.string.accountmenu_fav_station,
					type = AccountMenuType.FAV_STATION,
					graph = MenuGraph(
						destinationGraph = LoginDestination,
						nextGraph = FavoriteStationDestination(Destinations.FAVORITE_STATION, 0),
					),
				),
			)
		}
	}
}
