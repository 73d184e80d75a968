/*
 * Holds one saved address: Thai and English contact names, phone, street-level parts, area names
 * as plain strings, owner and timestamp strings, plus whether it is the profile's main address.
 */
package app.address2

data class UserAddress(
    val id: String,
    val firstNameTh: String,
    val lastNameTh: String,
    val firstNameEn: String,
    val lastNameEn: String,
    val phoneNumber: String,
    val houseNumber: String,
    val villageAndAlley: String,
    val road: String,
    val subDistrict: String,
    val district: String,
    val province: String,
    val postalCode: String,
    val country: String,
    val userId: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String,
    val isMainAddressOfSolidProfile: Boolean
) {
    /**
     * Builds a blank address with every string empty and the main-address flag false.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        false
    )
}
