package app.ui3

import app.map.LatLngEntity
import com.huawei.hms.maps.model.LatLng

/** The map's coordinate of this position (written from app/map2's calls). */
fun LatLngEntity.toLatLng(): LatLng = LatLng(latitude, longitude)
