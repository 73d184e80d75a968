/*
 * An empty TypeToken subclass that captures RegisterConfirmInformation as a full generic type, so
 * Gson can read it through getType().
 */
package app.account.register;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.register.RegisterConfirmInformation;

public final class RegisterConfirmInformationType extends TypeToken<RegisterConfirmInformation> {
}
