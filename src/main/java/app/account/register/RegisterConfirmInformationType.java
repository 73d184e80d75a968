package app.account.register;

import com.galrifen.android.account.domain.register.RegisterConfirmInformation;

/**
 * Subclassing records RegisterConfirmInformation as a generic argument, which erasure would
 * otherwise drop.
 */
public final class RegisterConfirmInformationType extends ld.a_2<RegisterConfirmInformation> {
}
