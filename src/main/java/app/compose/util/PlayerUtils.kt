/*
 * Groups several unrelated helpers. Typefaces are built by copying a stream or resource into a
 * temporary cache file and loading it, or by choosing the closest entry from a font array by style
 * bits. IMessageEntity objects are turned to and from JSON by reflection over their @Packed
 * fields: entityToJson feeds putJsonValue, and jsonToEntity feeds setFieldFromJson, which calls
 * jsonToList or jsonToMap on the same "_val_type_" tags that putJsonValue writes. There are also
 * YouTube URL checks, an image transformation step, and Compose pieces: typography accessors,
 * dialogs, an auto-sliding pager with dot indicator, a playlist screen, and a YouTube player
 * screen whose listener, effects and view factory share the same remembered state holders.
 */
package app.compose.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import coil3.size.Precision
import com.galrifen.android.account.data.model.response.profile.UserProfileResponse
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.constant.SupportedLanguage
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.huawei.hms.core.aidl.IMessageEntity
import com.huawei.hms.core.aidl.annotation.Packed
import com.huawei.secure.android.common.util.SafeBase64
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.callbacks.ViewUpdateCallback
import app.dialog.DialogUtils
import app.effects.ViewReleaseCallback
import app.handlers.ActivityEffect
import app.handlers.FullscreenEffect
import app.handlers.LoadVideoEffect
import app.handlers.PlayerReadyEffect
import app.handlers.PlayerViewFactory
import app.handlers.UiStateChangeEffect
import app.handlers.YoutubePlayerListener
import app.lifecycle.PlayerLifecycleEffect
import app.playlist.PlaylistContent
import app.playlist.PlaylistViewModel
import app.popup.deleteaccount.DeleteAccountSuccessPopupAction
import app.popup.deleteaccount.DeleteAccountSuccessPopupIcons
import app.popup.deleteaccount.DeleteAccountSuccessPopupState
import app.prompt.PromptDialogIcons
import app.theme.AppTypography
import app.tier.UserProfileEntity
import app.ui.action.ButtonActions
import app.ui.anim.WidthTransform
import app.ui.components2.AnimatedVisibilityContent
import app.ui.components2.FlowCollectCoroutine
import app.ui.components2.PageChangeEffect
import app.ui.components2.PagerIndexProvider
import app.ui.player.PlayerUiStateContent
import app.ui.state.ErrorUiState
import app.ui.state.InitialUiState
import app.ui.state.UiState

/**
 * Abstract base whose instances carry the font-building methods; subclasses must supply the two
 * abstract builders, while every JSON, URL and Compose helper lives in the companion and needs no
 * instance.
 */
@Suppress("FunctionName", "KotlinConstantConditions", "UNCHECKED_CAST", "UNUSED_EXPRESSION", "UNUSED_VALUE", "UnusedPrivateProperty", "KDocMissingDocumentation")
abstract class PlayerUtils {

    private val fontCache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    /**
     * Has no base-class body, so every concrete subclass decides how a family entry and index
     * become a Typeface.
     */
    abstract fun createFromFamilyEntry(
        context: Context?,
        familyEntry: q1.e_2?,
        resources: Resources?,
        index: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context?,
        fontInfos: Array<w1.h_2>?,
        index: Int
    ): Typeface?

    open fun createFromFontInfos(
        context: Context?,
        fontInfos: List<Any?>?,
        index: Int
    ): Typeface {
        // The base version throws IllegalStateException through error(), so a font list may only
        // be passed to a subclass that overrides this method.
        error("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null, rather than throwing, when no cache file is available, when copying the stream
     * fails, or when Typeface.createFromFile throws a RuntimeException; any other exception
     * propagates to the caller.
     */
    open fun createFromStream(context: Context?, stream: InputStream?): Typeface? {
        // The stream is written to a real file first because the Typeface is loaded from a file
        // path here.
        val file: File? = AppHelpers.getCacheFile(context)
        // Returning early here means there is no file for the finally block to delete.
        if (file == null) {
            return null
        }
        try {
            if (!AppHelpers.writeStream(stream, file)) {
                return null
            }
            // The Typeface is created before the finally block runs, so deleting the file
            // afterwards does not undo a successful load.
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every path after the file exists (success, failed write or exception), so no
            // temporary font file is left in the cache.
            file.delete()
        }
    }

    /**
     * Same flow as createFromStream, except the resource with the given id is copied into the
     * cache file; path and style are not read in this body.
     */
    open fun createFromResource(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file: File? = AppHelpers.getCacheFile(context)
        if (file == null) {
            return null
        }
        try {
            if (!AppHelpers.copyResource(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Scores every font against the requested style and keeps the lowest score. With style 3 the
     * target is weight 700 and italic: a font with c=600 and d=true scores 2*100+0=200, while
     * c=700 and d=false scores 0+1=1, so the second font wins. An empty array returns null.
     */
    open fun findBestFont(fonts: Array<w1.h_2>, style: Int): w1.h_2? {
        E_2(16)
        // Bit 0 of style is the Typeface.BOLD bit and chooses 700 instead of 400.
        val targetWeight = if ((style and 1) == 0) {
            400
        } else {
            700
        }
        // Bit 1 of style is the Typeface.ITALIC bit.
        val targetItalic = (style and 2) != 0
        var bestFont: w1.h_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Doubling the weight distance means any weight difference of at least 1 costs more
            // than an italic mismatch, which adds only 1.
            val score = 2 * Math.abs(font.c - targetWeight) + if (font.d == targetItalic) {
                0
            } else {
                1
            }
            // The strict comparison keeps the earliest font when two fonts tie on score; the null
            // check makes the first font the starting candidate.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    companion object {

        /**
         * Each getTypography accessor returns one fixed TextStyle from AppTypography and is marked
         * composable, so it can only be called during composition.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyF(): TextStyle {
            return AppTypography.typographyF
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyI(): TextStyle {
            return AppTypography.typographyI
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyJ(): TextStyle {
            return AppTypography.typographyJ
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyK(): TextStyle {
            return AppTypography.typographyK
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyM(): TextStyle {
            return AppTypography.typographyM
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyN(): TextStyle {
            return AppTypography.typographyN
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyO(): TextStyle {
            return AppTypography.typographyO
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyS(): TextStyle {
            return AppTypography.typographyS
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyC(): TextStyle {
            return AppTypography.typographyC
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getTypographyD(): TextStyle {
            return AppTypography.typographyD
        }

        /**
         * Returns the resources of the composition's current context.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun getLocalResources(): Resources {
            // Reading the configuration makes callers recompose when it changes.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        /**
         * When isEncoded is true the URL is percent-decoded first, and any decoding failure,
         * including a null URL, makes the method return false.
         */
        @JvmStatic
        fun isYoutubeUrl(url: String?, isEncoded: Boolean): Boolean {
            var url = url
            if (isEncoded) {
                try {
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: Throwable) {
                    C_2.j()
                    url = null
                }
            }
            // A null URL that was not flagged as encoded also ends here with false.
            if (url == null) {
                return false
            }
            val pat: Pattern = Pattern .compile(("^(https?://)?(www\\.)?(m\\.)?"
                    + "(youtube\\.com|youtu\\.be|youtube-nocookie\\.com)/"
                    + "(watch\\?v=|v/|watch/|shorts/|embed/|e/|live/)?"
                    + "([-_a-zA-Z0-9]+)(\\?.*)?(&.*)?$"))
            // matches() anchors at both ends, so a URL that only contains a YouTube link somewhere
            // inside it returns false.
            return pat.matcher(url).matches()
        }

        /**
         * Fills the given entity from JSON by walking its class and all superclasses. Any
         * exception outside the per-field handler, such as invalid JSON or a null entity, is
         * caught, and the entity is returned as far as it was filled; a null entity comes back as
         * null.
         */
        @JvmStatic
        fun jsonToEntity(jsonString: String?, packedEntity: IMessageEntity?): IMessageEntity? {
            try {
                // getDeclaredFields omits inherited fields, so the loop climbs through
                // getSuperclass until it passes Object.
                var classTemp: Class<*>? = packedEntity!!.javaClass
                val jsonObject: JSONObject = JSONObject(jsonString)
                while (classTemp != null) {
                    val mFields: Array<Field> = classTemp.declaredFields
                    for (field in mFields) {
                        if (field.isAnnotationPresent(Packed::class.java)) {
                            // Only an IllegalAccessException is handled per field, so the
                            // remaining fields are still set. A JSONException or
                            // ClassCastException from a nested conversion leaves this loop and
                            // stops filling the rest.
                            try {
                                setFieldFromJson(packedEntity, field, jsonObject)
                            } catch (illegalAccessException: IllegalAccessException) {
                                ve.b_2.c("JsonUtil",
                                    "jsonToEntity, set value of the field exception, field name:" + field.getName())
                            }
                        }
                    }
                    // Object's superclass is null, which ends the walk.
                    classTemp = classTemp.getSuperclass()
                }
            } catch (exception: Exception) {
                ve.b_2.c("JsonUtil", "catch Exception when parse jsonString")
            }
            return packedEntity
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, JSONException::class)
        fun entityToJson(messageEntity: IMessageEntity): String {
            var classTemp: Class<*>? = messageEntity.javaClass
            val jsonObject = JSONObject()
            while (classTemp != null) {
                val mFields: Array<Field> = classTemp.declaredFields
                for (field in mFields) {
                    if (field.isAnnotationPresent(Packed::class.java)) {
                        // The accessible flag is switched on only for the read, so private fields
                        // can be read, and then restored to its earlier value.
                        val accessFlag: Boolean = field.isAccessible()
                        field.isAccessible = true
                        val key: String = field.getName()
                        val value: Any? = field.get(messageEntity)
                        field.isAccessible = accessFlag
                        // The value's type decides how it is stored; putJsonValue writes no key at
                        // all for types it does not handle.
                        putJsonValue(key, value, jsonObject)
                    }
                }
                classTemp = classTemp.getSuperclass()
            }
            return jsonObject.toString()
        }

        /**
         * Rebuilds a list written by putJsonValue. For example,
         * {"_val_type_":1,"_list_size_":2,"_list_item_0":"a","_list_item_1":5} gives ["a", 5]. A
         * missing "_list_item_i" key throws JSONException.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
        fun jsonToList(type: Type?, json: JSONObject): ArrayList<Any?> {
            // A size of 0 makes the range 0..-1 empty, so an empty list is returned.
            val size: Int = json.getInt("_list_size_")
            val valType: Int = json.getInt("_val_type_")
            val listT: ArrayList<Any?> = ArrayList(size)
            // The list grows only when an item is accepted, so skipped items make the result
            // shorter than "_list_size_".
            for (i in 0 .. size-1) {
                val key: String = "_list_item_"+ i
                val value: Any? = json.get(key)
                // Tag 0 means the items are entity JSON strings. The element class comes from the
                // first type argument of the declared generic type and is created with its no-arg
                // constructor; an item that is not a String, or an element class that is not an
                // entity, is dropped.
                if (valType == 0 && type is ParameterizedType) {
                    val tClass: Type = type.getActualTypeArguments().get(0)
                    if (tClass is Class<*>) {
                        val tInstance: Any? = tClass.newInstance()
                        if (tInstance is IMessageEntity && value is String) {
                            jsonToEntity(value as String?, tInstance as IMessageEntity?)
                            listT.add(tInstance as IMessageEntity?)
                        }
                    }
                } else if (valType == 1) {
                    // Tag 1 items are added exactly as JSONObject returned them.
                    listT.add(value)
                } else {
                    // Any other tag, or tag 0 with a type that is not parameterized, adds nothing
                    // for this item.
                    ve.b_2.a()
                }
            }
            return listT
        }

        /**
         * Stores a value under key. Strings and boxed primitives are stored directly, and
         * JSONObjects are nested as they are. Byte arrays, lists and maps are wrapped in objects
         * tagged with "_val_type_" (2, 1 or 0, and 3), and entities become nested JSON strings.
         * Null and any other type, such as Char, Byte, Set or a non-byte array, write nothing, so
         * the key stays absent.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, JSONException::class)
        fun putJsonValue(key: String?, value: Any?, jsonObject: JSONObject) {
            // These types can be stored by JSONObject.put without any conversion.
            if (value is String
                || value is Short
                || value is Long
                || value is Float
                || value is Double
                || value is Boolean) {
                jsonObject.put(key, value)
            } else if (value is Int) {
                jsonObject.put(key, (value as Int).toInt())
            } else if (value is JSONObject) {
                jsonObject.put(key, value)
            } else if (value is ByteArray) {
                val arrayObj: JSONObject = JSONObject()
                arrayObj.put("_val_type_", 2)
                arrayObj.put("_byte_", SafeBase64 .encode(value as ByteArray?, 2))
                jsonObject.put(key, arrayObj)
            } else if (value is List<*>) {
                val listTemp: List<Any?> = value as List<Any?>
                val listObj: JSONObject = JSONObject()
                listObj.put("_val_type_", 1)
                listObj.put("_list_size_", listTemp.size)
                for (i in 0 .. listTemp.size-1) {
                    val key: String = "_list_item_" + i
                    putJsonValue(key, listTemp.get(i), listObj)
                    // A single entity item anywhere in the list switches the tag of the whole list
                    // from 1 to 0. jsonToList then parses every item as an entity of the list's
                    // element type.
                    if (listTemp.get(i) is IMessageEntity) {
                        listObj.put("_val_type_", 0)
                    }
                }
                jsonObject.put(key, listObj)
            } else if (value is Map<*, *>) {
                // Each entry adds its key and then its value to one flat array, with entity keys
                // and values converted to JSON strings. For example, {"a": 1} becomes
                // {"_val_type_":3,"_map_":"[\"a\",1]"}.
                val iterator: Iterator<Map.Entry<*, *>> = value.entries.iterator()
                val array: JSONArray = JSONArray()
                while (iterator.hasNext()) {
                    val tempObj: Any? = iterator.next()
                    if (tempObj is Map.Entry<*, *>) {
                        var o: Any? = tempObj.key
                        if (o is IMessageEntity) {
                            o = entityToJson(o as IMessageEntity)
                        }
                        array.put(o)
                        // jsonToMap reads keys and values as alternating entries.
                        var entryValue: Any? = tempObj.value
                        if (entryValue is IMessageEntity) {
                            entryValue = entityToJson(entryValue as IMessageEntity)
                        }
                        array.put(entryValue)
                    }
                }
                // The array is stored as a string, not as a nested JSONArray, so jsonToMap parses
                // it again from "_map_".
                val valTypeObj: JSONObject = JSONObject()
                valTypeObj.put("_val_type_", 3)
                valTypeObj.put("_map_", array.toString())
                jsonObject.put(key, valTypeObj)
            } else if (value is IMessageEntity) {
                try {
                    jsonObject.put(key, entityToJson(value as IMessageEntity))
                } catch (illegalAccessException: IllegalAccessException) {
                    ve.b_2.c("JsonUtil", "IllegalAccessException ")
                }
            }
        }

        /**
         * Rebuilds a map from the alternating key/value array under "_map_". The declared type
         * must be parameterized and its second type argument must be a Class, or the casts throw
         * ClassCastException.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
        fun jsonToMap(type: Type?, json: JSONObject): HashMap<Any?, Any?> {
            val parameterizedType: ParameterizedType = type as ParameterizedType
            val typeT: Type = parameterizedType.getActualTypeArguments().get(1)
            val valueT: Class<*> = typeT as Class<*>
            // getString requires the string form written by putJsonValue.
            val valueStr: String = json.getString("_map_")
            val array: JSONArray = JSONArray(valueStr)
            val map: HashMap<Any?, Any?> = HashMap()
            var i: Int = 0
            // The loop steps by 2, treating index i as the key and i+1 as the value.
            while (i < array.length()) {
                // A value instance is created for every pair, so the value class needs an
                // accessible no-arg constructor even when the value is not an entity; otherwise an
                // InstantiationException or IllegalAccessException is thrown.
                val tInstance: Any? = valueT.newInstance()
                if (tInstance is IMessageEntity) {
                    val tempStr: String = array.getString(i + 1)
                    jsonToEntity(tempStr as String?, tInstance)
                    map.put(array.get(i), tInstance)
                } else {
                    // Keys are used exactly as stored, so an entity key comes back as its JSON
                    // string, not as an entity.
                    map.put(array.get(i), array.get(i + 1))
                }
                i +=  2
            }
            return map
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, JSONException::class)
        fun setFieldFromJson(packedEntity: IMessageEntity?, field: Field, jsonObject: JSONObject) {
            val key: String = field.getName()
            var value: Any? = null
            // has() is checked before each get, so a missing key never throws here; getJSONObject
            // would still throw if "header" or "body" were not objects.
            if (jsonObject.has(key)) {
                value = jsonObject.get(key)
            } else if (jsonObject.has("header") && jsonObject.getJSONObject("header").has(key)) {
                value = jsonObject.getJSONObject("header").get(key)
            } else if (jsonObject.has("body") && jsonObject.getJSONObject("body").has(key)) {
                value = jsonObject.getJSONObject("body").get(key)
            }
            var result: Any? = null
            // The value is converted in three ways: a String is parsed into a nested entity for
            // field types that pass the name check, a tagged wrapper is rebuilt by its tag, and
            // anything else is assigned as it is.
            if (value != null) {
                try {
                    // The && order means the field type is instantiated only when its class name
                    // starts with the checked prefix, and the value must also be a String.
                    if (field.getType().getName().startsWith("com.huawei") && field.getType().newInstance() is IMessageEntity
                        && value is String) {
                        val entity: IMessageEntity = field.getType().newInstance() as IMessageEntity
                        jsonToEntity(value as String?, entity)
                        result = entity
                    } else if (value is JSONObject && (value as JSONObject).has("_val_type_")) {
                        val valType: Int = (value as JSONObject).getInt("_val_type_")
                        if (valType == 1 || valType == 0) {
                            result = jsonToList(field.getGenericType(), value as JSONObject)
                        } else if (valType == 2) {
                            result = SafeBase64 .decode((value as JSONObject).getString("_byte_"), 2)
                        } else if (valType == 3) {
                            result = jsonToMap(field.getGenericType(), value as JSONObject)
                        } else {
                            ve.b_2.c("JsonUtil", "cannot support type : $valType")
                        }
                    } else {
                        // An untagged value is passed to Field.set unchanged, so its runtime type
                        // must fit the field.
                        result = value
                    }
                } catch (instantiationException: InstantiationException) {
                    ve.b_2.c("JsonUtil", "catch InstantiationException")
                }
            }
            // Accessibility is raised only for the write and then set back to its previous value.
            if (result != null) {
                val accessFlag: Boolean = field.isAccessible()
                field.isAccessible = true
                field.set(packedEntity, result)
                field.isAccessible = accessFlag
            }
        }

        /**
         * Applies the request's image transformations. It returns the result unchanged when the
         * list is empty, or when the image is not a bitmap image and the second request value read
         * here is false. Otherwise it needs a Bitmap, either reused from the image or drawn from
         * it.
         */
        @JvmStatic
        suspend fun transformImage(
            result: d4.a_2,
            request: l4.f_2,
            options: l4.n_2,
            eventListener: V3.g_2
        ): d4.a_2 {
            val transformations = V3.p_2.d(request, l4.g_2.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            val isBitmapImage = image is V3.a_2
            if (!isBitmapImage && !(V3.p_2.d(request, l4.g_2.d) as Boolean)) {
                return result
            }
            var bitmap: Bitmap? = null
            // A bitmap image is reused directly only when its config passes the membership check;
            // a null config is treated as ARGB_8888 for that check.
            if (image is V3.a_2) {
                val config = image.a.config ?: Bitmap.Config.ARGB_8888
                if (config in q4.l_2.a) {
                    bitmap = image.a
                }
            }
            // When no bitmap was reused, the image is drawn into a new bitmap through
            // DialogUtils.convertToBitmap, using a config and size values taken from options. The
            // last argument is true only for Precision.INEXACT.
            if (bitmap == null) {
                val drawable = V3.p_2.b(image, options.a.resources)
                val config = V3.p_2.e(options, l4.i.b) as Bitmap.Config
                bitmap = DialogUtils.convertToBitmap(drawable, config, options.b, options.c, options.d == Precision.INEXACT)
            }
            for (transformation in transformations) {
                // No transformation implementation is kept in this build, so any entry fails here.
                if (transformation != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            // Keeps the result's other three fields and swaps in the bitmap image.
            return d4.a_2(V3.a_2(bitmap), result.b, result.c, result.d)
        }

        /**
         * Shows the playlist under a top bar with an empty title and a back icon; a tap on the
         * icon calls onBack, and onPlay is passed through to PlaylistContent.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showItems(items: List<Any?>, currentIndex: Int, onPlay: (Int) -> Unit, onBack: () -> Unit) {
            AppScaffold.TopBarScreen(
                title = "",
                navigationIcon = painterResource(2131231126),
                onNavigationClick = onBack
            ) {
                PlaylistContent(items, currentIndex, onPlay)
            }
        }

        /**
         * The three strings are resolved from resources during composition, and both callbacks are
         * wrapped by ButtonActions.from before ConfirmDialog receives them.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showConfirm(onConfirm: () -> Unit, onDismiss: () -> Unit) {
            val title = stringResource(2131886297)
            val message = stringResource(2131886296)
            val confirmText = stringResource(2131886449)
            DialogUtils.ConfirmDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                icon = PromptDialogIcons.icon,
                onConfirm = ButtonActions.from(onConfirm),
                onDismiss = ButtonActions.from(onDismiss)
            )
        }

        /**
         * Records exception as suppressed by receiver. Nothing happens when both are the same
         * object, since Throwable.addSuppressed rejects self-suppression with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun addSuppressedCompat(receiver: Throwable, exception: Throwable) {
            if (receiver !== exception)
            {
                // Throwable.addSuppressed exists from API 19. A null apiVersion also takes the
                // direct call; below 19, the function in Dg.a_2.a is invoked only if it is not
                // null.
                val apiVersion: Int? = Eg.a_2 .a
                if (apiVersion != null && apiVersion < 19) {
                    Dg.a_2 .a?.invoke(receiver, exception)
                } else {
                    receiver.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun extractYouTubeVideoId(url: String?): String? {
            // The URL is decoded exactly once here, which is why isYoutubeUrl is then called with
            // isEncoded set to false.
            val decodedUrl: String? = try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: Throwable) {
                C_2.j()
                null
            }
            if (decodedUrl == null || !isYoutubeUrl(decodedUrl, isEncoded = false)) {
                return null
            }
            return Regex("^(?:(?:https?:)?//)?(?:(?:(?:www|m(?:usic)?)\\.)?youtu(?:\\.be|be\\.com)/(?:shorts/|live/|v/|e(?:mbed)?/|watch(?:/|\\?(?:\\S+=\\S+&)*v=)|oembed\\?url=https?%3A//(?:www|m(?:usic)?)\\.youtube\\.com/watch\\?(?:\\S+=\\S+&)*v%3D|attribution_link\\?(?:\\S+=\\S+&)*u=(?:/|%2F)watch(?:\\?|%3F)v(?:=|%3D))?|www\\.youtube-nocookie\\.com/embed/)([\\w-]+)[?&#]?\\S*$")
                .find(decodedUrl)?.groupValues?.getOrNull(1)
        }

        /**
         * Shows a confirm dialog with no close button that cannot be dismissed by tapping outside
         * it, so the confirm button is the only way out.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ShowErrorDialog(state: DeleteAccountSuccessPopupState) {
            val title = stringResource(2131886748)
            val message = stringResource(2131886747)
            val confirmText = stringResource(2131886421)
            val properties = DialogProperties(dismissOnClickOutside = false)
            // Keyed on state, so the same action object is kept across recompositions and rebuilt
            // only for a new state.
            val onConfirm = remember(state) { DeleteAccountSuccessPopupAction(state, 1) }
            DialogUtils.ConfirmDialog(
                title = title,
                message = message,
                confirmText = confirmText,
                showCloseButton = false,
                properties = properties,
                icon = DeleteAccountSuccessPopupIcons.icon,
                onConfirm = ButtonActions.from(onConfirm)
            )
        }

        /**
         * Reads state.isVisible.value during composition, so a change to that value recomposes
         * this function and shows or removes the dialog.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ShowErrorDialogIfVisible(state: DeleteAccountSuccessPopupState) {
            if (state.isVisible.value) {
                ShowErrorDialog(state)
            }
        }

        /**
         * With one page or fewer, auto-scroll, infinite scrolling and user scrolling are all
         * turned off. Pager pages are mapped back to content indices with page % pageCount; for
         * example, with 3 pages, pager page 7 shows content 1. This means pageCount must be above
         * zero whenever a page is composed.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun AutoSlidePager(
            pageSpacing: Dp = 0.dp,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            indicatorPadding: PaddingValues = PaddingValues(top = 8.dp),
            autoScroll: Boolean = true,
            maxIndicatorCount: Int = 10,
            pageCount: Int,
            usePeekPadding: Boolean = false,
            infiniteScroll: Boolean = true,
            showIndicator: Boolean = true,
            userScrollEnabled: Boolean = true,
            indicatorOverlay: Boolean = false,
            onPageChange: (Int) -> Unit = {},
            content: @Composable (Int) -> Unit
        ) {
            val isAutoScrollEnabled = autoScroll && pageCount > 1
            val isInfinite = infiniteScroll && pageCount > 1
            val isScrollEnabled = userScrollEnabled && pageCount > 1
            // remember has no keys here, so the initial page is computed once and a later
            // pageCount change does not move it.
            val initialPage = remember { derivedStateOf(PagerIndexProvider(pageCount, 0, isInfinite)) }
            // This provider is rebuilt when pageCount or isInfinite changes, so the pager sees the
            // new page count.
            val pageCountProvider = remember(pageCount, isInfinite) { PagerIndexProvider(pageCount, 1, isInfinite) }
            val pagerState = rememberPagerState(initialPage = initialPage.value, pageCount = pageCountProvider)
            val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
            // The auto-scroll coroutine restarts when its key changes, and it gets the enable
            // flag, the drag state and the pager state.
            LaunchedEffect(isDragged, block = FlowCollectCoroutine(isAutoScrollEnabled, isDragged, pagerState))
            PagerWithIndicator(
                pageSpacing,
                contentPadding,
                indicatorPadding,
                pagerState,
                pageCount,
                usePeekPadding,
                maxIndicatorCount,
                showIndicator,
                indicatorOverlay,
                isScrollEnabled,
                onPageChange
            ) { page ->
                content(page % pageCount)
            }
        }

        /**
         * Relaunches PageChangeEffect on every current-page change. It lays out the pager, then
         * adds a dot indicator either overlaid inside the pager's box or below it in the column;
         * with one page or fewer, no indicator is shown.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun PagerWithIndicator(
            pageSpacing: Dp,
            contentPadding: PaddingValues,
            indicatorPadding: PaddingValues,
            pagerState: PagerState,
            pageCount: Int,
            usePeekPadding: Boolean,
            maxIndicatorCount: Int,
            showIndicator: Boolean,
            indicatorOverlay: Boolean,
            userScrollEnabled: Boolean,
            onPageChange: (Int) -> Unit,
            content: @Composable (Int) -> Unit
        ) {
            LaunchedEffect(pagerState.currentPage, block = PageChangeEffect(onPageChange, pagerState))
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(contentAlignment = Alignment.BottomEnd) {
                    // Peek padding replaces contentPadding with twice pageSpacing on each side.
                    // For example, 8.dp spacing gives 16.dp left and right, so the neighbouring
                    // pages show at the edges.
                    val padding = if (usePeekPadding) PaddingValues(horizontal = pageSpacing * 2) else contentPadding
                    HorizontalPager(
                        state = pagerState,
                        contentPadding = padding,
                        pageSpacing = pageSpacing,
                        userScrollEnabled = userScrollEnabled
                    ) { page ->
                        content(page)
                    }
                    // The modulo maps infinite pager pages back to a real index before the
                    // indicator sees it.
                    if (showIndicator && indicatorOverlay && pageCount > 1) {
                        Box(modifier = Modifier.padding(bottom = 8.dp), contentAlignment = Alignment.TopCenter) {
                            DotIndicator(indicatorPadding, pagerState.currentPage % pageCount, pageCount, maxIndicatorCount)
                        }
                    }
                }
                if (showIndicator && !indicatorOverlay && pageCount > 1) {
                    DotIndicator(indicatorPadding, pagerState.currentPage % pageCount, pageCount, maxIndicatorCount)
                }
            }
        }

        /**
         * Renders "current/total" with two colors and two typographies. For example, currentPage 2
         * and pageCount 5 show "2/5"; currentPage is printed as given, without adding 1.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun PageIndicatorText(currentPage: Int, pageCount: Int) {
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(2131100479))) {
                    withStyle(getTypographyK().toSpanStyle()) {
                        append(currentPage.toString())
                    }
                }
                withStyle(SpanStyle(color = colorResource(2131099718))) {
                    withStyle(getTypographyO().toSpanStyle()) {
                        append("/$pageCount")
                    }
                }
            }
            // The badge is at least 38.dp wide with its text aligned to the end, and it is
            // followed by a fixed 40.dp spacer.
            Box(
                modifier = Modifier
                    .widthIn(min = 38.dp)
                    .background(colorResource(2131100470), RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(text)
            }
            Spacer(Modifier.height(40.dp))
        }

        /**
         * Draws at most maxDotCount dots. The selected dot expands in over 300 ms from
         * WidthTransform(15), and each other dot is a 4.dp circle with 2.dp of space on each side.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun DotIndicator(padding: PaddingValues, currentIndex: Int, pageCount: Int, maxDotCount: Int) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(padding).wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is min(pageCount, maxDotCount): 4 pages with a maximum of 10 draw 4 dots,
                // and a maximum of 0 draws none.
                val dotCount = if (pageCount < maxDotCount) pageCount else maxDotCount
                for (index in 0 until dotCount) {
                    // With more pages than dots, the current page is scaled onto the visible dots.
                    val selectedDot = if (pageCount <= maxDotCount) {
                        // For example, 25 pages and 10 dots give a ratio of 2.5, so page 7 selects
                        // dot 2 (7/2.5=2.8, truncated) and page 24 selects dot 9.
                        currentIndex
                    } else {
                        (currentIndex / (pageCount.toFloat() / maxDotCount)).toInt()
                    }
                    // Only one index can equal selectedDot, so at most one dot is drawn in the
                    // selected style.
                    val isSelected = selectedDot == index
                    val color = if (isSelected) colorResource(2131100492) else colorResource(2131100471)
                    val initialWidth = remember { WidthTransform(15) }
                    AnimatedVisibility(
                        visible = isSelected,
                        enter = expandHorizontally(animationSpec = tween(300), initialWidth = initialWidth)
                    ) {
                        AnimatedVisibilityContent(color)
                    }
                    // The plain circle is drawn only for unselected dots; the selected dot comes
                    // from AnimatedVisibility above.
                    if (!isSelected) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Spacer(Modifier.size(2.dp))
                            Box(Modifier.size(4.dp).clip(CircleShape).background(color, RectangleShape))
                            Spacer(Modifier.size(2.dp))
                        }
                    }
                }
            }
        }

        /**
         * The view model is looked up through Koin with playlistId as its parameter. The selected
         * index lives only in this composition and starts at 1.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun PlaylistScreen(playlistId: String) {
            val viewModel = koinViewModel<PlaylistViewModel>(parameters = { parametersOf(playlistId) })
            val selectedIndex = remember { mutableIntStateOf(1) }
            val items = viewModel.items.value
            val currentIndex = selectedIndex.intValue
            // remember without keys keeps one lambda across recompositions; it writes
            // selectedIndex, which recomposes this screen with the new index.
            val onPlay: (Int) -> Unit = remember { { index -> selectedIndex.intValue = index } }
            showItems(items, currentIndex, onPlay, viewModel::onBack)
        }

        /**
         * Hosts a YouTube player view. The listener, effects and view factory share the remembered
         * state holders below, and AnimatedContent draws the loading or error content over the
         * player for each UiState.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun VideoPlayerScreen(
            videoUrl: Uri,
            modifier: Modifier,
            onUiStateChange: (UiState) -> Unit = {},
            onPlayerViewCreated: (Any?) -> Unit = {},
            onCurrentSecond: (Any?) -> Unit = {},
            onPlayerReady: (Any?) -> Unit = {},
            onPlayerEvent: (Any?) -> Unit = {},
            loadingContent: @Composable () -> Unit,
            errorContent: @Composable () -> Unit,
            isInteractive: Boolean,
            allowFullscreen: Boolean = true,
            showControls: Boolean,
            autoPlay: Boolean = true,
            startMuted: Boolean = false,
            startSeconds: Float = 0.0F
        ) {
            val context: Context = LocalContext.current
            val activity = ActivityFinder.findActivity()
            val lifecycleOwner = LocalLifecycleOwner.current
            // isPlayerVisible, uiState, youTubePlayer, playerView and readyPlayer are remembered
            // without keys, so they keep their values across recompositions and are reset only
            // when this screen leaves composition.
            val isPlayerVisible = remember { mutableStateOf(false) }
            val uiState = remember { mutableStateOf<UiState>(InitialUiState) }
            val youTubePlayer = remember { mutableStateOf<bg.a_2?>(null) }
            val playerView = remember { mutableStateOf<fg.l_2?>(null) }
            val readyPlayer = remember { mutableStateOf<Any?>(null) }
            // The listener is created once with the first values of these parameters, so later
            // changes to videoUrl, showControls, autoPlay, startMuted or startSeconds are not
            // passed to it.
            val playerListener = remember {
                YoutubePlayerListener(
                    onCurrentSecond,
                    showControls,
                    autoPlay,
                    videoUrl,
                    youTubePlayer,
                    playerView,
                    allowFullscreen,
                    activity,
                    onPlayerEvent,
                    startMuted,
                    lifecycleOwner,
                    startSeconds,
                    uiState,
                    context
                )
            }
            // Also built only once, so later changes to showControls or allowFullscreen do not
            // change these player parameters.
            val playerOptions = remember {
                val builder = Id.e_2()
                // "controls" is always set, to 1 or 0; "fs" is added only when fullscreen is
                // allowed and is otherwise left out.
                builder.b(if (showControls) 1 else 0, "controls")
                builder.b(3, "iv_load_policy")
                builder.b(1, "cc_load_policy")
                if (allowFullscreen) {
                    builder.b(1, "fs")
                }
                dg.a_2(builder.c)
            }
            // Keyed on videoUrl, so a new URL restarts the load effect, which is given the
            // visibility and UI state holders.
            LaunchedEffect(videoUrl, block = LoadVideoEffect(videoUrl, isPlayerVisible, uiState))
            LaunchedEffect(activity, block = ActivityEffect(activity))
            // Restarts on every new UiState value and passes it to onUiStateChange.
            LaunchedEffect(uiState.value, block = UiStateChangeEffect(onUiStateChange, uiState))
            // The constant null key means this effect restarts only when the player view or
            // allowFullscreen changes.
            LaunchedEffect(playerView.value, allowFullscreen, null, block = FullscreenEffect(playerView, allowFullscreen, null))
            // Restarts whenever a different player instance is stored.
            LaunchedEffect(youTubePlayer.value, block = PlayerReadyEffect(onPlayerReady, youTubePlayer, readyPlayer))
            // The effect is disposed and set up again when the lifecycle owner or the player view
            // changes.
            DisposableEffect(
                lifecycleOwner,
                playerView.value,
                effect = PlayerLifecycleEffect(lifecycleOwner, playerView, context, youTubePlayer)
            )
            Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
                // The AndroidView is composed only after isPlayerVisible becomes true, so no
                // player view exists before that.
                if (isPlayerVisible.value) {
                    // An error state does not remove the view; it only changes which modifier
                    // ComposeModifiers.conditional picks, with a zero-size modifier as the
                    // alternative.
                    val isPlayerShown = uiState.value !is ErrorUiState
                    val viewModifier = ComposeModifiers.conditional(
                        modifier,
                        isPlayerShown,
                        Modifier.width(0.dp).height(0.dp),
                        null
                    )
                    // The factory gets the shared playerView holder, and onRelease gets the same
                    // holder and the context.
                    AndroidView(
                        factory = PlayerViewFactory(playerListener, playerOptions, onPlayerViewCreated, isInteractive, uiState, playerView),
                        modifier = viewModifier,
                        onRelease = ViewReleaseCallback(context, playerView, 1),
                        update = ViewUpdateCallback(isInteractive, 3)
                    )
                }
                // Drawn after the AndroidView in the same Box, so the content for each state is
                // layered on top of the player.
                AnimatedContent(
                    targetState = uiState.value,
                    label = "Animate each UI state of Youtube player"
                ) { state ->
                    PlayerUiStateContent(state, errorContent, loadingContent)
                }
            }
        }
    }
}
