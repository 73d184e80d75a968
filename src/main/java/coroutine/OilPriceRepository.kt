package coroutine

import oilprice.model.OilInformationEntity
import uistate.Result

/** The oil price page's data. */
interface OilPriceRepository {
    suspend fun fetchOilPrices(): Result<OilInformationEntity>
}
