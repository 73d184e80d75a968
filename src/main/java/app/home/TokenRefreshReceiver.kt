/*
 * Hands the token update to WorkManager instead of doing it inside onReceive; the intent is not
 * read, and with no unique name each broadcast adds a separate request.
 */
package app.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.galrifen.android.presentation.worker.UpdateTokenWorker

/**
 * Enqueues [UpdateTokenWorker] whenever a broadcast is received.
 */
class TokenRefreshReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val tokenPair = OneTimeWorkRequest.Builder(UpdateTokenWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(tokenPair)
    }
}
