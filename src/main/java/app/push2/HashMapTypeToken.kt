/*
 * Fixes the HashMap<String, String> type argument for Gson parsing.
 */
package app.push2

import java.util.HashMap

import reflect.TypeReference

internal class HashMapTypeToken : TypeReference<HashMap<String, String>>()
