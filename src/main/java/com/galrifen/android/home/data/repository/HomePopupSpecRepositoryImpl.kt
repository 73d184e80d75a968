/*
 * Loads home popup specs from the API and maps each entry, reporting any failure and returning an
 * empty list instead.
 */
package com.galrifen.android.home.data.repository

import app.home.popup.HomePopupSpec
import javax.inject.Inject
import ui.CrashReporter
import app.home.api.HomePopupApi
import kotlin.coroutines.cancellation.CancellationException

class HomePopupSpecRepositoryImpl @Inject constructor(
  private val api: HomePopupApi
) : HomeRepositoryContract {

  override suspend fun fetchPopupSpecs(): List<HomePopupSpec> {
    return try {
      // A null data field yields an empty list rather than an error.
      api.fetchHomePopups().data.orEmpty().map { HomePopupMapperKt.toPopupSpec(it) }
    } catch (e: CancellationException) {
      // Rethrown so the generic catch below does not swallow coroutine cancellation.
      throw e
    } catch (e: Exception) {
      // Any failure falls back to an empty list
      CrashReporter.report(e)
      emptyList()
    }
  }
}
