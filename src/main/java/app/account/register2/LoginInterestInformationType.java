package app.account.register2;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.interest.LoginInterestInformation;

/**
 * This subclass exists only to fix LoginInterestInformation as the type argument of TypeToken.
 */
public final class LoginInterestInformationType extends TypeToken<LoginInterestInformation> {
}
