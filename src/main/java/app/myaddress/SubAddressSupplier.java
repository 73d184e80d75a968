package app.myaddress;

import app.address2.UserAddress;
import app.types.ListFetcher;

/**
 * List fetcher typed to UserAddress; it declares nothing else.
 */
public final class SubAddressSupplier extends ListFetcher<UserAddress> {
}
