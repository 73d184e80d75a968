/*
 * Resolves one of the main activity's dependencies on each call, chosen by kind: kinds 0 to 3
 * fetch single objects from the activity's Koin scope, and any other kind resolves the home view
 * model.
 */
package app.home

import app.navigation2.DialogHost
import app.deeplink.DeepLinkMatcher
import app.auth.AuthStore
import app.settings.SettingsUseCase
import com.galrifen.android.presentation.main.MainActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Dependency lookups for [MainActivity], selected by [kind].
 */
internal class MainViewModelProvider(
  private val activity: MainActivity,
  private val kind: Int
) : Function0<Any?> {

  //======================================== Function ========================================//

  override fun invoke(): Any? {
    // Each call performs a fresh lookup, and nothing is cached in this class.
    when (kind) {
      0 -> {
        return activity.getKoinScope().get<DeepLinkMatcher>()
      }
      1 -> {
        return activity.getKoinScope().get<DialogHost>()
      }
      2 -> {
        return activity.getKoinScope().get<AuthStore>()
      }
      3 -> {
        return activity.getKoinScope().get<SettingsUseCase>()
      }
      else -> {
        // The view model is resolved against the activity's own store and default creation extras,
        // so it is kept in that activity's store.
        val viewModelStore = activity.viewModelStore
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        return resolveViewModel(
          HomeViewModel::class,
          viewModelStore,
          extras = defaultViewModelCreationExtras,
          qualifier = null,
          scope = activity.getKoinScope(),
          parameters = null
        )
      }
    }
  }

}
