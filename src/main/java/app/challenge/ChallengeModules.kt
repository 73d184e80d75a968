/*
 * Builds the Koin module that wires the challenge and My Tree features. A single named Retrofit,
 * built on the loaded BASE_URL plus challenge/ with the interceptor list registered under
 * DI_HTTP_DEFAULT_INTERCEPTORS_LIST, creates every service interface here. Repositories and
 * sources are resolved from those services, and view models from the repositories and sources in
 * turn. The Retrofit and its service interfaces are singles shared by all consumers, while sources
 * and repositories are factories made anew on each resolution.
 */
package app.challenge

import app.async.primary.ChallengeRepository
import app.async.primary.ChallengeRepositoryImpl
import app.challenge.api.ChallengeApi
import app.challenge.api.RewardApi
import app.challenge.data.ChallengeListSource
import app.challenge.ui.ChallengeViewModel
import app.challenge.rewarddetail.RewardDetailViewModel
import app.challenge3.ChallengeDataSource
import app.challenge3.ChallengeListSourceImpl
import app.challenge3.ChallengeRewardSourceImpl
import app.challenge3.RewardRemoteSourceImpl
import app.challenge3.UserPreferences
import app.challenge3.ChallengeProgressSource
import app.challenge3.ChallengeProgressSourceImpl
import app.challenge4.RewardViewModel
import app.redeem.RedeemViewModel
import app.data.FuelPriceRepository
import app.data.MyTreeStatsCacheSource
import app.data.StringFetcher
import com.galrifen.android.mytree.presentation.howto.MyTreeHowToViewModel
import mytree.api.HowToTipsService
import mytree.api.NotificationStore
import mytree.data.MyTreeRepository
import mytree.data.MyTreeRepositoryImpl
import stats.FuelCache
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.core.helper.KeyManImpl
import app.challenge.transaction.ChallengeTransactionDetailViewModel
import app.data.MyTreeStatsFetcher
import app.data.MyTreeStatsRepository
import app.data.SearchRequest
import app.data.SeenChallengeStore
import app.data.StationRepository
import app.mytree.LandingViewModel
import app.status.StatusViewModel
import local.FuelLocalSource
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Challenges and My Tree: the challenge service's Retrofit APIs (route prefix challenge/) the repository and the list source. */
val challengeModules = module {
    // Qualified as challenge so it stays apart from other Retrofit singles; each create call below
    // must ask for the same qualifier.
    single(named("challenge")) {
        // The loaded key is joined directly to challenge/, so BASE_URL needs its own trailing
        // slash for challenge to become a separate path segment.
        Retrofit.Builder()
            .baseUrl(KeyManImpl().loadKey("BASE_URL") + "challenge/")
            .client(OkHttpClient.Builder().apply { interceptors() += get<List<Interceptor>>(named("DI_HTTP_DEFAULT_INTERCEPTORS_LIST")) }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single { get<Retrofit>(named("challenge")).create(ChallengeApi::class.java) }
    single { get<Retrofit>(named("challenge")).create(RewardApi::class.java) }
    // A single, so every consumer shares one repository; both constructor arguments are resolved
    // by type from the loaded modules.
    single<ChallengeRepository> { ChallengeRepositoryImpl(get(), get()) }
    factory<ChallengeListSource> { ChallengeListSourceImpl(get()) }
    // The id is a runtime parameter that the caller supplies with parametersOf, and it may be
    // null.
    viewModel { (id: String?) -> ChallengeViewModel(id, get()) }
    factory<ChallengeProgressSource> { ChallengeProgressSourceImpl(get()) }
    viewModel { RewardViewModel(get()) }
    factory<ChallengeDataSource> { RewardRemoteSourceImpl(get()) }
    factory<UserPreferences> { ChallengeRewardSourceImpl(get(), get()) }
    // Needs a non-null id from the caller; the other four arguments come from the graph.
    viewModel { (id: String) -> RewardDetailViewModel(id, get(), get(), get(), get()) }
    viewModel { (info: RewardUiInfo?) -> RedeemViewModel(info, get(), get()) }
    // My Tree (the challenge service's my-tree routes).
    single { get<Retrofit>(named("challenge")).create(NotificationStore::class.java) }
    single { get<Retrofit>(named("challenge")).create(HowToTipsService::class.java) }
    factory<MyTreeRepository> { MyTreeRepositoryImpl(get(), get()) }
    factory<FuelPriceRepository> { StringFetcher(get()) }
    factory<FuelCache> { MyTreeStatsCacheSource(get()) }
    viewModel { MyTreeHowToViewModel(get(), get()) }
    viewModel { LandingViewModel(get()) }
    factory<StationRepository> { MyTreeStatsFetcher(get()) }
    factory<SearchRequest> { MyTreeStatsRepository(get()) }
    factory<FuelLocalSource> { SeenChallengeStore(get()) }
    viewModel { StatusViewModel(get(), get(), get(), get(), get()) }
    // Takes two caller parameters, id and fromHistory, which must be passed in that order.
    viewModel { (id: String, fromHistory: Boolean) -> ChallengeTransactionDetailViewModel(id, fromHistory, get(), get()) }
}
