package app.account.register2;

import com.galrifen.android.account.domain.interest.LoginInterestInformation;

/**
 * This subclass exists only to fix LoginInterestInformation as the type argument of ld.a_2.
 */
public final class LoginInterestInformationType extends ld.a_2<LoginInterestInformation> {
}
