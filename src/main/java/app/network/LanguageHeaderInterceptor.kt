/*
 * Adds a "language" header to every outgoing OkHttp request and passes the rebuilt request down
 * the chain. The value is read from the config provider on each call, so a language change applies
 * to the next request.
 */
package app.network

import app.language.ConfigProvider
import com.galrifen.android.core.constant.SupportedLanguage
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

class LanguageHeaderInterceptor(
    private val configProvider: ConfigProvider
) : Interceptor, KoinComponent {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            // header() replaces any existing "language" value. Thai gives "th-TH", and every other
            // language gives "en-EN".
            val request = request()
                .newBuilder()
                .header(
                    "language",
                    if (configProvider.getCurrentLanguage() == SupportedLanguage.THAI) "th-TH" else "en-EN"
                )
                .build()

            proceed(request)
        }

}
