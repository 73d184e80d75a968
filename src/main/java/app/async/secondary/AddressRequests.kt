package app.async.secondary

import app.address2.UserAddress
import com.galrifen.android.myaddress.data.model.request.AddressRequest

/** The request body the address service takes for a [UserAddress]. */
fun UserAddress.toAddressRequest(): AddressRequest = AddressRequest(
    firstNameTh = firstNameTh,
    lastNameTh = lastNameTh,
    phoneNumber = phoneNumber,
    houseNumber = houseNumber,
    villageAndAlley = villageAndAlley,
    road = road,
    subDistrict = subDistrict,
    district = district,
    province = province,
    postalCode = postalCode,
)
