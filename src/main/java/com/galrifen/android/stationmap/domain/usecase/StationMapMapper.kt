package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.data.model.response.LocationResponseModel
import app.stationmap.detail.DetailTabs
import featureflag.FeatureFlagProvider
import app.map.LatLngEntity
import app.language.AppConfig
import app.language.LocalizedStringProvider
import marker.PinIconSource
import stationmap.DieselFuel
import stationmap.ElectricFuel
import stationmap.GasoholFuel
import stationmap.ItemListHolder
import stationmap.OpeningTime
import stationmap.OtherFuel
import stationmap.StationListItem
import stationmap.StationMapDetailAddressEntity
import stationmap.StationMapDetailStoreEntity
import stationmap.StationMapDetailTabForStationEntity

/**
 * Turns one location response into the rows of the station detail screen. The rows come in a fixed
 * order: the address first, then one tab or list row, then the store row.
 */
object StationMapMapper {
    @JvmStatic
    fun mapLocationModel(
        model: LocationResponseModel?,
        pinIconSource: PinIconSource,
        appConfig: AppConfig,
    ): List<Any> {
        // A null model gives an empty list. Any non-null model always gives exactly three items.
        return model?.let { location ->
            buildList {
                val openingMap = location.opening
                // Hours are looked up by the key from B_2.r(). If the map or the key is missing,
                // times are empty, status is closed and overnight is false.
                val currentDayHours = openingMap?.get(app.ui.util3.B_2.r())

                // A null flag counts as not stand-alone.
                val isInthanin = location.isStandAloneInthanin == true

                // The feature flag holder has to be initialised before it is read.
                val featureFlags = try {
                    // Any failure to get the provider is rethrown as a plain Exception with the
                    // init message.
                    requireNotNull(FeatureFlagProvider.instance)
                } catch (e: Exception) {
                    throw Exception("Please call init before using")
                }
                val enablePromotion = featureFlags.isEnabled("station_map_promotion_enable")

                // Missing coordinates become 0.0. The station is open overnight only when the
                // hours are exactly "00:00" and "24:00". A null time never matches.
                add(
                    StationMapDetailAddressEntity(
                        title = location.mapIcon ?: "",
                        pinIcon = pinIconSource,
                        displayName = location.locationName ?: "",
                        distance = location.distance ?: "",
                        latLng = LatLngEntity(location.location?.latitude?.toDouble() ?: 0.0, location.location?.longitude?.toDouble() ?: 0.0),
                        address = location.address ?: "",
                        openingTime = OpeningTime(
                            openTime = currentDayHours?.openingHours ?: "",
                            closeTime = currentDayHours?.closingHours ?: "",
                            openingStatus = (currentDayHours?.isOpen == true),
                            isOpenOverNight = currentDayHours?.openingHours.equals("00:00", ignoreCase = false) && currentDayHours?.closingHours.equals("24:00", ignoreCase = false),
                        ),
                        inthaninOpeningTime = location.storesList?.find { item ->
                            item.storesId.equals("37", ignoreCase = false) && !isInthanin
                        }?.let { store ->
                            val openingMapInthanin = store.opening
                            // This is the same lookup as the station's own hours, applied to the
                            // first store with id "37". It runs only when the location is not
                            // stand-alone. With no match, inthaninOpeningTime stays null.
                            val currentDay = openingMapInthanin?.get(app.ui.util3.B_2.r())
                            OpeningTime(
                                openTime = currentDay?.openingHours ?: "",
                                closeTime = currentDay?.closingHours ?: "",
                                openingStatus = (currentDay?.isOpen == true),
                                isOpenOverNight = currentDay?.openingHours.equals("00:00", ignoreCase = false) && currentDay?.closingHours.equals("24:00", ignoreCase = false),
                            )
                        },
                        isStandAloneInthanin = (isInthanin),
                        isFavorite = (location.isFavorite == true),
                    ),
                )

                // Promotion on and not stand-alone gives the full DetailTabs order. Promotion off
                // and not stand-alone gives an empty tab order. A stand-alone location always gets
                // a StationListItem carrying the flag.
                if (enablePromotion && !isInthanin) {
                    add(
                        StationMapDetailTabForStationEntity(
                            tabOrder = DetailTabs.tabOrder,
                        ),
                    )
                } else if (!enablePromotion && !isInthanin) {
                    add(
                        StationMapDetailTabForStationEntity(
                            tabOrder = listOf(),
                        ),
                    )
                } else {
                    add(
                        StationListItem(
                            isPromotionEnabled = enablePromotion,
                        ),
                    )
                }

                // itemList becomes null when both the icon list and the image list are empty.
                add(
                    StationMapDetailStoreEntity(
                        electricFuel = buildList {
                            // Oils are grouped by type, and a null type groups under "". Each
                            // group is picked by the localized string for a resource id, so a type
                            // text that does not match that string is dropped. Rows come in the
                            // order gasohol, diesel, other, then sub-services.
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887377))
                                    ?.map { item ->
                                        GasoholFuel(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887343))
                                    ?.map { item ->
                                        DieselFuel(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            addAll(
                                location.oils?.groupBy { it.oilType ?: "" }?.get((appConfig as LocalizedStringProvider).getLocalizedString(2131887378))
                                    ?.map { item ->
                                        OtherFuel(item.icon ?: "")
                                    } ?: listOf(),
                            )
                            // Every sub-service becomes an ElectricFuel row, whatever its type.
                            addAll(
                                location.subServices?.map {
                                    ElectricFuel(
                                        it.icon ?: "",
                                        it.locationSubServiceUrl ?: "",
                                    )
                                }
                                    ?: listOf(),
                            )
                        },
                        service = location.storesList?.map { item ->
                            item.icon ?: ""
                        } ?: listOf(),
                        itemList = ItemListHolder(
                            item = buildList {
                                // Service icons come first, then fleet card pictures. A null icon
                                // or picture stays in the list as "".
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
