/*
 * Background WorkManager job that registers the device for notifications through the repository,
 * but only while the session store reports a logged-in user.
 */
package com.galrifen.android.presentation.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.NotificationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import login.SessionStore
import kotlin.coroutines.cancellation.CancellationException

class UpdateTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams),
    KoinComponent {

    private val remoteConfig: SessionStore by inject()
    private val tokenRepository: NotificationRepository by inject()

    override suspend fun doWork(): Result {
        // A logged-out session still reports success. Cancellation is rethrown so the coroutine
        // stops normally, and any other exception ends as Result.failure, which WorkManager does
        // not retry.
        return try {
            if (remoteConfig.isLoggedIn) {
                tokenRepository.registerDevice()
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
