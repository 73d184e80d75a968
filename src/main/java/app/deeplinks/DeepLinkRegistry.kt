package app.deeplinks

import androidx.navigation.NavOptions
import app.navigation2.AccountDestination
import app.navigation2.HomeDestination
import app.navigation2.MemberRewardDestination
import app.navigation2.NavGraph
import app.navigation2.OilStationDestination

/**
 * The main screen's tabs that a deep link path can open, in match order: a link whose path starts
 * with a tab's route opens that tab first (single top, one entry per tab).
 */
enum class DeepLinkRegistry(val graph: NavGraph?, val arguments: NavOptions?) {
    HOME(HomeDestination, NavOptions.Builder().setLaunchSingleTop(true).build()),
    OIL_STATION(OilStationDestination, NavOptions.Builder().setLaunchSingleTop(true).build()),
    MEMBER_REWARD(MemberRewardDestination, NavOptions.Builder().setLaunchSingleTop(true).build()),
    ACCOUNT(AccountDestination, NavOptions.Builder().setLaunchSingleTop(true).build()),
}
