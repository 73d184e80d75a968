/*
 * Turns AddressApi responses into domain lists. Each fetch calls one endpoint, treats a null data
 * list as empty, and maps each raw entry to a DistrictInfo, ProvinceInfo, SubDistrictInfo or
 * UserAddress. Each nullable string becomes "" via orEmpty, so callers never see nulls, but they
 * also cannot tell a missing field from a blank one. The methods share only api and can be called
 * in any order.
 */
package app.address.remote

import address.AddressApi
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.address2.UserAddress

class AddressRemoteSourceImpl(
    val api: AddressApi
) : AddressRemoteSource {
    /**
     * The code is passed to getDistricts unchanged. A null data field yields an empty list rather
     * than an error.
     */
    override suspend fun fetchDistricts(code: String): List<DistrictInfo> {
        return api.getDistricts(code).data
            .orEmpty()
            .map { raw ->
                DistrictInfo(
                    code = raw.code.orEmpty(),
                    nameTh = raw.districtNameTH.orEmpty(),
                    nameEn = raw.districtNameEN.orEmpty(),
                )
            }
    }

    override suspend fun fetchProvinces(): List<ProvinceInfo> {
        return api.getProvinces().data
            .orEmpty()
            .map { raw ->
                ProvinceInfo(
                    code = raw.code.orEmpty(),
                    nameTh = raw.provinceNameTH.orEmpty(),
                    nameEn = raw.provinceNameEN.orEmpty(),
                )
            }
    }

    /**
     * The parameters arrive district-first, but getSubDistricts takes provinceCode first. Keep
     * this swapped order, or the wrong pair is queried. A null postalCodes maps to an empty list.
     */
    override suspend fun fetchSubDistricts(districtCode: String, provinceCode: String): List<SubDistrictInfo> {
        return api.getSubDistricts(provinceCode, districtCode).data
            .orEmpty()
            .map { raw ->
                SubDistrictInfo(
                    code = raw.code.orEmpty(),
                    nameTh = raw.subDistrictNameTH.orEmpty(),
                    nameEn = raw.subDistrictNameEN.orEmpty(),
                    postalCodes = raw.postalCodes.orEmpty(),
                )
            }
    }

    /**
     * In the mapping below, isMainAddressOfSolidProfile is true only when isSolidAddress is
     * exactly true; both null and false give false.
     */
    override suspend fun fetchAddresses(): List<UserAddress> {
        return api.getAddresses().data
            .orEmpty()
            .map { raw ->
                UserAddress(
                    id = raw.id.orEmpty(),
                    firstNameTh = raw.firstNameTh.orEmpty(),
                    lastNameTh = raw.lastNameTh.orEmpty(),
                    firstNameEn = raw.firstNameEn.orEmpty(),
                    lastNameEn = raw.lastNameEn.orEmpty(),
                    phoneNumber = raw.phoneNumber.orEmpty(),
                    houseNumber = raw.houseNumber.orEmpty(),
                    villageAndAlley = raw.villageAndAlley.orEmpty(),
                    road = raw.road.orEmpty(),
                    subDistrict = raw.subDistrict.orEmpty(),
                    district = raw.district.orEmpty(),
                    province = raw.province.orEmpty(),
                    postalCode = raw.postalCode.orEmpty(),
                    country = raw.country.orEmpty(),
                    userId = raw.userId.orEmpty(),
                    createdAt = raw.createdAt.orEmpty(),
                    updatedAt = raw.updatedAt.orEmpty(),
                    deletedAt = raw.deletedAt.orEmpty(),
                    isMainAddressOfSolidProfile = raw.isSolidAddress == true
                )
            }
    }
}
