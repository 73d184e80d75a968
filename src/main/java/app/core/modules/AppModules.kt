/*
 * Joins every feature's Koin module set into one AppModules list with Koin's plus operator for
 * modules and lists. appModule, repositoryModule and localeModule carry no import, so they resolve
 * from this same package.
 */
package app.core.modules

import account.accountModules
import auth.authModules
import bio.bioModules
import card.cardModules
import challenge.challengeModules
import core.coreModules
import coupon.couponModules
import data.dataModules
import domain.domainModules
import home.homeModules
import menu.menuModules
import mission.missionModules
import network.networkModule
import news.newsModules
import notification.notificationModules
import oilprice.oilPriceModules
import org.koin.core.module.Module
import org.koin.core.module.plus
import payment.paymentModules
import privilege.privilegeModules
import profile.profileModules
import reward.rewardModules
import setting.settingModules
import station.stationModules
import team.teamModule

/**
 * The list keeps the written order, from appModule first to privilegeModules last. When Koin loads
 * it with overriding allowed, a later definition of the same type replaces an earlier one, so
 * reordering can change which binding is used.
 */
val AppModules =
    appModule + coreModules + networkModule + dataModules + domainModules + accountModules + homeModules +
        repositoryModule + localeModule + authModules + challengeModules + couponModules + teamModule +
        missionModules + profileModules + rewardModules + stationModules + bioModules + menuModules +
        notificationModules + oilPriceModules + paymentModules + settingModules + cardModules + newsModules +
        privilegeModules + emptyList<Module>()
