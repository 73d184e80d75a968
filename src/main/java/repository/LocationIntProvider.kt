package repository

import remote.StationRemoteApi

/** The station service as the promotion use cases see it. */
interface LocationIntProvider

class LocationIntProviderImpl(val api: StationRemoteApi) : LocationIntProvider
