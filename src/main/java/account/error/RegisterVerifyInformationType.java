/*
 * Gson TypeToken subclass that fixes RegisterVerifyInformation as its type argument, so the full
 * generic type can be read at runtime.
 */
package account.error;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.register.RegisterVerifyInformation;

public final class RegisterVerifyInformationType extends TypeToken<RegisterVerifyInformation> {
}
