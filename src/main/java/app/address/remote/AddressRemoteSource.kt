package app.address.remote

import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.address2.UserAddress

/**
 * The address service as the repositories see it: Thai area look-ups and the member's addresses.
 */
interface AddressRemoteSource {
    suspend fun fetchDistricts(code: String): List<DistrictInfo>
    suspend fun fetchProvinces(): List<ProvinceInfo>
    suspend fun fetchSubDistricts(districtCode: String, provinceCode: String): List<SubDistrictInfo>
    suspend fun fetchAddresses(): List<UserAddress>
}
