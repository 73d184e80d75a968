/*
 * Declares Koin dependency-injection modules as properties of one class, each telling the
 * container how to build repositories, trackers, presenters and view models from dependencies it
 * fetches with get(). The class only holds these definitions: a module has no effect until it is
 * loaded into a Koin container. factory builds a new object on every resolution, single builds one
 * object and shares it for the container's lifetime, and viewModel builds through Koin's Android
 * view-model support so the object is tied to its owner's ViewModelStore. Each get() resolves by
 * type when the definition runs, and fails at that moment if the container has no matching
 * binding.
 */
package app.di3

import Pa.b_2
import app.koin.AnalyticsTracker
import account.LoginSessionStore
import app.account.SessionTracker
import account.TierStorage
import app.account.UserProfileRepository
import account.WelcomeStore
import accountmenu.AccountViewModel
import addressinfo.AddressInfoViewModel
import app.analytics.AnalyticsLogger
import api.ApiClientHolder
import api.ApiProvider
import api.ApiService
import login.LoginGate
import app.cache.CacheStore
import com.galrifen.android.account.domain.usecase.termandcondition.TnCType
import app.language.AppConfig
import app.language.ConfigProvider
import consent.ConsentHandler
import app.consent2.ConsentInviteChecker
import app.consent2.ConsentUpdater
import app.coupon.ContentViewModel
import app.navigation2.DialogHost
import errors.ErrorHandler
import errors.TreeStore
import analytics.event.WelcomeFirstOpenViewedEvent
import app.session.SessionViewModel
import howto.HowToRepository
import app.account.howto.HowToRepositoryImpl
import interest.AddressInfoCallback
import interest.AddressInfoRepository
import interest.InterestRepository
import interest.ListFetcher
import app.account.login.LoginConfirmRepositoryImpl
import app.account.login.LoginRepository
import app.account.login.LoginRepositoryImpl
import app.account.login.LoginVerifyRepositoryImpl
import loginflow.LoginViewModel2
import app.account.menu.MenuSource
import navigation.NavigatorContract
import onboarding.DialogHostViewModel
import account.consent.LoginViewModel
import onboarding.RegisterConfirmViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import partner.InterestPartnerViewModel
import app.account.register2.InterestViewModel
import permission.NotificationPermissionChecker
import app.privacy.DisablePrivacyViewModel
import app.privacy.PrivacyEnabledViewModel
import app.privacy.PrivacyStateViewModel
import app.privilege.action.PrivilegePresenter
import app.push.PushTopicManager
import register.ErrorFetcher
import register.ErrorSource
import register.ErrorStore
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterSuccessViewModel
import register.RegisterViewModel
import registration.RegisterViewModel2
import login.LoginManager
import login.SessionStore
import session.cache.SessionCache
import app.tier.StorageStore
import app.ui.address.SubAddressViewModel
import terms.ChallengeListViewModel
import app.emergencycall.TnCViewModel
import app.analytics.user.UserPropertiesTracker
import app.account.welcome.WelcomeViewModel

class DependencyDefinitions {

    /**
     * A new tracker is built on each resolution. The typed locals fix which binding each get()
     * resolves before the three are passed positionally.
     */
    val userPropertiesTrackerModule: Module = module {
        factory {
            val store: SessionStore = get()
            val permissionChecker: NotificationPermissionChecker = get()
            val analyticsLogger: AnalyticsLogger = get()

            UserPropertiesTracker(store, permissionChecker, analyticsLogger)
        }
    }

    val howToRepositoryModule = module {
        factory {
            val api: ApiService = get()
            val config: ConfigProvider = get()

            HowToRepositoryImpl(api, config)
        } bind HowToRepository::class
    }

    val loginModule = module {

        // Registered only under the LoginRepository interface type, which is the type
        // LoginViewModel2 requests.
        factory<LoginRepository> {
            LoginRepositoryImpl(api = get())
        }

        // As a factory, each resolution builds a new object and resolves api and confirmRepository
        // again; nothing is cached between calls.
        factory {
            LoginVerifyRepositoryImpl(
                api = get(),
                confirmRepository = get()
            )
        }

        factory {
            LoginConfirmRepositoryImpl(
                api = get(),
                tracker = get()
            )
        }
    }

    /**
     * These view models are registered with factory rather than viewModel, so every resolution
     * constructs a fresh instance.
     */
    val registerModule = module {

        // Register Confirmation
        factory {
            RegisterConfirmViewModel(apiProvider = get())
        }

        // Register Success
        factory {
            RegisterSuccessViewModel(apiProvider = get())
        }

        // Register
        factory {
            RegisterViewModel(
                apiProvider = get(),
                sessionStore = get()
            )
        }
    }

    val userProfileModule = module {

        // The explicit type arguments pin apiProvider to ApiClientHolder and cache to CacheStore,
        // rather than leaving each type to be inferred from the constructor.
        factory {
            UserProfileRepository(
                apiProvider = get<ApiClientHolder>(),
                cache = get<CacheStore>(),
                configProvider = get<ConfigProvider>()
            )
        }
    }

    val sessionModule = module {


        // single means one SessionCache per container. Its three dependencies are resolved once,
        // on first request, and that same instance is returned afterwards.
        single {
            SessionCache(
                cacheStore = get<CacheStore>(),
                sessionTracker = get<SessionTracker>(),
                storageStore = get()
            )
        }

        // Also a single, so the NavigatorContract and SessionStore it receives on first creation
        // stay in use for the container's whole lifetime.
        single {
            LoginManager(
                navigator = get<NavigatorContract>(),
                sessionStore = get<SessionStore>()
            )
        }

        // fragmentTag is fetched as a plain String by type, so the container must be able to
        // supply a String when this view model is created.
        viewModel {
            WelcomeViewModel(
                fragmentTag = get<String>(),
                cacheStore = get(),
                sessionStore = get()
            )
        }

        // The event is logged each time this definition creates a new PrivilegePresenter, not each
        // time a screen is shown. also returns the presenter unchanged after logging.
        viewModel {
            val analyticsLogger: AnalyticsLogger = get()
            PrivilegePresenter().also {
                analyticsLogger.logEvent(WelcomeFirstOpenViewedEvent)
            }
        }
    }



    val loginModule2 = module {


        // Like the other view models here, a new instance is created only when the owner's
        // ViewModelStore does not already hold one.
        viewModel {
            LoginViewModel(
                fragmentTag = get<String>(),
                errorManager = get<ErrorStore>(),
                analyticsLogger = get(),
                config = get<AppConfig>()
            )
        }


        viewModel {
            RegisterViewModel2(
                fragmentTag = get<String>(),
                analyticsLogger = get(),
                errorHandler = get<ErrorSource>(),
                errorManager = get<ErrorStore>()
            )
        }

        // Nine dependencies are resolved one after another, so a missing binding for any one of
        // them makes the whole creation fail.
        viewModel {
            RegisterConfirmViewModel2(
                fragmentTag = get<String>(),
                analyticsLogger = get(),
                errorFetcher = get<ErrorFetcher>(),
                loginGate = get<LoginGate>(),
                consentUpdater = get<ConsentUpdater>(),
                consentInviteChecker = get<ConsentInviteChecker>(),
                interestRepository = get<InterestRepository>(),
                errorHandler = get<ErrorHandler>(),
                config = get<ConfigProvider>()
            )
        }

        viewModel {
            InterestPartnerViewModel(
                fragmentTag = get<String>(),
                errorFetcher = get<ErrorFetcher>(),
                errorHandler = get<ErrorHandler>()
            )
        }

        viewModel {
            DialogHostViewModel(
                fragmentTag = get<String>(),
                analyticsLogger = get<AnalyticsLogger>(),
                dialogHost = get<DialogHost>()
            )
        }

        // Unlike its neighbours, this view model takes no fragmentTag. All seven of its
        // collaborators are resolved by explicit type.
        viewModel {
            SessionViewModel(
                storageStore = get<StorageStore>(),
                sessionStore = get<SessionStore>(),
                loginSessionStore = get<LoginSessionStore>(),
                welcomeStore = get<WelcomeStore>(),
                tierStorage = get<TierStorage>(),
                analyticsTracker = get<AnalyticsTracker>(),
                treeStore =  get<TreeStore>()
            )
        }
    }


    /**
     * Each of the three privacy modules registers exactly one view model, so each can be loaded on
     * its own.
     */
    val privacyViewModel1 = module {
        viewModel {
            PrivacyEnabledViewModel(
                get<SessionStore>()
            )
        }
    }

    val privacyViewModel2 = module {
        viewModel {
            PrivacyStateViewModel(
                get<ConsentUpdater>()
            )
        }
    }

    /**
     * The arguments are positional and matched only by type. The two String and two Boolean
     * requests therefore have to follow the constructor's parameter order exactly.
     */
    val privacyViewModel3 = module {
        viewModel {
            LoginViewModel2(
                get<String>(),
                get<Boolean>(),
                get<Boolean>(),
                get<String>(),
                get<b_2>(),
                get<AnalyticsLogger>(),
                get<LoginRepository>(),
                get<ErrorHandler>(),
                get<ConfigProvider>()
            )

        }
    }


    /**
     * Needs both ConsentInviteChecker and ConsentHandler bindings to be available when the view
     * model is created.
     */
    val disablePrivacyModule = module {
        viewModel {
            DisablePrivacyViewModel(
                consentInviteChecker = get<ConsentInviteChecker>(),
                consentHandler = get<ConsentHandler>()
            )
        }
    }

    /**
     * analyticsLogger's type is inferred from the constructor parameter, while the other two are
     * named explicitly.
     */
    val interestModule1 = module {
        viewModel {
            InterestViewModel(
                interestRepository = get<InterestRepository>(),
                listFetcher = get<ListFetcher>(),
                analyticsLogger = get()
            )
        }
    }

    /**
     * The repository and the callback are resolved separately, so each comes from its own binding.
     */
    val addressModule1 = module {
        viewModel {
            AddressInfoViewModel(
                addressInfoRepository = get<AddressInfoRepository>(),
                addressInfoCallback = get<AddressInfoCallback>()
            )
        }
    }

    /**
     * The view model's only dependency is the session store.
     */
    val challengeListModule = module {
        viewModel {
            ChallengeListViewModel(
                sessionStore = get<SessionStore>()
            )
        }
    }

    /**
     * listApi uses get() with no type argument, so Koin resolves whatever type the constructor
     * parameter declares.
     */
    val addressViewModelModule = module {
        viewModel {
            SubAddressViewModel(
                listApi = get()
            )
        }
    }

    /**
     * tnCType is pulled from the container by type, so a TnCType instance must be resolvable when
     * this view model is created.
     */
    val tncAddressViewModelModule = module {
        viewModel {
            TnCViewModel(
                tnCType = get<TnCType>(),
                loginGate = get<LoginGate>()
            )
        }
    }

    /**
     * This module registers AccountViewModel. Besides a fragmentTag String, it needs push-topic,
     * menu, session, tree and analytics bindings.
     */
    val tncModule = module {
        viewModel {
            AccountViewModel(
                fragmentTag = get<String>(),
                menuSource = get<MenuSource>(),
                sessionStore = get<SessionStore>(),
                treeStore = get<TreeStore>(),
                analyticsLogger = get<AnalyticsLogger>(),
                pushTopicManager = get<PushTopicManager>()
            )
        }
    }

    /**
     * Resolves the repository through the HowToRepository interface, which the bind in
     * howToRepositoryModule makes available.
     */
    val contentViewModelModule = module {
        viewModel {
            ContentViewModel(
                howToRepository =  get<HowToRepository>(),
                analyticsLogger = get()
            )
        }
    }
}
