package app.di11

import app.address.AddressUi
import app.analytics.AnalyticsLogger
import cds.CdsApi
import cms.CmsApi
import com.galrifen.android.redemption.domain.usecase.PointRepository
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.usecase.GetFavoriteStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationDetailUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationFiltersUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationServicesUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.SearchStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.StationLocationRepository
import com.galrifen.android.stationmap.domain.usecase.ToggleFavoriteStationUseCase
import app.language.AppConfig
import app.stationmap.detail.StationMapDetailViewModel
import app.stationmap.favorite.FavoriteListSource
import app.stationmap.favorite.FavoriteViewModel
import helpers.DefinitionHelper
import app.home.api.HomeApi
import homeapi.HomeCdsApi
import homeapi.HomeContentApi
import homeapi.HomeRedemptionApi
import homeapi.HomeUserApi
import app.location2.LocationSource
import login.SessionStore
import app.ui.compose3.MenuCard
import app.misc.AppHelpers
import app.url.RetrofitConfig
import app.url.WebUrl
import okhttp3.Cache
import okhttp3.Interceptor
import java.io.File
import points.PointStore
import redemption.RedemptionApi
import screens.ComposeScreens
import app.search.StationMapViewModel
import sections.AccountUi
import sections.ComposeUtil
import sections.SectionGrid
import app.galrifen.compose.StoreFilterViewModel

/**
 * Two-argument function whose behaviour is picked by [index]: Koin definitions,
 * compose restart lambdas and coroutine-context folds.
 */
class DiDefinitions(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

  /**
   * The first argument is discarded and only index is passed on, so DiDefinitions(x, 5) behaves
   * exactly like DiDefinitions(5) for any x.
   */
  constructor(unused: Int, index: Int) : this(index)

  /**
   * Holds one cache shared by every instance and by every branch of invoke that calls cacheFor;
   * nothing here ever clears or replaces it.
   */
  private companion object {
    // Stays null until the first call to cacheFor. It is read and written only inside cacheFor,
    // which holds the lock.
    private var sharedCache: Cache? = null

    // Returns the cache made on the first call. Later calls get that same object even when dir or
    // maxSize differ, because the arguments are used only while sharedCache is still null. The
    // lock stops two threads from each creating a Cache on that first call.
    @Synchronized
    fun cacheFor(dir: File, maxSize: Long): Cache =
      sharedCache ?: Cache(dir, maxSize).also { sharedCache = it }
  }

  /**
   * Casts first and second to the types the chosen branch expects, so arguments that do not match
   * the index throw ClassCastException rather than returning null. Branches 4, 8, 14, 15, 16, 18
   * and 19 return Unit, branch 20 returns a String, and all the others return the object they
   * build.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    // Returned by the Compose branches, which have no result of their own.
    val unit = Unit
    // Indexes 0 to 20 each select their own branch. Any other value, negative ones included, takes
    // the else branch.
    return when (index) {
      0 -> {
        // Every dependency is looked up on first by class with null in the first two slots. The
        // exception is StationLocationRepository, which also passes the name
        // DI_STATION_MAP_SOR_DETAIL through Th.b_2. The view model gets null for its second and
        // third constructor arguments.
        val scope = first as Vh.a_2
        val locationSource = scope.a(null, null, LocationSource::class) as LocationSource
        val stationLocationRepository = scope.a(
          null, Th.b_2("DI_STATION_MAP_SOR_DETAIL"),
          StationLocationRepository::class
        ) as StationLocationRepository
        val getStationServicesUseCase =
          scope.a(null, null, GetStationServicesUseCase::class) as GetStationServicesUseCase
        val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
        val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
        StationMapDetailViewModel(
          locationSource, null, null, stationLocationRepository,
          getStationServicesUseCase, analyticsLogger, appConfig
        )
      }
      1 -> {
        val scope = first as Vh.a_2
        // Position 0 of second must hold a StationFilterState. Only GetStationFiltersUseCase is
        // taken from first.
        val params = second as Sh.a_2
        val filterState = params.a(0, StationFilterState::class) as StationFilterState
        val getStationFiltersUseCase =
          scope.a(null, null, GetStationFiltersUseCase::class) as GetStationFiltersUseCase
        StoreFilterViewModel(filterState, getStationFiltersUseCase)
      }
      2 -> {
        val scope = first as Vh.a_2
        val params = second as Sh.a_2
        // The Boolean comes from position 0 of second rather than from first, so whoever creates
        // the view model supplies it. It becomes the first argument of StationMapViewModel.
        val enabled = params.a(0, Boolean::class) as Boolean
        val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
        val analyticsLogger = scope.a(null, null, AnalyticsLogger::class) as AnalyticsLogger
        val getStationsUseCase = scope.a(null, null, GetStationsUseCase::class) as GetStationsUseCase
        val searchStationsUseCase =
          scope.a(null, null, SearchStationsUseCase::class) as SearchStationsUseCase
        val getStationDetailUseCase =
          scope.a(null, null, GetStationDetailUseCase::class) as GetStationDetailUseCase
        StationMapViewModel(
          enabled, appConfig, analyticsLogger, getStationsUseCase,
          searchStationsUseCase, getStationDetailUseCase
        )
      }
      3 -> {
        val scope = first as Vh.a_2
        val params = second as Sh.a_2
        // Reads the same positional Boolean as branch 2 and hands it to FavoriteViewModel together
        // with six dependencies taken from first.
        val enabled = params.a(0, Boolean::class) as Boolean
        val favoriteListSource = scope.a(null, null, FavoriteListSource::class) as FavoriteListSource
        val getFavoriteStationsUseCase =
          scope.a(null, null, GetFavoriteStationsUseCase::class) as GetFavoriteStationsUseCase
        val toggleFavoriteStationUseCase =
          scope.a(null, null, ToggleFavoriteStationUseCase::class) as ToggleFavoriteStationUseCase
        val locationSource = scope.a(null, null, LocationSource::class) as LocationSource
        val appConfig = scope.a(null, null, AppConfig::class) as AppConfig
        val sessionStore = scope.a(null, null, SessionStore::class) as SessionStore
        FavoriteViewModel(
          enabled, favoriteListSource, getFavoriteStationsUseCase,
          toggleFavoriteStationUseCase, locationSource, appConfig, sessionStore
        )
      }
      4 -> {
        val composer = first as androidx.compose.runtime.Composer
        // Each branch of this form casts first to the Compose Composer, calls one content function
        // with it and R.b_2.B(1), and returns Unit. Branch 19 passes R.b_2.B(7) instead.
        AddressUi.AddressContent(composer, R.b_2.B(1))
        unit
      }
      5 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        // baseUrl is assigned on the resolved config before the builder steps because
        // createService later reads config.baseUrl.url. The qualifier name selects which WebUrl is
        // used. BASE_URL_CMS is also used by branches 9 and 11.
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CMS"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        // 10485760 bytes is 10 × 1024 × 1024. Because cacheFor keeps the first Cache it creates,
        // only the first of these branches to run decides the directory and size that are actually
        // used.
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        // Interceptors are added in the order config.interceptors lists them, and OkHttp runs
        // application interceptors in the order they were added.
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        // Branches 5, 7, 9, 10, 11, 12, 13 and 17 repeat these same steps. They differ only in the
        // config qualifier, the WebUrl name and the service interface passed to createService.
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, CmsApi::class.java) as CmsApi
      }
      6 -> {
        val scope = first as Vh.a_2
        Xg.N.a
        val dispatcher = eh.d_2.d
        val job = Xg.C_2.d()
        val coroutineScope = Xg.C_2.b(Jf.a_2.s(dispatcher, job))
        // PointStore receives the value built on the line above together with the PointRepository
        // taken from first.
        val pointRepository = scope.a(null, null, PointRepository::class) as PointRepository
        PointStore(coroutineScope, pointRepository)
      }
      7 -> {
        val scope = first as Vh.a_2
        // Unlike the CMS branches, this config is looked up with the qualifier name
        // DI_RETROFIT_INJECT_TOKEN, as in branch 10. The base URL name here is
        // BASE_URL_POINT_REDEMPTION.
        val config = scope.a(null, Th.b_2("DI_RETROFIT_INJECT_TOKEN"), RetrofitConfig::class) as RetrofitConfig
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_POINT_REDEMPTION"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, RedemptionApi::class.java) as RedemptionApi
      }
      8 -> {
        val composer = first as androidx.compose.runtime.Composer
        AppHelpers.HelpersContent(composer, R.b_2.B(1))
        unit
      }
      9 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CMS"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, HomeApi::class.java) as HomeApi
      }
      10 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, Th.b_2("DI_RETROFIT_INJECT_TOKEN"), RetrofitConfig::class) as RetrofitConfig
        // Uses the same DI_RETROFIT_INJECT_TOKEN config as branch 7, but with BASE_URL_USER.
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_USER"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, HomeUserApi::class.java) as HomeUserApi
      }
      11 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CMS"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, HomeContentApi::class.java) as HomeContentApi
      }
      12 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        // Branches 12 and 17 both use BASE_URL_CDS with the unqualified config. They differ only
        // in the interface: HomeCdsApi here and CdsApi there.
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CDS"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, HomeCdsApi::class.java) as HomeCdsApi
      }
      13 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_POINT_REDEMPTION"), WebUrl::class) as WebUrl
        // This is the only branch that calls addInterceptor on the config, passing the Interceptor
        // named DI_REQUEST_BODY_TOKENS_INTERCEPTOR. The call happens before the loop over
        // config.interceptors below.
        config.addInterceptor(
          scope.a(null, Th.b_2("DI_REQUEST_BODY_TOKENS_INTERCEPTOR"), Interceptor::class) as Interceptor
        )
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, HomeRedemptionApi::class.java) as HomeRedemptionApi
      }
      14 -> {
        val composer = first as androidx.compose.runtime.Composer
        MenuCard.MenuCardContent(composer, R.b_2.B(1))
        unit
      }
      15 -> {
        val composer = first as androidx.compose.runtime.Composer
        ComposeScreens.ScreenContent(composer, R.b_2.B(1))
        unit
      }
      16 -> {
        val composer = first as androidx.compose.runtime.Composer
        SectionGrid.SectionGridContent(composer, R.b_2.B(1))
        unit
      }
      17 -> {
        val scope = first as Vh.a_2
        val config = scope.a(null, null, RetrofitConfig::class) as RetrofitConfig
        config.baseUrl = scope.a(null, Th.b_2("BASE_URL_CDS"), WebUrl::class) as WebUrl
        val retrofitBuilder = qi.U_2()
        retrofitBuilder.a(config.converterFactory)
        val cacheDir = config.context.cacheDir
        val cache = cacheFor(cacheDir, 10485760L)
        val clientBuilder = config.clientBuilder
        clientBuilder.cache(cache)
        for (interceptor in config.interceptors) {
          clientBuilder.addInterceptor(interceptor)
        }
        retrofitBuilder.b(clientBuilder.build())
        DefinitionHelper.createService(retrofitBuilder, config.baseUrl.url, CdsApi::class.java) as CdsApi
      }
      18 -> {
        val composer = first as androidx.compose.runtime.Composer
        AccountUi.AccountContent(composer, R.b_2.B(1))
        unit
      }
      19 -> {
        val composer = first as androidx.compose.runtime.Composer
        ComposeUtil.UtilContent(composer, R.b_2.B(7))
        unit
      }
      20 -> {
        // Joins element texts with ", ". An empty acc yields just the element's text; otherwise
        // the element is appended after a comma. Starting from "" with elements A and then B gives
        // "A" and then "A, B". The length check keeps the output from starting with a comma.
        val acc = first as String
        val element = second as zg.f_2
        if (acc.length == 0) element.toString() else "$acc, $element"
      }
      else -> {
        // Folds an element into the accumulated context, keeping the continuation interceptor outermost
        val acc = first as zg.h_2
        val element = second as zg.f_2
        // Three outcomes follow from the value left after acc.p(element.key). If it is zg.i.b,
        // element alone is the result. If k finds nothing under zg.d_2.b, element is paired first
        // with that remainder. Otherwise the value found under that key is placed first, with
        // element and anything else still left after it.
        val remaining = acc.p(element.key)
        val empty = zg.i.b
        val result: zg.h_2
        if (remaining === empty) {
          result = element
        } else {
          val interceptorKey = zg.d_2.b
          val interceptor = remaining.k(interceptorKey) as zg.e_2?
          if (interceptor == null) {
            result = zg.b_2(element, remaining)
          } else {
            val left = remaining.p(interceptorKey)
            // When left is zg.i.b, the result is just the pair (interceptor, element). Otherwise
            // element is first combined with left, and that pair is put second behind interceptor.
            if (left === empty) {
              result = zg.b_2(interceptor, element)
            } else {
              val combined = zg.b_2(element, left)
              result = zg.b_2(interceptor, combined)
            }
          }
        }
        result
      }
    }
  }
}
