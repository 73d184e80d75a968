/*
 * Runs one of several unrelated behaviours, chosen by the index fixed at construction: it combines
 * two F_2 results through a_2.c, halves an integer, fills a Koin module with factory and single
 * definitions, or appends an interface to a bean definition's secondary types. The module-filling
 * cases create more instances of this same class with other indices and pass them to onOptions.
 * That way one index registers a definition and the index it passes adds that definition's extra
 * bind type. Apart from the immutable index, nothing is shared between calls. What p1 must be
 * depends entirely on the index.
 */
package app.bottomsheet

import account.api.AuthApi
import account.api.BannerApi
import account.api.ConsentApi
import account.api.ContentApi
import account.api.UserApi
import account.di.AccountBindOptions
import account.di.AccountDefinitions
import account.di.InterestBindOptions
import account.interest.InterestLoader
import account.interest.InterestProvider
import account.interest.InterestSubmitter
import account.interest.PartnerSubmitter
import account.remote.AuthRemoteApi
import account.remote.AuthRemoteApiImpl
import account.remote.BannerRemoteApi
import account.remote.BannerRemoteApiImpl
import account.remote.ConsentRemoteApi
import account.remote.ConsentRemoteApiImpl
import account.remote.ContentRemoteApi
import account.remote.ContentRemoteApiImpl
import account.remote.UserRemoteApi
import account.remote.UserRemoteApiImpl
import app.account.AccessLinkRepository
import app.account.AccessLinkRepositoryImpl
import app.account.DeleteAccountUseCase
import app.account.ProfileImageUploader
import app.account.PromotionRepository
import app.account.PromotionRepositoryImpl
import app.account.TierInfoRepository
import app.account.UserImagesRepository
import app.account.UserProfileRepository
import app.analytics.user.UserPropertiesTracker
import app.account.UserTierRepository
import app.account.errors.ErrorHandler
import app.account.errors.ErrorMessageMapper
import app.account.errors.ErrorReporter
import app.account.howto.HowToRepositoryImpl
import app.account.login.LoginConfirmRepositoryImpl
import app.account.login.LoginRepositoryImpl
import app.account.login.LoginVerifyRepositoryImpl
import app.account.menu.AccountMenuLoader
import app.alert.category2.CategoryViewModel
import app.alert.detail.AlertDetailViewModel
import app.alert.list.AlertListViewModel
import app.animation.SlideOffset
import app.banner.BannerRepositoryImpl
import app.consent.ConsentRepositoryImpl
import app.di.ApiDefinitions
import app.di.RepositoryDefinitions
import app.notification.ActiveDeviceStore
import app.notification.CategoryCache
import app.notification.DeleteNotificationUseCase
import app.notification.DeviceStore
import app.notification.LocalStorage
import app.notification.MarkReadUseCase
import app.notification.MarkReadUseCaseContract
import app.notification.NotificationDetailRepository
import app.notification.NotificationDetailRepositoryImpl
import app.notification.NotificationListUseCase
import app.notification.NotificationListUseCaseContract
import app.notification.NotificationRepository
import app.notification.NotificationRepositoryImpl
import app.notification.NotificationStore
import app.notification.NotificationUseCase
import app.notification.Storage
import app.notification.UnreadCountSource
import app.notification.UnreadCountUseCase
import app.notification.api.NotificationApi
import app.notification.api.NotificationApiService
import app.notification.di.NotificationDefinitions
import app.session3.AuthCoordinator
import app.session3.SessionCoordinator
import app.session.SessionRepositoryImpl
import app.sync.NotificationSync
import app.sync.NotificationSyncImpl
import consent.ConsentInviteCheckerImpl
import consent.ConsentSyncer
import consent.ConsentUpdaterImpl
import consent.FirstConsentFetcherImpl
import login.LoginManager
import okhttp3.Interceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import session.cache.SessionCache
import consent.SettingsHolder

/**
 * Shared function object: depending on [caseIndex] it builds an AnimatedContent transition,
 * halves an offset, declares a Koin module's definitions or adds a secondary bind type
 * to a bean definition.
 */
class StationFetcher(
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the casts to generic Koin types such as Definition<T> and
     * DefinitionOptions<T>. At runtime only the function interface is checked, because the type
     * argument is erased. A definition producing the wrong type would therefore not fail here, but
     * where the resolved instance is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to what that index expects. Calling an instance with the wrong kind
        // of argument throws at the cast, for example StationFetcher(9) given a Module, or
        // StationFetcher(8) given a BeanDefinition. p1 is not read in branches 0 to 4 and 7, so
        // any value, including null, is accepted there.
        return when (caseIndex) {
            // Branch 0 passes the two F_2 results, built with the arguments null and 15, to a_2.c
            // and returns what a_2.c returns.
            0 -> androidx.compose.animation.a_2.c(app.animation.F_2.c(null, 15), app.animation.F_2.j(null, 15))
            // Branch 1 builds both F_2 values from a SlideOffset constructed with 0, instead of
            // from null and an integer as the other transition branches do.
            1 -> androidx.compose.animation.a_2.c(app.animation.F_2.k(SlideOffset(0)), app.animation.F_2.l(SlideOffset(0)))
            // Branches 2, 3, 4 and 7 contain the same expression. They return equivalent results,
            // so changing one of them leaves the others unchanged.
            2 -> androidx.compose.animation.a_2.c(app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3))
            3 -> androidx.compose.animation.a_2.c(app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3))
            4 -> androidx.compose.animation.a_2.c(app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3))
            // Integer division truncates toward zero: 7 gives 3, -7 gives -3 and 1 gives 0. A null
            // p1 throws instead of returning, because it is cast to the non-null Int.
            5 -> (p1 as Int) / 2
            // Branch 6 computes exactly what branch 5 computes.
            6 -> (p1 as Int) / 2
            7 -> androidx.compose.animation.a_2.c(app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3))
            8 -> {
                // Here p1 is the Module receiver of a module block. This branch only adds
                // definitions and returns Unit, which matches the Unit result Koin expects from a
                // module declaration.
                val module = p1 as Module
                // A factory gives a new instance on each request. Koin creates definitions lazily,
                // so the two API services need not be resolvable at this moment.
                module.factory(definition = ApiDefinitions(0) as Definition<NotificationApiService>)
                module.factory(definition = ApiDefinitions(1) as Definition<NotificationApi>)
                // The options instance with index 9 is applied to this definition's
                // BeanDefinition. As a result, the registered NotificationSyncImpl also lists
                // NotificationSync among its secondary types.
                module.factory(definition = NotificationDefinitions(2, 20) as Definition<NotificationSyncImpl>)
                    .onOptions(StationFetcher(9) as DefinitionOptions<NotificationSyncImpl>)
                Unit
            }
            9 -> {
                // Branches 9, 11 to 19, 21 to 23 and 25 to 28 act as DefinitionOptions. Koin calls
                // them with the BeanDefinition just created by factory or single.
                val definition = p1 as BeanDefinition<*>
                // Adding to the list builds a new list and assigns it back, so earlier secondary
                // types are kept. If the same options ran twice, NotificationSync would appear
                // twice.
                definition.secondaryTypes = definition.secondaryTypes + NotificationSync::class
                Unit
            }
            // The options indices follow the definitions in order, but the single
            // NotificationStore sits in the middle. The mapping is 21→11, 22→12, 23→13, 24→14,
            // 29→15, 25→16, 26→17, 27→18 and 28→19, so changing the order here means keeping each
            // pairing intact.
            10 -> {
                val module = p1 as Module
                module.factory(definition = NotificationDefinitions(2, 21) as Definition<NotificationListUseCase>)
                    .onOptions(StationFetcher(11) as DefinitionOptions<NotificationListUseCase>)
                module.factory(definition = NotificationDefinitions(2, 22) as Definition<DeleteNotificationUseCase>)
                    .onOptions(StationFetcher(12) as DefinitionOptions<DeleteNotificationUseCase>)
                module.factory(definition = NotificationDefinitions(2, 23) as Definition<MarkReadUseCase>)
                    .onOptions(StationFetcher(13) as DefinitionOptions<MarkReadUseCase>)
                module.factory(definition = NotificationDefinitions(2, 24) as Definition<ActiveDeviceStore>)
                    .onOptions(StationFetcher(14) as DefinitionOptions<ActiveDeviceStore>)
                // This is the only single in this branch: one NotificationStore instance is shared
                // by every lookup in the container, and the other definitions give a new instance
                // per request.
                module.single(definition = NotificationDefinitions(2, 29) as Definition<NotificationStore>)
                    .onOptions(StationFetcher(15) as DefinitionOptions<NotificationStore>)
                module.factory(definition = NotificationDefinitions(2, 25) as Definition<UnreadCountUseCase>)
                    .onOptions(StationFetcher(16) as DefinitionOptions<UnreadCountUseCase>)
                module.factory(definition = NotificationDefinitions(2, 26) as Definition<NotificationDetailRepositoryImpl>)
                    .onOptions(StationFetcher(17) as DefinitionOptions<NotificationDetailRepositoryImpl>)
                module.factory(definition = NotificationDefinitions(2, 27) as Definition<NotificationRepositoryImpl>)
                    .onOptions(StationFetcher(18) as DefinitionOptions<NotificationRepositoryImpl>)
                module.factory(definition = NotificationDefinitions(2, 28) as Definition<LocalStorage>)
                    .onOptions(StationFetcher(19) as DefinitionOptions<LocalStorage>)
                Unit
            }
            // Branches 11 to 19 differ only in the interface they append, each matching the class
            // registered alongside it in branch 10.
            11 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + NotificationListUseCaseContract::class
                Unit
            }
            12 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + NotificationUseCase::class
                Unit
            }
            13 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + MarkReadUseCaseContract::class
                Unit
            }
            14 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + DeviceStore::class
                Unit
            }
            15 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + CategoryCache::class
                Unit
            }
            16 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + UnreadCountSource::class
                Unit
            }
            17 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + NotificationDetailRepository::class
                Unit
            }
            18 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + NotificationRepository::class
                Unit
            }
            19 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + Storage::class
                Unit
            }
            20 -> {
                val module = p1 as Module
                // These three view models get no options. They can be resolved only under their
                // own classes, not under any interface.
                module.factory(definition = RepositoryDefinitions(2, 0) as Definition<CategoryViewModel>)
                module.factory(definition = RepositoryDefinitions(2, 1) as Definition<AlertListViewModel>)
                module.factory(definition = RepositoryDefinitions(2, 2) as Definition<AlertDetailViewModel>)
                Unit
            }
            // Branches 21 to 23 and 25 to 28 serve the remote API and repository definitions that
            // branch 24 registers.
            21 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ContentRemoteApi::class
                Unit
            }
            22 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + BannerRemoteApi::class
                Unit
            }
            23 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + UserRemoteApi::class
                Unit
            }
            24 -> {
                val module = p1 as Module
                // Named interceptors, looked up by their qualifier when the HTTP client is built
                module.single(StringQualifier("DI_AUTH_INTERCEPTOR"), definition = ApiDefinitions(8) as Definition<Interceptor>)
                // Both interceptors share the type Interceptor. Only their distinct qualifiers
                // keep the two singles under separate keys instead of one key for the type. Each
                // qualifier holds one shared instance.
                module.single(StringQualifier("DI_REQUEST_BODY_TOKENS_INTERCEPTOR"), definition = ApiDefinitions(9) as Definition<Interceptor>)
                // The five API factories get no options and are resolved only under their own
                // interface types.
                module.factory(definition = ApiDefinitions(3) as Definition<ContentApi>)
                module.factory(definition = ApiDefinitions(4) as Definition<BannerApi>)
                module.factory(definition = ApiDefinitions(5) as Definition<UserApi>)
                module.factory(definition = ApiDefinitions(6) as Definition<AuthApi>)
                module.factory(definition = ApiDefinitions(7) as Definition<ConsentApi>)
                // The options indices here skip 24, because 24 is this module branch itself.
                // AuthRemoteApiImpl therefore takes index 25, which appends AuthRemoteApi, and the
                // following definitions take 26 to 28.
                module.factory(definition = RepositoryDefinitions(2, 3) as Definition<ContentRemoteApiImpl>)
                    .onOptions(StationFetcher(21) as DefinitionOptions<ContentRemoteApiImpl>)
                module.factory(definition = RepositoryDefinitions(2, 4) as Definition<BannerRemoteApiImpl>)
                    .onOptions(StationFetcher(22) as DefinitionOptions<BannerRemoteApiImpl>)
                module.factory(definition = RepositoryDefinitions(2, 5) as Definition<UserRemoteApiImpl>)
                    .onOptions(StationFetcher(23) as DefinitionOptions<UserRemoteApiImpl>)
                module.factory(definition = RepositoryDefinitions(2, 6) as Definition<AuthRemoteApiImpl>)
                    .onOptions(StationFetcher(25) as DefinitionOptions<AuthRemoteApiImpl>)
                module.factory(definition = RepositoryDefinitions(2, 7) as Definition<ConsentRemoteApiImpl>)
                    .onOptions(StationFetcher(26) as DefinitionOptions<ConsentRemoteApiImpl>)
                module.factory(definition = RepositoryDefinitions(2, 8) as Definition<PromotionRepositoryImpl>)
                    .onOptions(StationFetcher(27) as DefinitionOptions<PromotionRepositoryImpl>)
                module.factory(definition = RepositoryDefinitions(2, 9) as Definition<AccessLinkRepositoryImpl>)
                    .onOptions(StationFetcher(28) as DefinitionOptions<AccessLinkRepositoryImpl>)
                Unit
            }
            // Branches 25 to 28 complete the pairings from branch 24: 2,6→25, 2,7→26, 2,8→27 and
            // 2,9→28.
            25 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + AuthRemoteApi::class
                Unit
            }
            26 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ConsentRemoteApi::class
                Unit
            }
            27 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PromotionRepository::class
                Unit
            }
            28 -> {
                val definition = p1 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + AccessLinkRepository::class
                Unit
            }
            else -> {
                // Every index not matched above reaches this branch, not only 29:
                // StationFetcher(-1) or StationFetcher(100) also treat p1 as a Module and register
                // the account definitions.
                val module = p1 as Module
                // Options in this branch come from AccountBindOptions and one InterestBindOptions,
                // not from this class. The indices passed to AccountBindOptions do not follow the
                // order of the definitions.
                module.factory(definition = RepositoryDefinitions(2, 20) as Definition<AccountMenuLoader>)
                    .onOptions(AccountBindOptions(10) as DefinitionOptions<AccountMenuLoader>)
                module.factory(definition = AccountDefinitions(2, 1) as Definition<HowToRepositoryImpl>)
                    .onOptions(AccountBindOptions(2) as DefinitionOptions<HowToRepositoryImpl>)
                module.factory(definition = AccountDefinitions(2, 2) as Definition<LoginRepositoryImpl>)
                    .onOptions(AccountBindOptions(14) as DefinitionOptions<LoginRepositoryImpl>)
                module.factory(definition = AccountDefinitions(2, 3) as Definition<LoginVerifyRepositoryImpl>)
                    .onOptions(AccountBindOptions(16) as DefinitionOptions<LoginVerifyRepositoryImpl>)
                module.factory(definition = AccountDefinitions(2, 4) as Definition<LoginConfirmRepositoryImpl>)
                    .onOptions(AccountBindOptions(17) as DefinitionOptions<LoginConfirmRepositoryImpl>)
                module.factory(definition = AccountDefinitions(2, 5) as Definition<ErrorMessageMapper>)
                    .onOptions(AccountBindOptions(18) as DefinitionOptions<ErrorMessageMapper>)
                module.factory(definition = AccountDefinitions(2, 6) as Definition<ErrorReporter>)
                    .onOptions(AccountBindOptions(19) as DefinitionOptions<ErrorReporter>)
                module.factory(definition = AccountDefinitions(2, 7) as Definition<ErrorHandler>)
                    .onOptions(AccountBindOptions(20) as DefinitionOptions<ErrorHandler>)
                module.factory(definition = AccountDefinitions(2, 8) as Definition<UserProfileRepository>)
                    .onOptions(AccountBindOptions(22) as DefinitionOptions<UserProfileRepository>)
                module.factory(definition = RepositoryDefinitions(2, 10) as Definition<UserTierRepository>)
                    .onOptions(AccountBindOptions(23) as DefinitionOptions<UserTierRepository>)
                module.factory(definition = RepositoryDefinitions(2, 11) as Definition<ProfileImageUploader>)
                    .onOptions(AccountBindOptions(21) as DefinitionOptions<ProfileImageUploader>)
                module.factory(definition = RepositoryDefinitions(2, 12) as Definition<TierInfoRepository>)
                    .onOptions(AccountBindOptions(24) as DefinitionOptions<TierInfoRepository>)
                module.factory(definition = RepositoryDefinitions(2, 13) as Definition<DeleteAccountUseCase>)
                    .onOptions(AccountBindOptions(25) as DefinitionOptions<DeleteAccountUseCase>)
                module.factory(definition = RepositoryDefinitions(2, 14) as Definition<ConsentInviteCheckerImpl>)
                    .onOptions(AccountBindOptions(26) as DefinitionOptions<ConsentInviteCheckerImpl>)
                module.factory(definition = RepositoryDefinitions(2, 15) as Definition<FirstConsentFetcherImpl>)
                    .onOptions(AccountBindOptions(27) as DefinitionOptions<FirstConsentFetcherImpl>)
                module.factory(definition = RepositoryDefinitions(2, 16) as Definition<ConsentUpdaterImpl>)
                    .onOptions(AccountBindOptions(28) as DefinitionOptions<ConsentUpdaterImpl>)
                module.factory(definition = RepositoryDefinitions(2, 17) as Definition<ConsentRepositoryImpl>)
                    .onOptions(AccountBindOptions(29) as DefinitionOptions<ConsentRepositoryImpl>)
                // InterestProvider is the only definition here whose options come from
                // InterestBindOptions.
                module.factory(definition = RepositoryDefinitions(2, 18) as Definition<InterestProvider>)
                    .onOptions(InterestBindOptions(0) as DefinitionOptions<InterestProvider>)
                module.factory(definition = RepositoryDefinitions(2, 19) as Definition<InterestSubmitter>)
                    .onOptions(AccountBindOptions(0) as DefinitionOptions<InterestSubmitter>)
                module.factory(definition = RepositoryDefinitions(2, 21) as Definition<InterestLoader>)
                    .onOptions(AccountBindOptions(1) as DefinitionOptions<InterestLoader>)
                module.factory(definition = RepositoryDefinitions(2, 22) as Definition<PartnerSubmitter>)
                    .onOptions(AccountBindOptions(3) as DefinitionOptions<PartnerSubmitter>)
                module.factory(definition = RepositoryDefinitions(2, 23) as Definition<BannerRepositoryImpl>)
                    .onOptions(AccountBindOptions(4) as DefinitionOptions<BannerRepositoryImpl>)
                // SessionCache and LoginManager are the only singles in this branch: each keeps
                // one instance per container, while every other definition here is a factory.
                module.single(definition = AccountDefinitions(2, 9) as Definition<SessionCache>)
                    .onOptions(AccountBindOptions(5) as DefinitionOptions<SessionCache>)
                module.single(definition = AccountDefinitions(2, 10) as Definition<LoginManager>)
                    .onOptions(AccountBindOptions(6) as DefinitionOptions<LoginManager>)
                module.factory(definition = RepositoryDefinitions(2, 24) as Definition<SessionCoordinator>)
                    .onOptions(AccountBindOptions(7) as DefinitionOptions<SessionCoordinator>)
                module.factory(definition = RepositoryDefinitions(2, 25) as Definition<AuthCoordinator>)
                    .onOptions(AccountBindOptions(8) as DefinitionOptions<AuthCoordinator>)
                module.factory(definition = RepositoryDefinitions(2, 26) as Definition<SessionRepositoryImpl>)
                    .onOptions(AccountBindOptions(9) as DefinitionOptions<SessionRepositoryImpl>)
                module.factory(definition = RepositoryDefinitions(2, 27) as Definition<UserImagesRepository>)
                    .onOptions(AccountBindOptions(11) as DefinitionOptions<UserImagesRepository>)
                module.factory(definition = RepositoryDefinitions(2, 28) as Definition<UserPropertiesTracker>)
                    .onOptions(AccountBindOptions(12) as DefinitionOptions<UserPropertiesTracker>)
                module.factory(definition = RepositoryDefinitions(2, 29) as Definition<ConsentSyncer>)
                    .onOptions(AccountBindOptions(13) as DefinitionOptions<ConsentSyncer>)
                module.factory(definition = AccountDefinitions(2, 0) as Definition<SettingsHolder>)
                    .onOptions(AccountBindOptions(15) as DefinitionOptions<SettingsHolder>)
                // Returning Unit ends the module declaration, as in branches 8, 10, 20 and 24.
                Unit
            }
        }
    }
}
