package app.compose.screens2;

import com.galrifen.android.core.config.CertPinKeyConfigs;

import com.google.gson.reflect.TypeToken;

// Binds TypeToken to the CertPinKeyConfigs type (the type the splash parses the pins into).
public final class CertPinKeyConfigLoader extends TypeToken<CertPinKeyConfigs> {
}
