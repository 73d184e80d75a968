/*
 * Holds seven address label strings, from house number to postal code, as one value.
 */
package app.address3

data class UserAddressPrefixes(
    val houseNo: String,
    val villageAndAlley: String,
    val road: String,
    val subDistrict: String,
    val district: String,
    val province: String,
    val postalCode: String
)
