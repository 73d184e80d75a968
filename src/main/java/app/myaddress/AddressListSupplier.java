package app.myaddress;

import app.address2.UserAddress;
import app.types.ListFetcher;

/**
 * List fetcher typed to UserAddress; no members beyond the base.
 */
public final class AddressListSupplier extends ListFetcher<UserAddress> {
}
