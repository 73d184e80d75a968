/*
 * Builds the items of a station's detail sheet from one location response. For a non-null model it
 * adds three items in a fixed order. First comes an address entity with today's opening hours.
 * Second, depending on the promotion flag and on whether the station is a stand-alone Inthanin,
 * comes a tab entity or a flag entity. Last comes a store entity with energy, store and service
 * icons. A null model gives an empty list.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.data.model.response.LocationResponseModel
import app.stationmap.detail.DetailTabs
import featureflag.FeatureFlagProvider
import app.map.LatLngEntity
import app.language.AppConfig
import app.language.LocalizedStringProvider
import image.ImageSource
import stationmap.Diesel
import stationmap.Electric
import stationmap.Gasohol
import stationmap.ItemListHolder
import stationmap.OpeningTime
import stationmap.OpenStationDetailEvent
import stationmap.Other
import stationmap.StationMapDetailFlagEntity
import stationmap.StationMapDetailAddressEntity
import stationmap.StationMapDetailStoreEntity
import stationmap.StationMapDetailTabForStationEntity

object StationMapMapper {
    @JvmStatic
    fun mapLocationModel(
        model: LocationResponseModel?,
        pinIconSource: ImageSource,
        appConfig: AppConfig,
    ): List<OpenStationDetailEvent> {
        // The list always holds exactly three items when the model is present.
        return model?.let { location ->
            buildList {
                // Keys of the opening map must be lowercase English day names, such as "monday",
                // to match the lookup below.
                val openingMap = location.opening
                // Hours are looked up by today's day name. If the map or the key is missing,
                // times are empty, status is closed and overnight is false.
                val currentDayHours = openingMap?.get(java.time.LocalDate.now().dayOfWeek.name.lowercase(java.util.Locale.ROOT))

                // The field is nullable, and only true counts. Null is treated as not stand-alone.
                val isInthanin = location.isStandAloneInthanin == true

                // The feature flag holder has to be initialised before it is read.
                val featureFlags = try {
                    // A null instance makes requireNotNull throw. The catch replaces that with a
                    // plain Exception asking for init, so this mapper cannot run before the flag
                    // provider is set up.
                    requireNotNull(FeatureFlagProvider.instance)
                } catch (e: Exception) {
                    throw Exception("Please call init before using")
                }
                // The flag is read once. It picks the branch below and is also copied into the
                // flag entity.
                val enablePromotion = featureFlags.isEnabled("station_map_promotion_enable")

                // Missing coordinates fall back to 0.0, so a station without a location plots at
                // 0,0. is24Hour is true only for exactly "00:00" to "24:00". For example, "00:00"
                // to "23:59" gives false, and null hours give false because a null String never
                // equals the literal.
                add(
                    StationMapDetailAddressEntity(
                        remotePinIconUrl = location.mapIcon ?: "",
                        pinIconSource = pinIconSource,
                        name = location.locationName ?: "",
                        distance = location.currentDistanceKm ?: "",
                        latLngEntity = LatLngEntity(location.location?.latitude?.toDouble() ?: 0.0, location.location?.longitude?.toDouble() ?: 0.0),
                        address = location.address ?: "",
                        stationTime = OpeningTime(
                            openTime = currentDayHours?.openingHours ?: "",
                            closeTime = currentDayHours?.closingHours ?: "",
                            isOpen = (currentDayHours?.isOpen == true),
                            is24Hour = currentDayHours?.openingHours.equals("00:00", ignoreCase = false) && currentDayHours?.closingHours.equals("24:00", ignoreCase = false),
                        ),
                        inthaninTime = location.storesList?.find { item ->
                            item.storesId.equals("37", ignoreCase = false) && !isInthanin
                        }?.let { store ->
                            val openingMapInthanin = store.opening
                            // Inthanin hours come from the first store with the matching storesId,
                            // looked up by today's day name. For a stand-alone Inthanin the find
                            // never matches, so inthaninTime is null.
                            val currentDay = openingMapInthanin?.get(java.time.LocalDate.now().dayOfWeek.name.lowercase(java.util.Locale.ROOT))
                            // Missing hours give empty times, closed status and is24Hour false,
                            // the same rules as the station's own hours.
                            OpeningTime(
                                openTime = currentDay?.openingHours ?: "",
                                closeTime = currentDay?.closingHours ?: "",
                                isOpen = (currentDay?.isOpen == true),
                                is24Hour = currentDay?.openingHours.equals("00:00", ignoreCase = false) && currentDay?.closingHours.equals("24:00", ignoreCase = false),
                            )
                        },
                        isStandAloneInthanin = (isInthanin),
                        isFavoriteStation = (location.isFavorite == true),
                    ),
                )

                // Not stand-alone with promotion on gets the full tab order. Not stand-alone with
                // promotion off gets an empty tab list. A stand-alone Inthanin always gets a flag
                // entity instead of tabs.
                if (enablePromotion && !isInthanin) {
                    add(
                        StationMapDetailTabForStationEntity(
                            tabs = DetailTabs.tabOrder,
                        ),
                    )
                } else if (!enablePromotion && !isInthanin) {
                    add(
                        StationMapDetailTabForStationEntity(
                            tabs = listOf(),
                        ),
                    )
                } else {
                    // Only reached for stand-alone Inthanin stations, whatever the promotion flag
                    // is.
                    add(
                        StationMapDetailFlagEntity(
                            isEnabled = enablePromotion,
                        ),
                    )
                }

                // Energy entries are ordered as gasohol, then diesel, then other oils, then
                // electric sub-services.
                add(
                    StationMapDetailStoreEntity(
                        energy = ArrayList(buildList {
                            // Oils are grouped by oilType, with null as an empty key. A group is
                            // chosen by comparing it with a localized string fetched by resource
                            // id, so the oil type text must equal the current locale's wording.
                            // Oils that match none of the three strings are left out.
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887377))
                                    ?.map { item ->
                                        Gasohol(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887343))
                                    ?.map { item ->
                                        Diesel(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887378))
                                    ?.map { item ->
                                        Other(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            // Each sub-service becomes an Electric entry with its icon and
                            // sub-service URL. Missing values become empty strings.
                            addAll(
                                location.subServices?.map {
                                    Electric(
                                        it.icon ?: "",
                                        it.locationSubServiceUrl ?: "",
                                    )
                                }
                                    ?: listOf(),
                            )
                        }),
                        store = location.storesList?.map { item ->
                            item.icon ?: ""
                        } ?: listOf(),
                        service = ItemListHolder(
                            item = buildList {
                                // Service icons come first, followed by fleet card pictures. The
                                // holder is set to null when both this list and the image list are
                                // empty.
                                addAll(
                                    location.service?.map { item ->
                                        item.icon ?: ""
                                    }
                                        ?: listOf(),
                                )
                                addAll(
                                    location.fleetCardList?.map { item ->
                                        item.cardPicture ?: ""
                                    }
                                        ?: listOf(),
                                )
                            },
                            image = location.images ?: listOf<String>(),
                        ).let { if (it.item.isEmpty() && it.image.isEmpty()) null else it },
                    ),
                )
            }
        } ?: listOf()
    }
}
