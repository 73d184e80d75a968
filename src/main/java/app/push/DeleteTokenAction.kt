/*
 * Deletes the HCM token for the manager's topic, then returns whatever the manager's fetchToken
 * yields.
 */
package app.push

import com.huawei.hms.aaid.HmsInstanceId

internal class DeleteTokenAction(private val manager: PushTopicManager) {

    suspend operator fun invoke(): String =
        HmsInstanceId.getInstance(manager.context).deleteToken(
            manager.topic,
            "HCM",
        )
            .let { manager.fetchToken() }
}
