package app.compose.screens2;

import com.galrifen.android.core.config.CertPinKeyConfigs;

import configs.ConfigBase;

// Binds ConfigBase to the CertPinKeyConfigs type.
public final class CertPinKeyConfigLoader extends ConfigBase<CertPinKeyConfigs> {
}
