package com.galrifen.android.myaddress.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the annotations, not the property names, so firstNameTh is sent as
 * firstNameTH and houseNumber as houseNo.
 */
data class AddressRequest(

  /** ชื่อจริง (ภาษาไทย) */
  @SerializedName("firstNameTH")
  val firstNameTh: String? = null,

  /** นามสกุล (ภาษาไทย) */
  @SerializedName("lastNameTH")
  val lastNameTh: String? = null,

  /** เบอร์โทรศัพท์ */
  @SerializedName("phoneNumber")
  val phoneNumber: String? = null,

  /** เลขที่บ้าน */
  @SerializedName("houseNo")
  val houseNumber: String? = null,

  /** หมู่บ้าน และ ซอย (รวมอยู่ในฟิลด์เดียว) */
  @SerializedName("villageAndAlley")
  val villageAndAlley: String? = null,

  /** ถนน */
  @SerializedName("road")
  val road: String? = null,

  /** แขวง/ตำบล */
  @SerializedName("subDistrict")
  val subDistrict: String? = null,

  /** เขต/อำเภอ */
  @SerializedName("district")
  val district: String? = null,

  /** จังหวัด */
  @SerializedName("province")
  val province: String? = null,

  /** รหัสไปรษณีย์ */
  @SerializedName("postalCode")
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
