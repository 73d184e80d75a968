package app.oil

import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.oilprice.data.model.response.OilPriceDataModel
import retrofit2.http.GET

/** The oil-price service: today's (and the announced) prices, banners and labels. */
interface OilApiContainer {
    @GET("v1/oil-prices")
    suspend fun getOilPrices(): BaseResponseModel<OilPriceDataModel>
}
