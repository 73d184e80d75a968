/*
 * Gson TypeToken subclass that fixes VerifyLoginInformation as its type argument, so that generic
 * type can be read at runtime.
 */
package account.error;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.login.VerifyLoginInformation;

public final class VerifyLoginInformationType extends TypeToken<VerifyLoginInformation> {
}
