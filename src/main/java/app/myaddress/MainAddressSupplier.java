package app.myaddress;

import app.address2.UserAddress;
import app.types.ListFetcher;

/**
 * List fetcher typed to UserAddress; it adds no members.
 */
public final class MainAddressSupplier extends ListFetcher<UserAddress> {
}
