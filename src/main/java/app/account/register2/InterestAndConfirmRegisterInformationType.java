package app.account.register2;

import com.galrifen.android.account.domain.interest.InterestAndConfirmRegisterInformation;

/**
 * This subclass exists only to fix InterestAndConfirmRegisterInformation as the type argument. Its
 * b field is passed with the JSON when RegisterInterestViewModel parses it.
 */
public final class InterestAndConfirmRegisterInformationType extends ld.a_2<InterestAndConfirmRegisterInformation> {
}
