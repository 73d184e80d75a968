package app.popupstate

/** Where the home popups' shown state is kept ([app.contactus.data.PopupPreferences]). */
interface PopupStateStore
