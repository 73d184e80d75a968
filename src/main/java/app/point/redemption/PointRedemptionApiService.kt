/*
 * Declares the Retrofit call that fetches one transaction's detail from the point-redemption
 * service.
 */
package app.point.redemption

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.transaction.data.model.response.TransactionDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path

/** The point-redemption service's transaction detail (base URL + "point-redemption/"). */
interface PointRedemptionApiService {
    /**
     * transactionId fills the path, so "abc" gives GET v1/transactions/abc.
     */
    @GET("v1/transactions/{transactionId}")
    suspend fun getTransactionDetail(@Path("transactionId") transactionId: String): BaseResponseModel<TransactionDetailResponse>
}
