package app.account.register

import com.galrifen.android.account.domain.banner.BannerEntity
import uistate.Success

// Loads the "privilege-member" banner and publishes it, or null when loading failed.
class PrivilegeBannerLoader(private val viewModel: PrivilegeBannerViewModel) {
    suspend operator fun invoke() {
        // A Success holding an empty list publishes null.
        val entity: BannerEntity? = when (val result = viewModel.bannerRepository.fetchBanners("privilege-member")) {
            is Success -> result.data.firstOrNull()
            else -> null
        }
        // Any failure overwrites an earlier banner with null.
        viewModel.bannerState.value = entity
    }
}
