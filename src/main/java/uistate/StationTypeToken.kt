package uistate

import com.google.gson.reflect.TypeToken

/** Gson type of a route or filter read back from JSON as a name-to-value map. */
class StationTypeToken : TypeToken<Map<String, Any?>>()
