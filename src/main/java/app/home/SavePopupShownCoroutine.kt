package app.home

import app.navigation2.DialogHost
import app.navigation2.PopupEvent
import app.permission.CacheStore
import app.cache.CacheModule

/**
 * Emits [PopupEvent] and then removes the stored time of the last shown popup.
 */
internal class SavePopupShownCoroutine(
  private val useCase: DialogHost,
) {

  //======================================== Function ========================================//

  suspend operator fun invoke() {
    (useCase as CacheStore).popupEvents.emit(PopupEvent)
    ((useCase as CacheStore).keyValueStore as CacheModule).removeKey(KEY_LATEST_POPUP_SHOW_MILLIS)
  }

  companion object {
    /**
     * Removal affects only the entry stored under exactly this key string.
     */
    private const val KEY_LATEST_POPUP_SHOW_MILLIS = "KEY_LATEST_POPUP_SHOW_MILLIS"
  }

}
