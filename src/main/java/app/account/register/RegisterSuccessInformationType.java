/*
 * An empty TypeToken subclass that captures RegisterSuccessInformation as a full generic type, so
 * Gson can read it through getType().
 */
package app.account.register;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.register.RegisterSuccessInformation;

public final class RegisterSuccessInformationType extends TypeToken<RegisterSuccessInformation> {
}
