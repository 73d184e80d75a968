package app.address

import app.address2.UserAddress
import app.address3.UserAddressPrefixes

/** The address parts in their usual order, by the names [formatAddressFromParts]'s infoOrders use. */
val addressPartOrder = listOf("houseNo", "villageAndAlley", "road", "subDistrict", "district", "province", "postalCode")

/**
 * The one-line delivery address: the parts named in [infoOrders], in that order, each after its
 * prefix (Bangkok's set when the province is Bangkok, which takes no province prefix), blank parts
 * left out.
 */
fun formatAddressFromParts(
    address: UserAddress,
    infoOrders: List<Any>,
    prefixesForBangkok: UserAddressPrefixes,
    prefixesForOthers: UserAddressPrefixes,
): String {
    val isBangkok = address.province.startsWith("\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e") || address.province.startsWith("Bangkok", ignoreCase = true)
    val p = if (isBangkok) prefixesForBangkok else prefixesForOthers
    val parts = mapOf(
        "houseNo" to (p.houseNo to address.houseNumber),
        "villageAndAlley" to (p.villageAndAlley to address.villageAndAlley),
        "road" to (p.road to address.road),
        "subDistrict" to (p.subDistrict to address.subDistrict),
        "district" to (p.district to address.district),
        "province" to ((if (isBangkok) "" else p.province) to address.province),
        "postalCode" to (p.postalCode to address.postalCode),
    )
    return infoOrders.mapNotNull { parts[it] }.filter { it.second.isNotBlank() }
        .joinToString(" ") { (prefix, value) -> "$prefix $value".trim() }
}
