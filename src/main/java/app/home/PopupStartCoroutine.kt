package app.home

import app.navigation2.DialogHost
import app.navigation2.PopupEvent
import app.permission.CacheStore

/**
 * Emits [PopupEvent] and then refreshes the popup state of the store.
 */
internal class PopupStartCoroutine(
  private val useCase: DialogHost,
) {

  //======================================== Function ========================================//

  suspend operator fun invoke() {
    (useCase as CacheStore).popupEvents.emit(PopupEvent)
    (useCase as CacheStore).refreshPopup()
  }

}
