package com.galrifen.android.home.domain.model.menu

import com.galrifen.android.home.shared.domain.MenuEntity
import id.b_2

/**
 * Data class สำหรับ cache รายการเมนู
 */
data class MenuCacheEntity(

  /** รายการเมนูโปรดทั้งหมดที่ต้อง cache */
  @b_2("favoriteList")
  val favoriteList: List<MenuEntity> = emptyList()

)
