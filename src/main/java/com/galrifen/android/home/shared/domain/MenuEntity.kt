package com.galrifen.android.home.shared.domain

import com.galrifen.android.core.navigator.NavigateType
import id.b_2

/**
 * Data class สำหรับเก็บข้อมูลเมนูของแอป
 */
data class MenuEntity(

  /** ID เฉพาะของเมนู (ใช้ระบุเมนูแต่ละรายการ) */
  @b_2("id")
  val id: String? = null,

  /** ตัวระบุเมนูที่อ่านง่าย */
  @b_2("slug")
  val slug: String? = null,

  /** ชื่อที่ใช้แสดงเมนูให้ผู้ใช้เห็น */
  @b_2("name")
  val name: String? = null,

  /** URL ของไอคอนเมนู */
  @b_2("iconUrl")
  val iconUrl: String? = null,

  /** ประเภทของการกระทำ (จาก NavigateType) */
  @b_2("actionType")
  val actionType: NavigateType? = null,

  /** ลิงก์ที่ใช้สำหรับการนำทาง */
  @b_2("link")
  val link: String? = null,

  /** ลำดับความสำคัญ */
  @b_2("priority")
  val priority: Int? = null,

  /** สถานะการถูกเลือกของเมนู */
  @b_2("isSelected")
  val isSelected: Boolean = false,

)
