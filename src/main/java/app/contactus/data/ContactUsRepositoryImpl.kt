/*
 * Wraps the home repository's popup spec fetch in CommonResult, so callers get Success or Failure
 * instead of a thrown exception.
 */
package app.contactus.data

import com.galrifen.android.home.data.repository.HomeRepositoryContract
import com.google.android.gms.measurement.internal.C_2
import uistate.CommonResult

class ContactUsRepositoryImpl(
    private val repository: HomeRepositoryContract
) : ContactUsRepository {
    override suspend fun fetchContactUs(): CommonResult<List<PopupSpecEntity>> = try {
        CommonResult.Success(repository.fetchPopupSpecs())
    } catch (e: Exception) {
        // Runs before the Failure is built, once for every caught Exception.
        C_2.j()
        CommonResult.Failure(e)
    }
}
