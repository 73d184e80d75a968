package app.navigation2

import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import com.google.gson.reflect.TypeToken

/**
 * Gson type of a notification payload.
 */
class NavigationTypeToken : TypeToken<NavigationDataHolderEntity>()
