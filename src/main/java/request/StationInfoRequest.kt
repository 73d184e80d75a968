package request

/** Which station's detail to load, and where the member is (for the distance); null when unknown. */
data class StationInfoRequest(
    val id: String,
    val latitude: Double?,
    val longitude: Double?,
)
