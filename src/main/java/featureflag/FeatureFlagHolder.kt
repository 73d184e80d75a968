/*
 * Holds a FeatureFlagRemoteConfig instance and exposes it as a public property.
 */
package featureflag

import app.featureflag.FeatureFlagRemoteConfig

class FeatureFlagHolder(val remoteFeatureFlagRepository: FeatureFlagRemoteConfig)
