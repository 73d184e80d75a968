/*
 * Packs many unrelated two-argument bodies behind one Function2. It picks the body by the
 * dispatchId fixed at construction and casts the untyped p1 and p2 to whatever that branch
 * expects, so a wrong id and argument pairing fails with a ClassCastException. The branches are
 * Compose calls with a constant change mask, Koin factories that read a Scope and ParametersHolder
 * to build Retrofit APIs and ViewModels, fold steps over CoroutineContext elements, a saver that
 * writes a navigation controller into a Bundle, and small producers. The three Retrofit branches
 * share one OkHttp Cache held in the companion object.
 */
package app.ui.components2

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.bundleOf
import app.address.AddressApi
import app.address2.UserAddress
import app.analytics.AnalyticsLogger
import app.async.secondary.AddressListSource
import app.async.secondary.AddressRepository
import app.async.secondary.RemoteDataSource
import app.challenge.api.ChallengeApi
import app.challenge.api.RewardApi
import app.challenge.rewarddetail.RewardDetailViewModel
import app.challenge.transaction.ChallengeTransactionDetailViewModel
import app.challenge.ui.ChallengeViewModel
import app.challenge3.ChallengeDataSource
import app.challenge3.ChallengeRepository
import app.challenge3.UserPreferences
import app.common.CommonHelpers
import app.compose.util.AddressStrings
import app.compose.util.ScreenComposables
import app.core.modules.HmsModule
import app.di2.DefaultDependency
import app.language.AppConfig
import app.language.ConfigProvider
import app.manage.area.AreaInfoViewModel
import app.myaddress.form.MyAddressManageViewModel
import app.navigation4.UnitCallback
import app.redeem.RedeemViewModel
import app.reward.ui2.MemberCardComponents
import app.screen.helpers.PointPayComposables
import app.ui.screens2.ComposeParcelUtils
import app.ui.screens2.GrsLogger
import app.ui.util.ScaffoldHelper
import app.ui3.KekDecryptor
import app.url.RetrofitConfig
import app.url.WebUrl
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.stationmap.presentation.landing.LandingComposables3
import com.google.android.gms.measurement.internal.C_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.ThreadContextElement
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import survey.SurveyApiService
import survey.SurveyRepository
import kotlin.coroutines.CoroutineContext
import java.io.File

/**
 * Holds no state besides dispatchId, so each invoke re-runs its branch and the constructing
 * branches build a new object every time. Ids outside 0–28 fall through to a new
 * DefaultDependency.
 */
class KoinDefinitionDispatcher(
    val dispatchId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Discards its first argument, so both constructors yield the same dispatcher for a given
     * dispatchId.
     */
    constructor(ignored: Int, dispatchId: Int) : this(dispatchId)

    /**
     * Returns Unit from the Compose branches, a built instance from the Koin branches, the fold
     * accumulator from 7–11, a String from 22, and a Bundle or null from 23.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(dispatchId) {
            0 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                // Passes the constant 1 through updateChangedFlags as the change mask. The other
                // single-call Compose branches do the same, except the two scaffold branches,
                // which use 7.
                PointPayComposables.LoadingIndicator(composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                ScreenComposables.Placeholder(composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                ScaffoldHelper.previewScaffold(composer, updateChangedFlags(7))
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                ScaffoldHelper.previewScaffoldAlt(composer, updateChangedFlags(7))
                return Unit
            }
            4 -> {
                val scope = p1 as Scope
                // Looks up a RetrofitConfig and overwrites its webUrl with the BASE_URL_USER one
                // before building, so the later createService call uses that base URL. Branches 14
                // and 15 repeat the sequence with BASE_URL_CHALLENGE.
                val retrofitConfig1 = scope.get<RetrofitConfig>(RetrofitConfig::class, null, null)
                val tmp = retrofitConfig1
                tmp.webUrl = scope.get<WebUrl>(WebUrl::class, StringQualifier("BASE_URL_USER"), null)
                val retrofit = Retrofit.Builder()
                retrofit.addConverterFactory(retrofitConfig1.converterFactory)
                // Every Retrofit branch gets the same Cache. Only the first call's cacheDir is
                // used, and later calls reuse that instance.
                val cache1 = cacheFor(retrofitConfig1.context.cacheDir)
                val oklientBuilder = retrofitConfig1.clientBuilder
                oklientBuilder.cache(cache1)
                // Copies each configured interceptor onto the client builder in list order, which
                // is the order OkHttp runs application interceptors.
                val iterator = retrofitConfig1.interceptors.iterator()
                while (iterator.hasNext()) {
                    val interceptor: Interceptor = iterator.next()
                    oklientBuilder.addInterceptor(interceptor)
                }
                // The client is built only after the cache and interceptors are set, because
                // builder changes made after build() do not reach the returned client.
                retrofit.client(oklientBuilder.build())
                // createService receives the Retrofit builder, the base URL and the interface
                // class, and its result is cast to AddressApi.
                return CommonHelpers.createService(retrofit, retrofitConfig1.webUrl.url, AddressApi::class.java) as AddressApi
            }
            5 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // Reads the first two definition parameters by position, so the caller must supply
                // them in that order. The remaining dependencies come from the scope.
                return MyAddressManageViewModel(parametersHolder.get(0), parametersHolder.get(1), scope.get<ConfigProvider>(ConfigProvider::class, null, null), scope.get<AddressRepository>(AddressRepository::class, null, null))
            }
            6 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // Needs three positional parameters, indexes 0 to 2, ahead of the RemoteDataSource
                // and ConfigProvider lookups.
                return AreaInfoViewModel(parametersHolder.get(0), parametersHolder.get(1), parametersHolder.get(2), scope.get<RemoteDataSource>(RemoteDataSource::class, null, null), scope.get<ConfigProvider>(ConfigProvider::class, null, null))
            }
            7 -> {
                val acc = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Counts elements when used as a fold step. Starting from 0, a context of three
                // elements yields 3.
                return acc + 1
            }
            8 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                ComposeParcelUtils.EmptyStateMessage(composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val acc = p1
                val element = p2 as CoroutineContext.Element
                var result: Any? = acc
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1. Folding from 0, the first
                    // ThreadContextElement replaces 0 with itself, the second finds a non-Int and
                    // yields 2, and a third yields 3. Other elements pass the accumulator through
                    // unchanged.
                    val nameIndex = (acc as? Int) ?: 1
                    result = if (nameIndex == 0) element else nameIndex + 1
                }
                return result
            }
            10 -> {
                val acc2 = p1 as ThreadContextElement<*>?
                val element2 = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met in the fold. Once acc2 is non-null,
                // later elements are ignored.
                val newAcc: ThreadContextElement<*>? = acc2 ?: (element2 as? ThreadContextElement<*>)
                return newAcc
            }
            11 -> {
                val acc2 = p1 as ch.u_2
                val element2 = p2 as CoroutineContext.Element
                // For each ThreadContextElement, calls updateThreadContext with the context taken
                // from acc2.a and hands the element and the returned value to append. The same
                // acc2 is returned, so the whole fold works on one accumulator.
                if (element2 is ThreadContextElement<*>) {
                    val context: CoroutineContext = acc2.a
                    acc2.append(element2, element2.updateThreadContext(context))
                }
                return acc2
            }
            12 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                LandingComposables3.PreviewCenteredMessage(composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                LandingComposables3.PreviewEmptyMessage(composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val scope = p1 as Scope
                val retrofitConfig2 = scope.get<RetrofitConfig>(RetrofitConfig::class, null, null)
                val tmp = retrofitConfig2
                tmp.webUrl = scope.get<WebUrl>(WebUrl::class, StringQualifier("BASE_URL_CHALLENGE"), null)
                val retrofit3 = Retrofit.Builder()
                retrofit3.addConverterFactory(retrofitConfig2.converterFactory)
                val cache2 = cacheFor(retrofitConfig2.context.cacheDir)
                val client2 = retrofitConfig2.clientBuilder
                client2.cache(cache2)
                val iterator2 = retrofitConfig2.interceptors.iterator()
                while (iterator2.hasNext()) {
                    val interceptor2: Interceptor = iterator2.next()
                    client2.addInterceptor(interceptor2)
                }
                retrofit3.client(client2.build())
                return CommonHelpers.createService(retrofit3, retrofitConfig2.webUrl.url, ChallengeApi::class.java) as ChallengeApi
            }
            15 -> {
                val scope = p1 as Scope
                val retrofitConfig4 = scope.get<RetrofitConfig>(RetrofitConfig::class, null, null)
                val tmp2 = retrofitConfig4
                tmp2.webUrl = scope.get<WebUrl>(WebUrl::class, StringQualifier("BASE_URL_CHALLENGE"), null)
                // Registers the DI_REQUEST_BODY_TOKENS_INTERCEPTOR on the config before the
                // interceptor loop below. That is the only step that separates this RewardApi
                // branch from branch 14.
                tmp2.addInterceptor(scope.get<Interceptor>(Interceptor::class, StringQualifier("DI_REQUEST_BODY_TOKENS_INTERCEPTOR"), null))
                val retrofit5 = Retrofit.Builder()
                retrofit5.addConverterFactory(retrofitConfig4.converterFactory)
                val cache3 = cacheFor(retrofitConfig4.context.cacheDir)
                val client3 = retrofitConfig4.clientBuilder
                client3.cache(cache3)
                val iterator3 = retrofitConfig4.interceptors.iterator()
                while (iterator3.hasNext()) {
                    val interceptor3: Interceptor = iterator3.next()
                    client3.addInterceptor(interceptor3)
                }
                retrofit5.client(client3.build())
                return CommonHelpers.createService(retrofit5, retrofitConfig4.webUrl.url, RewardApi::class.java) as RewardApi
            }
            16 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                // A missing or mistyped parameter is caught here: C_2.j() is called and null is
                // used instead, so the ViewModel is still built.
                val str: String? = try {
                    parametersHolder.get<String>(0)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                val boolean: Boolean? = try {
                    parametersHolder.get<Boolean>(1)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                // A null Boolean becomes false through the == true comparison, while a null String
                // is passed on unchanged.
                return ChallengeViewModel(str, boolean == true, scope.get<ChallengeRepository>(ChallengeRepository::class, null, null), scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null))
            }
            17 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val str: String? = try {
                    parametersHolder.get<String>(0)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                // Here a missing String becomes an empty id; for example, no parameters yields
                // RewardDetailViewModel("", ...).
                return RewardDetailViewModel((str ?: ""), scope.get<ChallengeDataSource>(ChallengeDataSource::class, null, null), scope.get<UserPreferences>(UserPreferences::class, null, null), scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null))
            }
            18 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val info: RewardUiInfo? = try {
                    parametersHolder.get<RewardUiInfo>(0)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                // RedeemViewModel receives a null RewardUiInfo when parameter 0 is absent or of
                // another type.
                return RedeemViewModel(info, scope.get<AddressListSource>(AddressListSource::class, null, null), scope.get<UserPreferences>(UserPreferences::class, null, null))
            }
            19 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val str: String? = try {
                    parametersHolder.get<String>(0)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                val boolean: Boolean? = try {
                    parametersHolder.get<Boolean>(1)
                } catch (e: Throwable) {
                    C_2.j()
                    null
                }
                // A missing String becomes "" as in branch 17, and a missing Boolean becomes false
                // as in branch 16.
                return ChallengeTransactionDetailViewModel((str ?: ""), boolean == true, scope.get<SurveyApiService>(SurveyApiService::class, null, null), scope.get<SurveyRepository>(SurveyRepository::class, null, null))
            }
            20 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                MemberCardComponents.HeaderSection(composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                GrsLogger.previewLog(composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val i3 = p1 as Int
                val address = p2 as UserAddress
                // Joins the Int and the address id with a colon; index 3 and id "A12" give
                // "3:A12".
                return "$i3:${address.id}"
            }
            23 -> {
                val scope = p1 as b0.b_2
                val controller = p2 as g3.B_2
                // Writes the controller's state into a Bundle under the androidx navigation key
                // names, adding each section only when it has data.
                val impl = controller.b
                val navigatorNames = ArrayList<String>()
                val navigatorState = bundleOf()
                for (entry in impl.t.a.toMap().entries) {
                    val name = entry.key as String
                    entry.value as g3.M_2
                }
                var bundle: Bundle?
                if (!navigatorNames.isEmpty()) {
                    bundle = bundleOf()
                    Gf.a_2.x("android-support-nav:controller:navigatorState:names", navigatorNames, navigatorState)
                    Gf.a_2.u(bundle, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    bundle = null
                }
                // Each section below allocates the bundle lazily. When the back queue and both
                // maps are empty and the deep-link flag is false, the method returns null.
                val backQueue = impl.f
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    val backStack = ArrayList<Bundle>()
                    // Each back-queue entry becomes a bundle holding its string id, its
                    // destination id, its args (an empty bundle when null) and the savedState
                    // bundle passed to entryImpl.h.c. Entries are added in queue order.
                    for (element6 in backQueue) {
                        val destinationId = element6.c.c.a
                        val entryImpl = element6.i
                        var args = entryImpl.a()
                        val savedState = bundleOf()
                        entryImpl.h.c(savedState)
                        val namedExtras3 = bundleOf()
                        Gf.a_2.v(namedExtras3, "nav-entry-state:id", element6.g)
                        namedExtras3.putInt("nav-entry-state:destination-id", destinationId)
                        if (args == null) {
                            args = bundleOf()
                        }
                        Gf.a_2.u(namedExtras3, "nav-entry-state:args", args)
                        Gf.a_2.u(namedExtras3, "nav-entry-state:saved-state", savedState)
                        backStack.add(namedExtras3)
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                val backStackDestIds = impl.m
                if (!backStackDestIds.isEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    // ids and backStackIds are filled in step, so index i in one matches index i
                    // in the other, and a null id is stored as "". The map {7→"a", 9→null} gives
                    // [7, 9] and ["a", ""].
                    val ids = IntArray(backStackDestIds.size)
                    val backStackIds = ArrayList<String>()
                    var i = 0
                    for (entry5 in backStackDestIds.entries) {
                        val destId = (entry5.key as Number).toInt()
                        var id1 = entry5.value as String?
                        val next = i + 1
                        ids[i] = destId
                        if (id1 == null) {
                            id1 = ""
                        }
                        backStackIds.add(id1)
                        i = next
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", ids)
                    Gf.a_2.x("android-support-nav:controller:backStackIds", backStackIds, bundle)
                }
                val backStackStates = impl.n
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    val backStackStateIds = ArrayList<String>()
                    // Each route id is listed under backStackStates, and its states go under a key
                    // ending with that id; route "home" uses
                    // "android-support-nav:controller:backStackStates:home".
                    for (entry6 in backStackStates.entries) {
                        val routeId = entry6.key as String
                        val states = entry6.value as kotlin.collections.ArrayDeque<g3.j>
                        backStackStateIds.add(routeId)
                        val nav2 = ArrayList<Bundle>()
                        for (state in states) {
                            val a3 = state.a
                            val bundle8 = bundleOf()
                            Gf.a_2.v(bundle8, "nav-entry-state:id", a3.c as String)
                            bundle8.putInt("nav-entry-state:destination-id", a3.b)
                            // Null args become an empty bundle, but the saved state from a3.e is
                            // written as given, possibly null.
                            var stateArgs = a3.d as Bundle?
                            if (stateArgs == null) {
                                stateArgs = bundleOf()
                            }
                            Gf.a_2.u(bundle8, "nav-entry-state:args", stateArgs)
                            Gf.a_2.u(bundle8, "nav-entry-state:saved-state", a3.e as Bundle?)
                            nav2.add(bundle8)
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:$routeId", nav2)
                    }
                    Gf.a_2.x("android-support-nav:controller:backStackStates", backStackStateIds, bundle)
                }
                // The deep-link flag is written only when true, so a false flag adds no key.
                if (controller.e) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e)
                }
                return bundle
            }
            24 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                AddressStrings.previewAddress(composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                AddressStrings.previewAddressEditor(composer, updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed1 = p2 as Int
                KekDecryptor.renderHomeScreen(composer, updateChangedFlags(1))
                return Unit
            }
            27 -> return UnitCallback(15)
            28 -> {
                val create = HmsModule()
                // Tags crash reports with service=hms every time this branch runs, before the
                // module is returned.
                FirebaseCrashlytics.getInstance().setCustomKey("service", "hms")
                return create
            }
            else -> return DefaultDependency()
            }
        }

    private companion object {
        /**
         * Created by the first cacheFor call and then kept for the life of the process. Only
         * cacheFor assigns it, and only while it is null.
         */
        private var sharedCache: Cache? = null

        /**
         * Synchronized so two concurrent first calls cannot each create a Cache on the same
         * directory. 10485760L is the byte limit handed to OkHttp's Cache constructor.
         */
        @Synchronized
        fun cacheFor(dir: File): Cache =
            sharedCache ?: Cache(dir, 10485760L).also { sharedCache = it }
    }
}
