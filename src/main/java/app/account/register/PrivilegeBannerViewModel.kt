package app.account.register

import androidx.compose.runtime.mutableStateOf
import app.banner.ListFetcher2
import app.session.SessionViewModel
import com.galrifen.android.account.domain.banner.BannerEntity

/**
 * The member privilege page's banner (PrivilegeMemberRoute): [PrivilegeBannerLoader] loads the
 * "privilege-member" banner into [bannerState] when the page opens.
 */
class PrivilegeBannerViewModel(val bannerRepository: ListFetcher2) : SessionViewModel() {
    val bannerState = mutableStateOf<BannerEntity?>(null)

    init {
        launch { PrivilegeBannerLoader(this@PrivilegeBannerViewModel)() }
    }
}
