package app.navigation2

import app.language.AppConfig

/** Lazily builds the URI strings of [owner]: two localized ones and its deep link. */
internal class UriStringSupplier(
  private val owner: UriOwner,
  private val kind: Int,
) : Function0<String> {
  override fun invoke(): String = when (kind) {
    0 -> owner.getKoin().get<AppConfig>().getLocalizedString(R.string.referral_code_uri_dummy)
    1 -> owner.getKoin().get<AppConfig>().getLocalizedString(R.string.referral_qr_uri_dummy)
    else -> "${owner.scheme}://${owner.host}/${owner.routePath}"
  }
}
