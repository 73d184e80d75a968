/*
 * Builds one feature-flag object chosen by index. Index 0 makes a FeatureFlagRemoteConfig from the
 * remote config held by a looked-up j. Index 1 makes a FeatureFlagUseCase, and index 2 makes a
 * FeatureFlagHolder around the module's remote config. Index 3 makes an A_2, and any other index
 * makes a B_2. Cases 1, 3 and the default first read the module's lazy fields, so those
 * dependencies exist before the new object is returned.
 */
package app.featureflags

import Xc.j
import app.featureflag.FeatureFlagRemoteConfig
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import featureflag.FeatureFlagHolder
import featureflag.FeatureFlagUseCase
import kotlin.Lazy
import app.support2.g_2

class FeatureProvider(
    val module: FeatureFlagModule,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> {
            val settings: j = g_2.c()
                .b(j::class.java)

            val remoteConfig = (settings as j).a()
            FeatureFlagRemoteConfig(
                remoteConfig,
                720L
            )
        }

        1 -> {
            (module.remoteConfig as Lazy<FeatureFlagRemoteConfig>).value
            FeatureFlagUseCase()
        }

        2 -> {
            val featureflagremoteconfig = (module.remoteConfig as Lazy<FeatureFlagRemoteConfig>).value
            FeatureFlagHolder(featureflagremoteconfig)
        }

        3 -> {
            val featureflaguseCase = (module.fetchUseCase as Lazy<FeatureFlagUseCase>).value
            val featureflagholder = (module.isFeatureFlagEnableUseCase as Lazy<FeatureFlagHolder>).value
            A_2(18)
        }

        else -> {
            val featureflagremoteconfig = (module.remoteConfig as Lazy<FeatureFlagRemoteConfig>).value
            B_2(18)
        }
    }
}
