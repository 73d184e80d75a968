/*
 * Shows a spinner while the view model loads, its error with an OK button that resets the
 * selection, or a list of provinces or districts depending on the view model's mode. Tapping a row
 * passes that area to the view model's select call with true. The view model gets the two given
 * ids as Koin parameters. A full-width OK button at the bottom, drawn in every state, calls
 * confirmSelection.
 */
package app.station.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ReadAgainOnceApplied
import app.error.NetworkError
import app.stationmap.areafilter.AreaFilterViewModel
import com.galrifen.android.R
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The area filter page (StationAreaFilterRoute): provinces, then the picked province's districts;
 * the given ids are picked once their lists load. OK keeps the province alone.
 */
@Composable
fun StationAreaFilterScreen(provinceId: String?, districtId: String?) {
    // Koin makes the view model (lifecycle's viewModel {}: the build's koin-compose jar holds no Android classes yet)
    val viewModel: AreaFilterViewModel = viewModel { GlobalContext.get().get { parametersOf(provinceId, districtId) } }
    ReadAgainOnceApplied()
    Column(Modifier.fillMaxSize()) {
        // The error is read into a local so that the non-null smart cast in the branch below
        // holds. A NetworkError shows the no-internet title; any other error shows its message, or
        // nothing if it has none.
        val error = viewModel.error.value
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val districtMode = viewModel.mode.value == StationAreaFilterMode.DISTRICT
        // Both lists are read on every composition, and null becomes an empty list, so a list that
        // has not loaded yet draws no rows instead of failing.
        val districts = viewModel.filteredDistricts.value.orEmpty()
        val provinces = viewModel.filteredProvinces.value.orEmpty()
        when {
            // Loading wins over error: when both are set, only the spinner shows.
            viewModel.loading.value -> CircularProgressIndicator(Modifier.padding(16.dp))
            error != null -> {
                Text(if (error is NetworkError) stringResource(R.string.no_internet_title) else error.message.orEmpty(), Modifier.padding(16.dp))
                Button(onClick = { viewModel.resetSelection() }, Modifier.padding(16.dp)) {
                    Text(stringResource(android.R.string.ok))
                }
            }
            else -> LazyColumn(Modifier.weight(1f)) {
                if (districtMode) {
                    items(districts) { district ->
                        AreaRow(district.name, district == viewModel.selectedDistrict.value) {
                            viewModel.selectDistrict(district, true)
                        }
                    }
                } else {
                    items(provinces) { province ->
                        AreaRow(province.name, province == viewModel.selectedProvince.value) {
                            viewModel.selectProvince(province, true)
                        }
                    }
                }
            }
        }
        Button(onClick = { viewModel.confirmSelection() }, Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

@Composable
private fun AreaRow(name: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = if (selected) "✓ $name" else name,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
    HorizontalDivider()
}
