package com.galrifen.android.myaddress.data.model.request

import id.b_2

/**
 * Wire keys come from the annotations, not the property names, so firstNameTh is sent as
 * firstNameTH and houseNumber as houseNo.
 */
data class AddressRequest(

  /** ชื่อจริง (ภาษาไทย) */
  @b_2("firstNameTH")
  val firstNameTh: String? = null,

  /** นามสกุล (ภาษาไทย) */
  @b_2("lastNameTH")
  val lastNameTh: String? = null,

  /** เบอร์โทรศัพท์ */
  @b_2("phoneNumber")
  val phoneNumber: String? = null,

  /** เลขที่บ้าน */
  @b_2("houseNo")
  val houseNumber: String? = null,

  /** หมู่บ้าน และ ซอย (รวมอยู่ในฟิลด์เดียว) */
  @b_2("villageAndAlley")
  val villageAndAlley: String? = null,

  /** ถนน */
  @b_2("road")
  val road: String? = null,

  /** แขวง/ตำบล */
  @b_2("subDistrict")
  val subDistrict: String? = null,

  /** เขต/อำเภอ */
  @b_2("district")
  val district: String? = null,

  /** จังหวัด */
  @b_2("province")
  val province: String? = null,

  /** รหัสไปรษณีย์ */
  @b_2("postalCode")
  val postalCode: String? = null,
) {
  /**
   * คืนค่าสำเนาของ [AddressRequest] ที่ลบข้อมูลส่วนตัวออก
   *
   * ลบ: firstName, lastName, phoneNumber
   * คงไว้: house, village, road, subdistrict, district, province, postalCode
   */
  fun withoutPersonalInfo(): AddressRequest {
    // Returns a new instance, and the receiver keeps its name and phone values.
    return copy(
      firstNameTh = null,
      lastNameTh = null,
      phoneNumber = null
    )
  }
}
