package com.galrifen.android.home.domain.model.menu

import com.galrifen.android.home.shared.domain.MenuEntity
import com.google.gson.annotations.SerializedName

/**
 * Data class สำหรับ cache รายการเมนู
 */
data class MenuCacheEntity(

  /** รายการเมนูโปรดทั้งหมดที่ต้อง cache */
  @SerializedName("favoriteList")
  val favoriteList: List<MenuEntity> = emptyList()

)
