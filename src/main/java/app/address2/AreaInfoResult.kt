/*
 * Groups a chosen province, district and sub-district with a postal code.
 */
package app.address2

import app.ui.screens2.hasAllValues

data class AreaInfoResult(
    val province: ProvinceInfo,
    val district: DistrictInfo,
    val subDistrict: SubDistrictInfo,
    val postalCode: Int
) {
    /**
     * Validity ignores postalCode; only the three area parts are checked.
     */
    fun isValid(): Boolean {
        return province.hasAllValues &&
            district.hasAllValues &&
            subDistrict.hasAllValues
    }
}
