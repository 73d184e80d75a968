/*
 * Builds Koin parameters on demand, pairing a manage-screen mode with the stored address; invoke
 * picks the mode from modeIndex.
 */
package app.myaddress;

import app.address2.UserAddress;

import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode;

import org.koin.core.parameter.ParametersHolderKt;

public final class AddressModeSupplier implements kotlin.jvm.functions.Function0 {
	public final UserAddress address;
	public final int modeIndex;

	public AddressModeSupplier(UserAddress address, int modeIndex) {
		this.modeIndex = modeIndex;
		this.address = address;
	}

	@Override
	public final Object invoke() {
		// 0 gives ADD, 1 gives EDIT_MAIN_ADDRESS, and any other value, such as 2 or -1, gives
		// EDIT_SUB_ADDRESS.
		switch (this.modeIndex) {
			case 0:
				UserAddress address = this.address;
				return ParametersHolderKt.parametersOf(MyAddressManageScreenMode.ADD, address);
			case 1:
				return ParametersHolderKt.parametersOf(MyAddressManageScreenMode.EDIT_MAIN_ADDRESS, this.address);
			default:
				return ParametersHolderKt.parametersOf(MyAddressManageScreenMode.EDIT_SUB_ADDRESS, this.address);
		}
	}
}
