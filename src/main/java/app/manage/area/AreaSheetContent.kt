/*
 * Wraps AreaInfoBottomSheetContent as a ColumnScope content block. It holds every value and
 * callback the sheet needs, so invoking it later draws the sheet with them.
 */
package app.manage.area

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.flow.SheetUi
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import uistate.CategoryUiState

/**
 * Holds the current step, load state, display texts, option lists, one selection callback per step
 * and onDismiss; nothing here changes them.
 */
class AreaSheetContent(val state: AreaInfoBottomSheetState, val uiState: CategoryUiState, val sheetUi: SheetUi, val language: SupportedLanguage, val province: String?, val district: String?, val subdistrict: String?, val areasList: List<AreaInfoBottomSheetState>, val subdistricts: List<SubDistrictInfo>, val provinces: List<ProvinceInfo>, val postalCodes: List<Int>, val onSelectArea: (AreaInfoBottomSheetState) -> Unit, val onSelectPostalCode: (Int) -> Unit, val onSelectSubdistrict: (SubDistrictInfo) -> Unit, val onSelectProvince: (ProvinceInfo) -> Unit, val onSelectDistrict: (DistrictInfo) -> Unit, val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // The ColumnScope receiver is not used; each constructor value is forwarded unchanged and
        // in declaration order.
        AreaInfoBottomSheetContent(
            state,
            uiState,
            sheetUi,
            language,
            province,
            district,
            subdistrict,
            areasList,
            subdistricts,
            provinces,
            postalCodes,
            onSelectArea,
            onSelectPostalCode,
            onSelectSubdistrict,
            onSelectProvince,
            onSelectDistrict,
            onDismiss
        )
    }
}
