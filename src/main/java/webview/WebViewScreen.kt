package webview

import androidx.compose.runtime.Composable
import app.navigation2.RedemptionWebViewDestination
import org.koin.compose.koinInject
import org.koin.core.qualifier.named

/**
 * The web page on which a campaign is redeemed (RedemptionWebViewRoute), written from its caller
 * (the route's renderer hands it the campaign's id): the campaign's page under the app's web links
 * (CUSTOM_LINK), opened with the member's access link. The detail reloads when the member comes back.
 */
@Composable
fun content(id: String) {
    val baseUrl = koinInject<String>(named("CUSTOM_LINK"))
    app.accesslink.WebViewScreen("$baseUrl${RedemptionWebViewDestination.route}?id=$id&accesslink={accesslink}", needAccessLink = true)
}
