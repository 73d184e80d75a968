package app.core.modules

import app.permission.NotificationPermissionScreen
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import permission.CacheStore
import permission.NotificationPermissionChecker

/**
 * The main activity's own definitions: its view model, the navigation handler, the
 * notification-permission prompt and the deep-link matcher.
 */
val appModule = module {
    single { NotificationPermissionChecker(androidContext()) }
    single { CacheStore(androidContext(), get()) }
    single { NotificationPermissionScreen() }
}
