/*
 * Parses a JSON array of strings with Gson once, at construction, and holds it in Compose state so
 * readers recompose when it changes.
 */
package app.ui.tabs

import androidx.compose.runtime.mutableStateOf
import app.session.SessionViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonListState(json: String) : SessionViewModel() {
    val itemsState = mutableStateOf<List<String>>(emptyList())

    init {
        val list: List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
        itemsState.value = list
    }
}
