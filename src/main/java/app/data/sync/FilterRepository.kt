package app.data.sync

import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.AllFilterSpec

/** The station map's filter specs in a language. */
interface FilterRepository {
    suspend fun getFilters(language: SupportedLanguage): AllFilterSpec
}
