package app.emergency

import uistate.Result

/** The emergency call list, as header and service rows. */
interface EmergencyCallRepositoryProtocol {
    suspend fun fetchEmergencyCalls(): Result<List<EmergencyCallItem>>
}
