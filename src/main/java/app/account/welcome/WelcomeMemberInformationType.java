/*
 * Subclassing TypeToken lets Gson read WelcomeMemberInformation as its target type at run time.
 */
package app.account.welcome;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.domain.login.WelcomeMemberInformation;

public final class WelcomeMemberInformationType extends TypeToken<WelcomeMemberInformation> {
}
