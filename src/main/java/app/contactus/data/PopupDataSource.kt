package app.contactus.data

import app.home.popup.HomePopupSpec
import com.galrifen.android.home.data.repository.HomeRepositoryContract

/** The home popups' source, written from HomePopupPresenter's calls. */
interface PopupDataSource {
    /** The CMS's home popups, in the order they are shown. */
    suspend fun getPopups(): List<HomePopupSpec>

    /** Whether the home may show popups. */
    suspend fun isPopupEnabled(): Boolean
}

/** The CMS home popups through [repository] (cms/v1/cms/home/popups); popups show while the CMS has any. */
class HomePopupDataSource(private val repository: HomeRepositoryContract) : PopupDataSource {
    override suspend fun getPopups(): List<HomePopupSpec> = repository.fetchPopupSpecs()

    override suspend fun isPopupEnabled(): Boolean = getPopups().isNotEmpty()
}
