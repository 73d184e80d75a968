package com.galrifen.android.stationmap.domain.usecase

/** Types under which the station map's use cases are known (no members). */
interface StationUseCaseMarkerA

interface StationUseCaseMarkerG

interface StationUseCaseMarkerP

interface StationUseCaseMarkerZ
