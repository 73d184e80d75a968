package app.point

import app.account.AccessLinkSource
import uistate.Result

/** The point exchange portal's use case ([app.point2.PointExchangeViewModel]): its [repository] fetches the redirect. */
interface PointPayUseCase {
    val repository: PointPayDataSource
}

/**
 * The point exchange portal's redirect: the member's web access link, which the portal takes as
 * "accesslink" (bound as [PointPayUseCase]).
 */
class PointPayDataSource(private val accessLinks: AccessLinkSource) : PointPayUseCase {
    override val repository: PointPayDataSource get() = this

    suspend fun fetchRedirectUrl(): Result<String> = accessLinks.requestAccessLink()
}
