/*
 * Handles push messages through the hooks of BaseMessagingService, supplying the intent of
 * MainActivity, the small icon and the current language key for foreground notifications. Failed
 * messages go to the crash logger, and each received notification is recorded in the cache under a
 * key built from the payload's slug. Koin injects the dependencies lazily, so each one is resolved
 * the first time a hook uses it.
 */
package com.galrifen.android.services

import Ee.CrashLogger
import I5.CacheManager
import android.annotation.SuppressLint
import android.content.Intent
import com.galrifen.android.R
import com.galrifen.android.presentation.main.MainActivity
import o8.BaseMessagingService
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import x6.GetCurrentLanguageUseCase

/**
 * Custom Service which will handle push notifications from backend of this app only
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class GalrifenFirebaseMessagingService : BaseMessagingService() {
    private val getCurrentLanguageUseCase by inject<GetCurrentLanguageUseCase>()
    private val cacheManager by inject<CacheManager>()
    private val log by inject<CrashLogger>(named("LOG_CRASHLYTICS"))

    override fun getStartIntentForForegroundNotification(): Intent = Intent(this, MainActivity::class.java)

    override fun onMessageReceiveError(e: Exception) {
        log.recordException(e)
    }

    override fun onMessageReceivedSuccess(notificationId: Int, notificationTag: String, data: Map<String, String>) {
        // The key is "NOTI_" plus the payload's slug, so slug "abc" gives "NOTI_abc", and a
        // payload without a slug gives "NOTI_null" through string concatenation.
        cacheManager.save(notificationId, "NOTI_" + data["slug"], "")
    }

    override fun isAllowSource(source: String?): Boolean {
        // Only the exact source galrifen is accepted; null is rejected.
        return source == "galrifen"
    }

    override fun getForegroundNotificationSmallIconResId(): Int {
        return R.drawable.icon_notification
    }

    override fun getLanguageTag(): String {
        return getCurrentLanguageUseCase.currentLanguage().key
    }
}
