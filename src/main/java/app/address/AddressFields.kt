package app.address

import app.address2.UserAddress

/** True when the address has its area (sub-district, district, province, postal code) filled in. */
fun hasRequiredFields(address: UserAddress): Boolean =
    listOf(address.subDistrict, address.district, address.province, address.postalCode).all { it.isNotBlank() }

/** True while the address's area (sub-district, district, province, postal code) is not all filled in. */
val UserAddress.isAddressEmpty: Boolean get() = !hasRequiredFields(this)
