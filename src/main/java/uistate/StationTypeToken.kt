package uistate

import com.google.gson.reflect.TypeToken

/**
 * Gson type of a route's arguments read back as a map (name to value).
 */
class StationTypeToken : TypeToken<HashMap<String?, Any?>>()
