/*
 * Uploads a profile image file to the API as one multipart form part, returning Success or a
 * Failure holding any thrown exception.
 */
package app.account

import app.account.ApiClientHolder
import uistate.Failure
import uistate.Result
import uistate.Success
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileImageUploader
@Inject
constructor(
    private val apiService: ApiClientHolder,
) : NavigatorContract {
    override suspend fun uploadProfileImage(file: File): Result<Unit> {
        return try {
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part is named file and keeps the file's own name, and the body is always
            // labelled image/jpeg.
            val imagePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
            apiService.service.uploadImage(imagePart)
            Success(Unit)
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
