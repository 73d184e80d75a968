/*
 * Supplies the member's favourite stations as one list wrapped in a Result.
 */
package app.stationmap.favorite

import app.stationmap.entity.FavoriteEntity
import uistate.Result

/** The member's favourite stations. */
interface FavoriteListSource {
    suspend fun getFavorites(): Result<List<FavoriteEntity>>
}
