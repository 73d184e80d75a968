// Koin keeps indexPrimaryType and rootScopeQualifier internal to its own inline DSL.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di3

import account.AccountViewModel as AccountViewModelRoot
import account.consent.ConsentObserver
import account.consent.LoginViewModel
import account.error.LoginViewModel as ErrorLoginViewModel
import account.error.RegisterViewModel as ErrorRegisterViewModel
import account.interest.InterestApi
import app.accesslink2.AccessLinkViewModel
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterSuccessViewModel
import app.account.register.RegisterViewModel
import app.account.register2.InterestViewModel
import app.account.register2.LoginInterestViewModel
import app.account.register2.RegisterInterestViewModel
import app.account.welcome.WelcomeViewModel
import app.config.ConfigRepository
import app.coupon.ContentViewModel
import app.coupon.remote.CouponApi
import app.coupon.remote.CouponCampaignSource
import app.coupon.remote.CouponCountSource
import app.coupon.remote.CouponDetailFetcher
import app.coupon.remote.CouponDetailSource
import app.coupon.remote.CouponListSource
import app.coupon.remote.CouponPromotionSource
import app.coupon.remote.CouponRemoteSource
import app.coupon.remote.CouponRepository
import app.coupon.remote.CouponStatusSource
import app.coupon.remote.CouponSummarySource
import app.coupon.remote.RewardListSource
import app.coupon.ui.MyCouponViewModel
import app.dispatch2.RewardListViewModel
import app.emergencycall.TnCViewModel
import app.emergencycall.TnCViewState
import app.howto.ui.HowToViewModel
import app.injection.ModuleDefinitions
import app.interest.partner.StatusViewModel
import app.location2.LocationSource
import app.login.LoginEntryViewModel
import app.map.address.WebOrderViewModel
import app.map2.LocationPermissionGate
import app.map2.MapHost
import app.point.PointPayDataSource
import app.point.PointPayTokenRepository
import app.point.PointPayTokenRepositoryImpl
import app.point.PointPayUseCase
import app.point2.PointExchangeViewModel
import app.point2.PointPayViewModel
import app.privacy.DisablePrivacyViewModel
import app.privacy.PrivacyEnabledViewModel
import app.privacy.PrivacyStateViewModel
import app.privilege.action.PrivilegePresenter
import app.reward.coupon.CouponDetailViewModel
import app.reward.repository.RewardRepository
import app.reward.repository.RewardRepositoryImpl
import app.transaction.remote.SurveyApi
import app.transaction.remote.TransactionRemoteRepository
import app.ui.address.SubAddressViewModel
import app.ui.screen.AccountViewModel
import app.ui.screens2.InterestComposables
import app.challenge.api.ChallengeApi
import cms.ChallengeService
import cms.CmsContentApi
import cms.PointRedemptionApi
import com.huawei.hms.location.FusedLocationProviderClient
import di.FactoryRegistration
import kotlin.random.Random
import notification.NotificationCategory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import pointservice.PointRemoteSource
import pointservice.PointServiceHolder
import redemption.PointRedemptionApiService
import redemption.PointRedemptionService
import survey.SurveyApiService
import survey.SurveyLinkRepository
import survey.SurveyRepository
import survey.SurveyRepositoryImpl

// Koin module declarations, binding options and small lambdas, selected by index.
class KoinModuleLambda(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * Dispatches on the index fixed at construction, so one class can stand in for many separate
     * lambdas, and each instance always runs the same branch. What the argument must be depends on
     * the branch: a Module for registration blocks, a BeanDefinition for binding options, and
     * other values for the remaining cases. Passing the wrong type throws at the cast rather than
     * returning null.
     */
    override fun invoke(p: Any?): Any? {
        // Each branch yields its result as Any?. Registration and binding branches yield Unit; the
        // others yield their computed number, Boolean or object.
        return when (index) {
            // Appends InterestApi to the definition's secondary types by building a new list, so
            // earlier entries stay ahead of it. Plain list concatenation does not check for
            // duplicates, so a type already present would be added a second time. Because the
            // block ends in an assignment, run returns Unit.
            0 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + InterestApi::class
            }
            // Registers the login, account, register, privacy, interest and terms screens as
            // factories in the root scope, so Koin builds a new instance on every request instead
            // of caching one. Every definition passes null as its qualifier, so each is keyed by
            // its class alone. The aliased imports keep same-named classes from different packages
            // apart as separate keys.
            1 -> (p as Module).run {
                // Each line builds the BeanDefinition by hand and indexes it under its primary
                // type. These are the same steps Koin's factory DSL performs internally. The
                // second argument to DependencyDefinitions picks which creation body runs, and
                // that body has to produce an instance of the class named on the same line, or
                // resolving it fails on Koin's cast.
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginViewModel::class, null, DependencyDefinitions(2, 21), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewModel::class, null, DependencyDefinitions(2, 28), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentViewModel::class, null, DependencyDefinitions(2, 29), Kind.Factory)))
                // From here down to LoginInterestViewModel the creation bodies come from
                // ReflectiveLambda with indices 0 to 5. After that the block switches back to
                // DependencyDefinitions, starting at 11. The two are separate classes, so the same
                // number in each refers to different bodies.
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HowToViewModel::class, null, ReflectiveLambda(2, 0), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigRepository::class, null, ReflectiveLambda(2, 1), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConsentObserver::class, null, ReflectiveLambda(2, 2), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorLoginViewModel::class, null, ReflectiveLambda(2, 3), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginEntryViewModel::class, null, ReflectiveLambda(2, 4), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginInterestViewModel::class, null, ReflectiveLambda(2, 5), Kind.Factory)))
                // DependencyDefinitions indices run 11 to 27 from here on, skipping 21, which
                // LoginViewModel already uses at the top of the block.
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WelcomeViewModel::class, null, DependencyDefinitions(2, 11), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PrivilegePresenter::class, null, DependencyDefinitions(2, 12), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterViewModel::class, null, DependencyDefinitions(2, 13), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorRegisterViewModel::class, null, DependencyDefinitions(2, 14), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterConfirmViewModel::class, null, DependencyDefinitions(2, 15), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterInterestViewModel::class, null, DependencyDefinitions(2, 16), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterSuccessViewModel::class, null, DependencyDefinitions(2, 17), Kind.Factory)))
                // AccountViewModelRoot is the account package's AccountViewModel under its alias.
                // It gets its own key, apart from the screen-level AccountViewModel registered
                // near the top of this block.
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountViewModelRoot::class, null, DependencyDefinitions(2, 18), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PrivacyEnabledViewModel::class, null, DependencyDefinitions(2, 19), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PrivacyStateViewModel::class, null, DependencyDefinitions(2, 20), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DisablePrivacyViewModel::class, null, DependencyDefinitions(2, 22), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, InterestViewModel::class, null, DependencyDefinitions(2, 23), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, StatusViewModel::class, null, DependencyDefinitions(2, 24), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TnCViewState::class, null, DependencyDefinitions(2, 25), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TnCViewModel::class, null, DependencyDefinitions(2, 26), Kind.Factory)))
                // The final definition in the block goes through
                // FactoryRegistration.registerDefinition with this module instead of
                // indexPrimaryType. Its return value is discarded, and the block returns Unit
                // explicitly.
                FactoryRegistration.registerDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, SubAddressViewModel::class, null, DependencyDefinitions(2, 27), Kind.Factory), this)
                Unit
            }
            // Registers the location client, the map host and the permission gate. Their creation
            // bodies come from ModuleDefinitions, selected by its single index, 10 to 12.
            2 -> (p as Module).run {
                // The key is the HMS location client class from com.huawei.hms.location, so a
                // lookup must ask for exactly that type.
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FusedLocationProviderClient::class, null, ModuleDefinitions(10), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MapHost::class, null, ModuleDefinitions(11), Kind.Factory)))
                FactoryRegistration.registerDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocationPermissionGate::class, null, ModuleDefinitions(12), Kind.Factory), this)
                Unit
            }
            // Appends LocationSource to the definition's secondary types, with the same
            // list-building and duplicate behaviour as case 0.
            3 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + LocationSource::class
            }
            // Indexes ChallengeApi directly. It then pairs the PointRemoteSource factory with the
            // binding lambda at index 5, which appends PointServiceHolder to that definition.
            4 -> (p as Module).run {
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChallengeApi::class, null, ModuleDefinitions(13), Kind.Factory)))
                // KoinDefinition wraps this module together with the instance factory that
                // registerFactory returns. InterestComposables.applyAndRecord then receives that
                // pair plus a binding lambda. The lambda's index has to point at a BeanDefinition
                // case, or the cast inside invoke throws.
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointRemoteSource::class, null, ReflectiveLambda(2, 7), Kind.Factory), this)), KoinModuleLambda(5))
                Unit
            }
            // Binding case for the PointRemoteSource registration in case 4.
            5 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + PointServiceHolder::class
            }
            // Registers point pay data. The data source is paired with index 7, which adds
            // PointPayUseCase. The token repository implementation is paired with index 8, which
            // adds PointPayTokenRepository.
            6 -> (p as Module).run {
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointPayDataSource::class, null, ReflectiveLambda(2, 8), Kind.Factory), this)), KoinModuleLambda(7))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointPayTokenRepositoryImpl::class, null, ReflectiveLambda(2, 9), Kind.Factory), this)), KoinModuleLambda(8))
                Unit
            }
            // Cases 7 and 8 each append a single type. Their order matches the two registrations
            // in case 6.
            7 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + PointPayUseCase::class
            }
            8 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + PointPayTokenRepository::class
            }
            // Registers the point exchange, point pay and web order screens as root-scope
            // factories, with creation bodies ReflectiveLambda 10 to 12. The last one again goes
            // through registerDefinition rather than indexPrimaryType.
            9 -> (p as Module).run {
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointExchangeViewModel::class, null, ReflectiveLambda(2, 10), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointPayViewModel::class, null, ReflectiveLambda(2, 11), Kind.Factory)))
                FactoryRegistration.registerDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, WebOrderViewModel::class, null, ReflectiveLambda(2, 12), Kind.Factory), this)
                Unit
            }
            // Indexes the CMS content, point redemption and challenge services from
            // ModuleDefinitions 14 to 16. It then registers RewardRepositoryImpl and pairs it with
            // index 11, which adds RewardRepository to its secondary types.
            10 -> (p as Module).run {
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CmsContentApi::class, null, ModuleDefinitions(14), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointRedemptionApi::class, null, ModuleDefinitions(15), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChallengeService::class, null, ModuleDefinitions(16), Kind.Factory)))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardRepositoryImpl::class, null, ReflectiveLambda(2, 13), Kind.Factory), this)), KoinModuleLambda(11))
                Unit
            }
            11 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + RewardRepository::class
            }
            // Registers six coupon data definitions, each paired in order with indices 13 to 18.
            // For example, CouponDetailFetcher, using creation body 17, goes with index 16, which
            // adds CouponApi. Adding a line here needs a matching new BeanDefinition case and an
            // unused index.
            12 -> (p as Module).run {
                // The creation bodies ReflectiveLambda 14 to 19 run one ahead of the binding
                // indices 13 to 18 on the same lines, so the two numbers are not interchangeable.
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponSummarySource::class, null, ReflectiveLambda(2, 14), Kind.Factory), this)), KoinModuleLambda(13))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardListSource::class, null, ReflectiveLambda(2, 15), Kind.Factory), this)), KoinModuleLambda(14))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponCountSource::class, null, ReflectiveLambda(2, 16), Kind.Factory), this)), KoinModuleLambda(15))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponDetailFetcher::class, null, ReflectiveLambda(2, 17), Kind.Factory), this)), KoinModuleLambda(16))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponListSource::class, null, ReflectiveLambda(2, 18), Kind.Factory), this)), KoinModuleLambda(17))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponDetailSource::class, null, ReflectiveLambda(2, 19), Kind.Factory), this)), KoinModuleLambda(18))
                Unit
            }
            // Cases 13 to 18 each add one coupon type. Their order mirrors the registrations in
            // case 12, so renumbering one side means updating the other.
            13 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponPromotionSource::class
            }
            14 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponStatusSource::class
            }
            15 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponRemoteSource::class
            }
            16 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponApi::class
            }
            17 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponCampaignSource::class
            }
            18 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + CouponRepository::class
            }
            // Registers the reward list, my coupon, coupon detail and access link screens, with
            // creation bodies ReflectiveLambda 20 to 23. The last one is registered through
            // registerDefinition.
            19 -> (p as Module).run {
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardListViewModel::class, null, ReflectiveLambda(2, 20), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MyCouponViewModel::class, null, ReflectiveLambda(2, 21), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CouponDetailViewModel::class, null, ReflectiveLambda(2, 22), Kind.Factory)))
                FactoryRegistration.registerDefinition(BeanDefinition(ScopeRegistry.rootScopeQualifier, AccessLinkViewModel::class, null, ReflectiveLambda(2, 23), Kind.Factory), this)
                Unit
            }
            // Indexes the redemption services from ModuleDefinitions 17 and 18. It then registers
            // TransactionRemoteRepository and pairs it with index 21, which appends SurveyApi to
            // that definition.
            20 -> (p as Module).run {
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointRedemptionApiService::class, null, ModuleDefinitions(17), Kind.Factory)))
                indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PointRedemptionService::class, null, ModuleDefinitions(18), Kind.Factory)))
                // The BeanDefinition passed to index 21 is the TransactionRemoteRepository one,
                // not a survey class.
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionRemoteRepository::class, null, ReflectiveLambda(2, 24), Kind.Factory), this)), KoinModuleLambda(21))
                Unit
            }
            21 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SurveyApi::class
            }
            // Registers the survey definitions. SurveyRepositoryImpl is paired with index 23,
            // which appends SurveyApiService. SurveyLinkRepository is paired with index 24, which
            // appends SurveyRepository.
            22 -> (p as Module).run {
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SurveyRepositoryImpl::class, null, ReflectiveLambda(2, 25), Kind.Factory), this)), KoinModuleLambda(23))
                InterestComposables.applyAndRecord(KoinDefinition(this, FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SurveyLinkRepository::class, null, ReflectiveLambda(2, 26), Kind.Factory), this)), KoinModuleLambda(24))
                Unit
            }
            // Cases 23 and 24 follow the order of the two registrations in case 22.
            23 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SurveyApiService::class
            }
            24 -> (p as BeanDefinition<*>).run {
                secondaryTypes = secondaryTypes + SurveyRepository::class
            }
            // Random.nextInt(bound) returns a value from 0 up to bound minus 1, so the result runs
            // from 65536 up to 2147418111 + 65536 = 2147483647, which is Int.MAX_VALUE. The sum
            // therefore cannot overflow and never falls below 65536. The result is returned boxed
            // as Any.
            25 -> Random.nextInt(2147418112) + 65536
            // Returns a Boolean that is true only for a null argument. The argument's type is not
            // checked, so any non-null value gives false.
            26 -> p == null
            // Reads the type property of a NotificationCategory. A null argument or one of any
            // other type throws at the cast instead of returning null.
            27 -> (p as NotificationCategory).type
            // Casts p to s.o_2 and combines it with the results of t.e_2.r(400, 6, null), which is
            // evaluated once for each use rather than shared. The else branch below catches every
            // other index, including negative ones and any above 28, and evaluates that call three
            // times. It fails at the cast unless p is an s.o_2.
            28 -> app.animation.F_2.d(t.e_2.r(400, 6, null), 2).a(s.o_2.e(p as s.o_2, 0, t.e_2.r(400, 6, null)))
            else -> app.animation.F_2.e(t.e_2.r(400, 6, null), 2).a(s.o_2.f(p as s.o_2, 0, t.e_2.r(400, 6, null))).a(app.animation.F_2.g(t.e_2.r(400, 6, null), 4))
        }
    }
}
