package app.account.welcome;

import com.galrifen.android.account.domain.login.WelcomeMemberInformation;

/**
 * Names the WelcomeMemberInformation type so the JSON in WelcomeViewModel decodes to that class.
 */
public final class WelcomeMemberInformationType extends ld.a_2<WelcomeMemberInformation> {
}
