/*
 * Gson type token whose captured type is UserAddress.
 */
package app.myaddress;

import app.address2.UserAddress;
import com.google.gson.reflect.TypeToken;

public final class AddressListSupplier extends TypeToken<UserAddress> {
}
