/*
 * Subclasses Gson's TypeToken so that InterestAndConfirmRegisterInformation is available as a Type
 * for fromJson in RegisterInterestViewModel.
 */
package app.account.register2;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.interest.InterestAndConfirmRegisterInformation;

public final class InterestAndConfirmRegisterInformationType extends TypeToken<InterestAndConfirmRegisterInformation> {
}
