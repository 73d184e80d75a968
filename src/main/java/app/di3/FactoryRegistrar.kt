/*
 * Adds one extra lookup type to a Koin bean definition, with the type chosen by the integer fixed
 * at construction. Each instance is a definition-options callback that takes the BeanDefinition,
 * and invoke appends a single class to its secondaryTypes so the bean can also be resolved under
 * that type. Indexes 0 through 28 each map to one class, and every other index, negative or above
 * 28, falls through to ConsentRepository. The index is the only state, so one instance can be
 * applied to several definitions and gives each the same class.
 */
package app.di3

import account.interest.InterestDetails
import account.interest.InterestSettings
import account.interest.OilPriceContinuation
import app.account.Executor2
import app.account.ListFetcher
import app.account.NavigatorContract
import app.account.AddressInfoCallback
import app.account.SessionTracker
import app.account.errors.ErrorHandler
import app.account.errors.ErrorMessages
import app.account.errors.ErrorReporter
import app.account.howto.HowToPresenter
import app.account.login.LoginRepository
import app.account.login.LoginValidator
import app.account.login.LoginViewModel
import app.account.menu.MenuSource
import app.analytics.UserPropertyObserver
import app.banner.BannerViewModel
import app.config.AppConfig
import app.config.AppConfigReader
import app.config.AppConfigStore
import app.consent2.ConsentInviteChecker
import app.consent2.ConsentUpdater
import app.consent2.FirstConsentFetcher
import app.privacy.ConsentRepository
import app.tier.ProfileRepository
import app.tier.StorageStore
import consent.Dependencies
import kotlin.jvm.functions.Function1
import login.LoginGate
import login.SessionStore
import org.koin.core.definition.BeanDefinition

/**
 * The index is never checked against a range, so a value outside 0 to 28 does not fail and binds
 * ConsentRepository instead.
 */
class FactoryRegistrar(
	private val index: Int,
) : Function1<BeanDefinition<*>, Unit> {
	/**
	 * Reassigns secondaryTypes to the old list plus one class, keeping earlier entries in place.
	 * Running it twice on the same definition lists the class twice, since plus does not drop
	 * duplicates. For example, index 7 on a definition with no secondary types leaves exactly
	 * [AppConfig].
	 */
	override fun invoke(definition: BeanDefinition<*>) {
		// Every branch does the same append and differs only in the class, so a new binding needs
		// its own index branch placed before else.
		when (index) {
			0 -> definition.secondaryTypes = definition.secondaryTypes + OilPriceContinuation::class
			1 -> definition.secondaryTypes = definition.secondaryTypes + InterestDetails::class
			2 -> definition.secondaryTypes = definition.secondaryTypes + HowToPresenter::class
			3 -> definition.secondaryTypes = definition.secondaryTypes + InterestSettings::class
			4 -> definition.secondaryTypes = definition.secondaryTypes + BannerViewModel::class
			5 -> definition.secondaryTypes = definition.secondaryTypes + SessionStore::class
			6 -> definition.secondaryTypes = definition.secondaryTypes + LoginGate::class
			7 -> definition.secondaryTypes = definition.secondaryTypes + AppConfig::class
			8 -> definition.secondaryTypes = definition.secondaryTypes + AppConfigReader::class
			9 -> definition.secondaryTypes = definition.secondaryTypes + AppConfigStore::class
			10 -> definition.secondaryTypes = definition.secondaryTypes + MenuSource::class
			11 -> definition.secondaryTypes = definition.secondaryTypes + Executor2::class
			12 -> definition.secondaryTypes = definition.secondaryTypes + ProfileRepository::class
			13 -> definition.secondaryTypes = definition.secondaryTypes + Dependencies::class
			14 -> definition.secondaryTypes = definition.secondaryTypes + LoginRepository::class
			15 -> definition.secondaryTypes = definition.secondaryTypes + UserPropertyObserver::class
			16 -> definition.secondaryTypes = definition.secondaryTypes + LoginViewModel::class
			17 -> definition.secondaryTypes = definition.secondaryTypes + LoginValidator::class
			18 -> definition.secondaryTypes = definition.secondaryTypes + ErrorReporter::class
			19 -> definition.secondaryTypes = definition.secondaryTypes + ErrorHandler::class
			20 -> definition.secondaryTypes = definition.secondaryTypes + ErrorMessages::class
			21 -> definition.secondaryTypes = definition.secondaryTypes + NavigatorContract::class
			22 -> definition.secondaryTypes = definition.secondaryTypes + SessionTracker::class
			23 -> definition.secondaryTypes = definition.secondaryTypes + StorageStore::class
			24 -> definition.secondaryTypes = definition.secondaryTypes + AddressInfoCallback::class
			25 -> definition.secondaryTypes = definition.secondaryTypes + ListFetcher::class
			26 -> definition.secondaryTypes = definition.secondaryTypes + ConsentInviteChecker::class
			27 -> definition.secondaryTypes = definition.secondaryTypes + FirstConsentFetcher::class
			// 28 is the highest explicit index, so 29 or -1 both reach the else branch.
			28 -> definition.secondaryTypes = definition.secondaryTypes + ConsentUpdater::class
			else -> definition.secondaryTypes = definition.secondaryTypes + ConsentRepository::class
		}
	}
}
