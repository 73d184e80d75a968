/*
 * Checks that UrlOverrideWebViewClient keeps link navigation inside the same WebView. Given a
 * main-frame GET request, the client must claim the load by returning true and load that URL into
 * the view it was given. The request is built by hand, and Robolectric's WebView shadow records
 * the last URL loaded.
 */
package app.navigation3

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.toUri
import app.accesslink.UrlOverrideWebViewClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewClientTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun urlOverrideClientLoadsEveryLinkInTheSameWebView() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        // The request describes a gesture-driven, main-frame GET without redirect or headers, as a
        // tapped link would produce.
        val request = object : WebResourceRequest {
            override fun getUrl() = "https://portal.example/next?id=7".toUri()
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the client handled the load itself instead of leaving it to the
        // WebView; the zero constructor argument is passed as it stands.
        assertTrue(UrlOverrideWebViewClient(0).shouldOverrideUrlLoading(webView, request))
        assertEquals("https://portal.example/next?id=7", shadowOf(webView).lastLoadedUrl)
    }
}
