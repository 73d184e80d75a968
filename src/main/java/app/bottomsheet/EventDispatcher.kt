/*
 * Sends each incoming value to StationMapViewModel based on the event type set at construction.
 * Type 0 treats the value as a StationMapState and turns each event into a state write or a
 * viewmodel call, and many of these calls are launched with launchDefault. Types 1 and 2 store a
 * non-null CurrentLocation as the origin or the destination and then refresh the stations. Any
 * other type rebuilds the filter item selections from currentFilter, but only when it receives
 * true.
 */
package app.bottomsheet

import app.location.CurrentLocation
import app.location.DefaultLocation
import app.map2.DisplayArea
import app.map2.MapConfiguration
import app.util.launchDefault
import com.galrifen.android.stationmap.domain.model.filter.currentFilter
import uistate.Initial

internal class EventDispatcher(
  private val viewModel: StationMapViewModel,
  private val eventType: Int
) : Function1<Any?, Unit> {
  override operator fun invoke(p1: Any?) {
    when (eventType) {
      0 -> {
        // Under type 0, any value that is not a StationMapState makes this cast throw.
        val event: StationMapState = p1 as StationMapState
        with(viewModel) {
          when (event) {
            is SetLoading -> {
              setLoading(event.isLoading)
            }

            is SetPermissionState -> {
              permissionState.value = event.hasPermission
            }

            is SetMapDisplayArea -> {
              val currentArea = mapViewModel.configuration.value.displayArea
              // A null top keeps the current top, and the bottom always comes from the current
              // area, so only a change to top can pass the check below.
              val top = event.top ?: currentArea.top
              val bottom = currentArea.bottom
              // Only a changed top or bottom replaces the display area
              if (top != currentArea.top || bottom != currentArea.bottom) {
                // For example, with a current top of 120 and a null event top, nothing is written.
                // An event top of 200 replaces the area and takes left and right from the event.
                // The area is set on the existing configuration object.
                mapViewModel.configuration.value.displayArea =
                  DisplayArea(top, event.left, event.right, bottom)
              }
            }

            is RequestLocation -> {
              launchDefault {
                loadCurrentLocation()
              }
            }

            is ClickOpenMapByDestinationButton -> {
              showDestinationOnMap(event.latLngEntity)
            }

            is LoadLocationsCoroutine -> {
              launchDefault {
                loadLocationsCoroutine(
                )
              }
            }

            is ClickStartLocationCard -> {
              launchDefault {
                showStartingLocationOnMap()
              }
            }

            is LandingSearchSourceAction -> {
              launchDefault {
                searchStartingLocation()
              }
            }

            is LandingSearchDestAction -> {
              launchDefault {
                searchDestLocation()
              }
            }

            is LandingSwapAction -> {
              launchDefault {
                swapLocations()
              }
            }

            is ClickBack -> {
              getNavigation().navigateUp()
            }

            is ClickStationItem -> {
              launchDefault {
                selectStation(event.stationId)
              }
            }

            is ClearFiltersCoroutine -> {
              launchDefault {
                clearFiltersCoroutine()
              }
            }

            is ScheduleRouteUpdate -> {
              launchDefault {
                scheduleRouteUpdate(true)
              }
            }

            is ClickQuickFilterItem -> {
              launchDefault {
                toggleFilterCoroutine(event)
              }
            }

            is AdvancedFilterSubmitCoroutine -> {
              launchDefault {
                submitAdvancedFilterCoroutine()
              }
            }

            is StopRefreshing -> {
              isRefreshing.value = false
            }

            is DismissDialog -> {
              isDialogShown.value = false
            }

            is ResetEvent -> {
              // Drop every loaded location, route and filter and start over
              isInitialized = false
              selectedStation = null
              stations.clear()
              route = null
              // The pending load job is cancelled before its reference is dropped, so it is not
              // left running after the reset.
              loadJob?.cancel()
              loadJob = null
              lastRequest = null
              routeStations.clear()
              originState.value = DefaultLocation(defaultOriginLabel)
              destinationState.value = null
              stationsResult.value = Initial
              // The callback receives Initial together with the state field, so anything that
              // reacts to results also sees the cleared state.
              onStationsResult(Initial)
              hasActiveFilter.value = false
              sheetState.value = SheetState.COLLAPSED
              secondarySheetState.value = SheetState.HIDDEN
              selectedStationDetail.value = null
              routeInfo.value = null
              message.value = null
              // A fresh configuration at initialMapLocation also throws away any display area that
              // was set earlier.
              mapViewModel.configuration.value = MapConfiguration(initialMapLocation)
              launchDefault {
                loadCurrentLocation()
              }
            }
          }
        }
      }

      1 -> {
        (p1 as CurrentLocation?)?.let {
          viewModel.originState.value = it
          viewModel.refreshStations(false)
        }
      }

      2 -> {
        (p1 as CurrentLocation?)?.let {
          viewModel.destinationState.value = it
          viewModel.refreshStations(false)
        }
      }

      else -> {
        // Only an explicit true rebuilds the selections. False or null does nothing.
        if ((p1 as Boolean?) == true) {
          // Mark each filter item as selected when the current filter holds or matches its id
          val updatedItems = viewModel.allFilterItems.map { item ->
            val id = item.option.id
            val filter = currentFilter
            item.copy(isSelected = id in filter.selectedIds || filter.matcher?.matches(id) == true)
          }
          // The list is cleared and filled again in place, so the same filterItems instance holds
          // the new selections.
          viewModel.filterItems.clear()
          viewModel.filterItems.addAll(updatedItems)
          viewModel.hasActiveFilter.value = currentFilter.isActive()
          viewModel.refreshStations(true)
        }
      }
    }
  }
}
