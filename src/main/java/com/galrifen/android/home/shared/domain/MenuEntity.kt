package com.galrifen.android.home.shared.domain

import com.galrifen.android.core.navigator.NavigateType
import com.google.gson.annotations.SerializedName

/**
 * Data class สำหรับเก็บข้อมูลเมนูของแอป
 */
data class MenuEntity(

  /** ID เฉพาะของเมนู (ใช้ระบุเมนูแต่ละรายการ) */
  @SerializedName("id")
  val id: String? = null,

  /** ตัวระบุเมนูที่อ่านง่าย */
  @SerializedName("slug")
  val slug: String? = null,

  /** ชื่อที่ใช้แสดงเมนูให้ผู้ใช้เห็น */
  @SerializedName("name")
  val name: String? = null,

  /** URL ของไอคอนเมนู */
  @SerializedName("iconUrl")
  val iconUrl: String? = null,

  /** ประเภทของการกระทำ (จาก NavigateType) */
  @SerializedName("actionType")
  val actionType: NavigateType? = null,

  /** ลิงก์ที่ใช้สำหรับการนำทาง */
  @SerializedName("link")
  val link: String? = null,

  /** ลำดับความสำคัญ */
  @SerializedName("priority")
  val priority: Int? = null,

  /** สถานะการถูกเลือกของเมนู */
  @SerializedName("isSelected")
  val isSelected: Boolean = false,

)
