package com.galrifen.android.home.data.repository

import com.galrifen.android.home.domain.model.PopupSpec
import com.google.android.gms.measurement.internal.C_2
import javax.inject.Inject
import ui.CrashReporter
import app.home.api.HomePopupApi

class HomePopupSpecRepositoryImpl @Inject constructor(
  private val api: HomePopupApi
) : HomeRepositoryContract {

  override suspend fun fetchPopupSpecs(): List<PopupSpec> {
    return try {
      // A null data field becomes an empty list; any exception from the call or the mapping is
      // caught below instead.
      api.fetchHomePopups().data.orEmpty().map { it.toPopupSpec() }
    } catch (e: Exception) {
      // Any failure falls back to an empty list
      CrashReporter.Companion
      C_2.j()
      emptyList()
    }
  }
}
