package app.point

import com.galrifen.android.point.data.model.request.PointPayTokenRequestModel
import uistate.Result

/** The pay-and-collect token for a scanned QR code (PointPayViewModel's store). */
interface PointPayTokenRepository {
    suspend fun payToken(requestModel: PointPayTokenRequestModel): Result<String>
}
