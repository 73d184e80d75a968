/*
 * Provides an abstract decode contract plus a companion of static helpers: lenient "%s" string
 * formatting, Lottie asset loading for Compose, AES/CBC encryption of strings whose random IV is
 * woven into the output text, cursor-relative text extraction, and Compose screens for an FAQ
 * page, point balances, station cards and category menus. Encryption runs encryptPayload, then
 * encryptAesCbc, then interleaves the IV. Decryption reverses this through decryptPayload,
 * decryptCbcString and decryptAesCbc. Each crypto step answers bad input or a caught cipher
 * exception with an empty result instead of throwing. rememberLottieState starts the load with
 * fetchLottieTask and completes its result from awaitLottieComposition inside a LaunchedEffect.
 * FaqAllScreen resolves its view model and hands it to FaqEntryItem, and the category row and its
 * shimmer placeholder share one layout so they line up.
 */
package app.compose2

import android.content.Context
import android.text.TextUtils
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import button.AppButton
import category.CategoryMenu
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.u1
import common.ItemsList
import decoder.DecodeSource
import effect.shimmer
import faq.FaqViewModel
import format.formatDecimal
import image.RemoteImage
import input.FieldIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.DecodeResult
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import placeholder.ImagePlaceholders
import point.InfoError
import point.InfoList
import point.InfoLoading
import point.InfoState
import point.PointBalance
import registry.Registry
import security.Randoms
import theme.TextStyles
import util.Checks
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max

/**
 * Subclasses supply the value accessors and decodeBuffer; everything else sits in the companion
 * and is called without an instance.
 */
abstract class AppUtils {
    abstract fun doubleValue(): Double
    abstract fun booleanValue(): Boolean
    abstract fun primaryText(): String
    abstract fun secondaryText(): String
    /**
     * Called by decode only after the buffer has passed its layout check, so implementations can
     * treat backing-array index and buffer position as the same.
     */
    abstract fun decodeBuffer(source: DecodeSource, buffer: ByteBuffer): DecodeResult

    /**
     * Passes the buffer from source.data to decodeBuffer as given once the check passes, so the
     * caller must hand over a buffer already at position zero.
     */
    open fun decode(source: DecodeSource): DecodeResult {
        val buffer = source.data
        // Requires position 0, an accessible backing array and an array offset of 0. A direct or
        // sliced buffer, or one already partly read, fails here before decodeBuffer runs.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(source, buffer)
    }

    companion object {
        @JvmField var defaultRegistry: Registry? = null

        /**
         * Replaces each "%s" in order with the matching argument's text and leaves other format
         * specifiers untouched. For example, lenientFormat("a %s b %s", 1, 2, 3) gives "a 1 b 2
         * [3]", and lenientFormat("%s and %s", 1) gives "1 and %s".
         */
        @JvmStatic fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
            val args = args as Array<Any?>
            // Every argument is turned into text before any substitution. An argument whose
            // toString throws is handled by lenientToString and still yields a marker string
            // instead of aborting the whole format.
            for (i in args.indices) {
                args[i] = lenientToString(args[i])
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            // Index just past the last consumed placeholder; template text between placeholders is
            // copied from here.
            var templateStart = 0
            var i = 0
            // Stops either when every argument is used or when no "%s" remains after
            // templateStart.
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2 // "%s".length()
            }
            // Copies the rest of the template, including any unmatched "%s" left over when the
            // arguments ran out.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                // Extra arguments are comma-separated inside one bracket pair, so two leftovers 3
                // and 4 give " [3, 4]".
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns o.toString(). When that throws an Exception, it instead returns a marker built
         * from the class name and identity hash, such as "<com.example.Foo@1b6d3586 threw
         * java.lang.IllegalStateException>", after logging a warning with the exception attached.
         */
        private fun lenientToString(o: Any?): String {
            return try {
                o.toString()
            } catch (e: Exception) {
                // Default toString() behavior - see Object.toString()
                val objectToString = o!!.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        /**
         * Returns a result holder, remembered per spec, that starts incomplete and is completed
         * later by the LaunchedEffect, so callers keep reading the same holder across
         * recompositions while the composition arrives. The remember block and the effect both use
         * the default cache key constant, which fetchLottieTask maps to "asset_" plus the asset
         * name.
         */
        @Composable
        @JvmStatic fun rememberLottieState(spec: LottieCompositionSpec.Asset): LottieCompositionResultImpl {
            // Always answers false, so the first failure ends the loop and the result is completed
            // exceptionally after a single attempt.
            val onRetry: suspend (Int, Throwable) -> Boolean = { _, _ -> false }
            val context = LocalContext.current
            // Keyed on spec, so switching to another asset gives a fresh, incomplete result.
            val result = remember(spec) { mutableStateOf(LottieCompositionResultImpl()) }
            // Runs fetchLottieTask once per spec on first composition, starting the load under the
            // same cache key that the effect later awaits.
            remember(spec, "__LottieInternalDefaultCacheKey__") {
                fetchLottieTask(context, spec, "__LottieInternalDefaultCacheKey__")
            }
            // Relaunches when spec changes and is cancelled when the composable leaves
            // composition, which also cancels the suspended await.
            LaunchedEffect(spec, "__LottieInternalDefaultCacheKey__") {
                var failedCount = 0
                // Loops only while onRetry asks for another attempt. Each pass counts the failure
                // first, so onRetry sees 1 on the first failure.
                while (true) {
                    try {
                        // complete is reached only on success, and the following break leaves the
                        // loop.
                        result.value.complete(
                            awaitLottieComposition(context, spec, null, null, null, "__LottieInternalDefaultCacheKey__")
                        )
                        break
                    } catch (e: Throwable) {
                        failedCount++
                        if (!onRetry(failedCount, e)) {
                            result.value.completeExceptionally(e)
                            break
                        }
                    }
                }
            }
            // On first composition this is returned before loading finishes; its completion is
            // observed through the holder itself.
            return result.value
        }

        /**
         * Turns the internal default key into "asset_" plus the asset name, so "intro.json" is
         * cached as "asset_intro.json". Any other key, including null, goes to
         * LottieCompositionFactory.fromAsset unchanged.
         */
        @JvmStatic fun fetchLottieTask(context: Context, source: LottieCompositionSpec.Asset, cacheKey: String?): LottieTask<LottieComposition> {
            val assetName = source.assetName

            return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val fallbackKey = "asset_$assetName"
                LottieCompositionFactory.fromAsset(context, assetName, fallbackKey)
            } else {
                LottieCompositionFactory.fromAsset(context, assetName, cacheKey)
            }
        }

        /**
         * Wraps BasicTextField with a decoration box that receives the label, placeholder,
         * supporting text, error flag, maxLength, trailing icon and the inner field. All chrome
         * around the input is therefore drawn by TextFieldDecoration.
         */
        @Composable
        @JvmStatic fun renderLottieSection(
            modifier: Modifier,
            value: String,
            onValueChange: (String) -> Unit = {},
            placeholder: String = "",
            enabled: Boolean = true,
            label: @Composable () -> Unit,
            supportingText: String = "",
            isError: Boolean = false,
            maxLength: Int = 0,
            onTrailingIconClick: () -> Unit = {},
            useAccentColor: Boolean = false,
            minLines: Int = 1,
            trailingIcon: FieldIcon? = null,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions()
        ) {
            // maxLines never falls below minLines or 1: minLines 3 gives maxLines 3, while
            // minLines 0 or 1 gives 1.
            val maxLines = if (1 < minLines) minLines else 1
            // Text colour switches between two colour resources on useAccentColor; the cursor uses
            // its own fixed colour resource.
            val textStyle = TextStyles.input.copy(color = colorResource(if (useAccentColor) 2131100472 else 2131099717))
            val cursorBrush = SolidColor(colorResource(2131099810))
            // Single-line mode holds only when maxLines is 1, which happens exactly when minLines
            // is at most 1.
            val singleLine = maxLines == 1
            // onValueChange receives every edit unchanged. maxLength is handed only to the
            // decoration, and the field itself does not cut input to that length.
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                cursorBrush = cursorBrush,
                decorationBox = { innerTextField ->
                    TextFieldDecoration(
                        trailingIcon, enabled, isError, useAccentColor, supportingText, label, maxLength,
                        onTrailingIconClick, value, placeholder, innerTextField
                    )
                }
            )
        }

        /**
         * Same field with a plain string label, which is wrapped in a Text composable and
         * forwarded with every other argument in the same order.
         */
        @Composable
        @JvmStatic fun renderLottieSectionDefault(
            modifier: Modifier = Modifier,
            value: String,
            onValueChange: (String) -> Unit = {},
            placeholder: String = "",
            enabled: Boolean = true,
            label: String,
            supportingText: String = "",
            isError: Boolean = false,
            maxLength: Int = 0,
            onTrailingIconClick: () -> Unit = {},
            useAccentColor: Boolean = false,
            minLines: Int = 1,
            trailingIcon: FieldIcon? = null,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions()
        ) {
            renderLottieSection(
                modifier, value, onValueChange, placeholder, enabled, { Text(label) }, supportingText, isError,
                maxLength, onTrailingIconClick, useAccentColor, minLines, trailingIcon, keyboardOptions, keyboardActions
            )
        }

        /**
         * Returns null for null input and "" for an empty array. Each byte is masked to 0–255 and
         * written as two uppercase hex digits, so byte -1 becomes "FF" and byte 10 becomes "0A".
         */
        @JvmStatic fun bytesToHex(bytes: ByteArray?): String? {
            return if (bytes == null) {
                null
            } else {
                val length = bytes.size
                val str = StringBuffer()
                for (i in 0 until length) {
                    // Values below 16 produce only one hex digit from toHexString, so a leading
                    // zero keeps each byte exactly two characters wide.
                    if (bytes[i].toInt() and 255 < 16) {
                        str.append("0" + Integer.toHexString(bytes[i].toInt() and 255))
                    } else {
                        str.append(Integer.toHexString(bytes[i].toInt() and 255))
                    }
                }
                // Locale.ENGLISH keeps the uppercasing independent of the device locale.
                str.toString().uppercase(Locale.ENGLISH)
            }
        }

        /**
         * Suspends until the task built by fetchLottieTask reports success or failure, and
         * rethrows a task failure to the caller. It then runs loadImages and loadFonts on the IO
         * dispatcher, each only when the composition lists images or fonts.
         */
        @JvmStatic suspend fun awaitLottieComposition(
            context: Context,
            source: LottieCompositionSpec.Asset,
            imagesFolder: String?,
            fontsFolder: String?,
            fontExtension: String?,
            cacheKey: String?
        ): LottieComposition {
            val lottieTask = fetchLottieTask(context, source, cacheKey)
            // Whichever listener fires resumes the coroutine, either with the composition or with
            // the task's exception.
            val composition = suspendCancellableCoroutine<LottieComposition> { cont ->
                lottieTask.addListener { cont.resume(it) }
                lottieTask.addFailureListener { cont.resumeWithException(it) }
            }
            if (composition.images.isNotEmpty()) {
                withContext(Dispatchers.IO) { loadImages(composition, context, imagesFolder) }
            }
            if (composition.fonts.isNotEmpty()) {
                withContext(Dispatchers.IO) { loadFonts(composition, context, fontsFolder, fontExtension) }
            }
            return composition
        }

        /**
         * Splits content back into IV and ciphertext using the same fixed offsets that
         * encryptPayload writes, then decrypts with decryptCbcString. Empty content, a null key, a
         * key under 16 bytes or content too short to slice all end in "".
         */
        @JvmStatic fun decryptPayload(content: String?, key: ByteArray?): String {
            if (TextUtils.isEmpty(content)) {
                u1.r("CBC", "decrypt 2 content is null")
                return ""
            }
            if (key == null) {
                u1.r("CBC", "decrypt 2 key is null")
                return ""
            }
            if (key.size < 16) {
                u1.r("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }

            // The IV and the ciphertext are interleaved in the hex string
            var iv = ""
            if (!TextUtils.isEmpty(content)) {
                try {
                    // The IV is the 32 characters at 6–12, 16–26 and 32–48. Content shorter than
                    // 48 characters throws inside substring and falls to the catch, leaving iv
                    // empty.
                    iv = content!!.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48)
                } catch (e: Exception) {
                    u1.r("CBC", "getIv exception : " + e.message)
                    iv = ""
                }
            }
            var encryptedWord = ""
            if (!TextUtils.isEmpty(content)) {
                try {
                    // The ciphertext is everything else: 0–6, 12–16, 26–32 and everything from 48
                    // on. A 48-character input therefore leaves a 16-character ciphertext.
                    encryptedWord = content!!.substring(0, 6) + content.substring(12, 16) + content.substring(26, 32) + content.substring(48)
                } catch (e: Exception) {
                    u1.r("CBC", "get encryptword exception : " + e.message)
                    encryptedWord = ""
                }
            }

            if (TextUtils.isEmpty(iv)) {
                u1.r("CBC", "decrypt 2 iv is null")
                return ""
            } else if (TextUtils.isEmpty(encryptedWord)) {
                u1.r("CBC", "decrypt 2 encrypt content is null")
                return ""
            } else {
                // iv goes through s1_2.q before use, while the ciphertext string is passed on as
                // is.
                return decryptCbcString(encryptedWord, key, s1_2.q(iv))
            }
        }

        /**
         * Encrypts the UTF-8 bytes of content with a fresh 16-byte random IV on each call, so the
         * same input gives different output each time. It then mixes the ciphertext and IV pieces
         * from s1_2.h into one string; any failure gives "".
         */
        @JvmStatic fun encryptPayload(content: String?, key: ByteArray?): String {
            var result = ""
            if (TextUtils.isEmpty(content)) {
                u1.r("CBC", "encrypt 2 content is null")
                return ""
            }
            if (key == null) {
                u1.r("CBC", "encrypt 2 key is null")
                return ""
            }
            if (key.size < 16) {
                u1.r("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }
            // The IV is generated per call and travels inside the result, so decryptPayload needs
            // only the key.
            val bytesIV = Randoms.randomBytes(16)
            val encrypted: ByteArray = if (TextUtils.isEmpty(content)) {
                u1.r("CBC", "encrypt 5 content is null")
                ByteArray(0)
            } else if (key.size < 16) {
                u1.r("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
                ByteArray(0)
            } else if (bytesIV.size < 16) {
                u1.r("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
                ByteArray(0)
            } else {
                try {
                    encryptAesCbc(content!!.toByteArray(Charsets.UTF_8), key, bytesIV)
                } catch (e: UnsupportedEncodingException) {
                    u1.r("CBC", " cbc encrypt data error" + e.message)
                    ByteArray(0)
                }
            }
            // An empty array from encryptAesCbc means encryption failed or was rejected, and the
            // function then returns "".
            if (encrypted.isNotEmpty()) {
                val keyIV = s1_2.h(bytesIV)
                val data2 = s1_2.h(encrypted)
                if (!TextUtils.isEmpty(keyIV) && !TextUtils.isEmpty(data2)) {
                    // With a 32-character keyIV, the IV pieces land at 6–12, 16–26 and 32–48 and
                    // the ciphertext pieces at 0–6, 12–16, 26–32 and 48 onward, exactly the ranges
                    // decryptPayload reads. A data2 shorter than 16 characters throws and leaves
                    // result empty.
                    try {
                        // Interleaves the hex IV into the hex ciphertext
                        result = data2.substring(0, 6) + keyIV.substring(0, 6) + data2.substring(6, 10) + keyIV.substring(6, 16) + data2.substring(10, 16) + keyIV.substring(16) + data2.substring(16)
                    } catch (e: Exception) {
                        u1.r("CBC", "mix exception: " + e.message)
                    }
                }
            }
            return result
        }

        /**
         * Encrypts with AES/CBC/PKCS5Padding using the whole key. A 16-, 24- or 32-byte key works,
         * while other lengths of 16 or more raise InvalidKeyException and come back as an empty
         * array.
         */
        @JvmStatic fun encryptAesCbc(content: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
            if (content == null) {
                u1.r("CBC", "encrypt 6 content is null")
                return ByteArray(0)
            } else if (content.isEmpty()) {
                u1.r("CBC", "encrypt 6 content length is 0")
                return ByteArray(0)
            } else if (key == null) {
                u1.r("CBC", "encrypt 6 key is null")
                return ByteArray(0)
            } else if (key.size < 16) {
                u1.r("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            } else if (iv.size < 16) {
                u1.r("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            } else {
                val skeySpec = SecretKeySpec(key, "AES")

                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    // Mode 1 is Cipher.ENCRYPT_MODE. CBC needs an IV of exactly 16 bytes, so a
                    // longer IV passes the size check above but fails here with
                    // InvalidAlgorithmParameterException.
                    cipher.init(1, skeySpec, IvParameterSpec(iv))
                    // PKCS5 padding always adds 1 to 16 bytes, so 20 bytes of input give 32 bytes
                    // of ciphertext and 16 bytes give 32.
                    return cipher.doFinal(content)
                } catch (e: NoSuchAlgorithmException) {
                    u1.r("CBC", "NoSuchAlgorithmException: " + e.message)
                } catch (e: NoSuchPaddingException) {
                    u1.r("CBC", "NoSuchPaddingException: " + e.message)
                } catch (e: InvalidKeyException) {
                    u1.r("CBC", "InvalidKeyException: " + e.message)
                } catch (e: InvalidAlgorithmParameterException) {
                    u1.r("CBC", "InvalidAlgorithmParameterException: " + e.message)
                } catch (e: IllegalBlockSizeException) {
                    u1.r("CBC", "IllegalBlockSizeException: " + e.message)
                } catch (e: BadPaddingException) {
                    u1.r("CBC", "BadPaddingException: " + e.message)
                } catch (e: NullPointerException) {
                    u1.r("CBC", "NullPointerException: " + e.message)
                }

                // Reached only after one of the caught exceptions; other exception types propagate
                // to the caller.
                return ByteArray(0)
            }
        }

        /**
         * Passes content through s1_2.q, decrypts it with decryptAesCbc and decodes the bytes as
         * UTF-8. A failed decryption returns an empty array, which becomes "".
         */
        @JvmStatic fun decryptCbcString(content: String?, key: ByteArray?, iv: ByteArray): String {
            if (TextUtils.isEmpty(content)) {
                u1.r("CBC", "decrypt 4 content is null")
                return ""
            } else if (key == null) {
                u1.r("CBC", "decrypt 4 key is null")
                return ""
            } else if (key.size < 16) {
                u1.r("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
                return ""
            } else if (iv.size < 16) {
                u1.r("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
                return ""
            } else {
                try {
                    val decrypted = decryptAesCbc(s1_2.q(content), key, iv)
                    return String(decrypted, Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    u1.r("CBC", " cbc decrypt data error" + e.message)
                    return ""
                }
            }
        }

        /**
         * Mirrors encryptAesCbc in decrypt mode, with the same key and IV checks and every caught
         * exception yielding an empty array. A wrong key usually shows as BadPaddingException,
         * which gets an extra log line, and ciphertext not a multiple of 16 bytes raises
         * IllegalBlockSizeException.
         */
        @JvmStatic fun decryptAesCbc(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
            if (content.isEmpty()) {
                u1.r("CBC", "decrypt 6 content length is 0")
                return ByteArray(0)
            } else if (key == null) {
                u1.r("CBC", "decrypt 6 key is null")
                return ByteArray(0)
            } else if (key.size < 16) {
                u1.r("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            } else if (iv == null) {
                u1.r("CBC", "decrypt 6 iv is null")
                return ByteArray(0)
            } else if (iv.size < 16) {
                u1.r("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            } else {
                val skeySpec = SecretKeySpec(key, "AES")

                try {
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, skeySpec, IvParameterSpec(iv))
                    return cipher.doFinal(content)
                } catch (e: NoSuchAlgorithmException) {
                    u1.r("CBC", "NoSuchAlgorithmException: " + e.message)
                } catch (e: NoSuchPaddingException) {
                    u1.r("CBC", "NoSuchPaddingException: " + e.message)
                } catch (e: InvalidKeyException) {
                    u1.r("CBC", "InvalidKeyException: " + e.message)
                } catch (e: InvalidAlgorithmParameterException) {
                    u1.r("CBC", "InvalidAlgorithmParameterException: " + e.message)
                } catch (e: IllegalBlockSizeException) {
                    u1.r("CBC", "IllegalBlockSizeException: " + e.message)
                } catch (e: BadPaddingException) {
                    u1.r("CBC", "BadPaddingException: " + e.message)
                    u1.r("CBC", "key is not right")
                } catch (e: NullPointerException) {
                    u1.r("CBC", "NullPointerException: " + e.message)
                }

                return ByteArray(0)
            }
        }

        /**
         * Uses selection.min and max, so a backwards selection gives the same text as a forwards
         * one; a collapsed cursor gives an empty string.
         */
        @JvmStatic fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(value.selection.min, value.selection.max)
        }

        /**
         * Takes up to n characters after the selection end, clamped at the text length. For
         * "hello" with the cursor at 3 and n = 5, the range is 3–5, giving "lo".
         */
        @JvmStatic fun getTextAfterCursor(value: TextFieldValue, n: Int): AnnotatedString {
            val selectionEnd = value.selection.max
            return value.annotatedString.subSequence(selectionEnd, Math.min(selectionEnd + n, value.annotatedString.length))
        }

        /**
         * Takes up to n characters before the selection start, clamped at 0. For "hello" with the
         * cursor at 3 and n = 5, the range is 0–3, giving "hel".
         */
        @JvmStatic fun getTextBeforeCursor(value: TextFieldValue, n: Int): AnnotatedString {
            val selectionStart = value.selection.min
            return value.annotatedString.subSequence(max(0, selectionStart - n), selectionStart)
        }

        /**
         * Lays out the FAQ page in a Scaffold. The top bar gets the back callback, and the content
         * receives the scaffold padding so it is not drawn under the bar.
         */
        @Composable
        @JvmStatic fun FaqEntryItem(entity: FaqAllEntity, onBack: () -> Unit, onMenuClick: (String) -> Unit) {
            Scaffold(
                topBar = { FaqTopBar(entity, onBack) },
                content = { padding -> FaqContent(entity, onMenuClick, padding) }
            )
        }

        /**
         * Resolves FaqViewModel through Koin against the current ViewModelStoreOwner, so
         * recompositions reuse the instance held in that store. If no owner is in composition,
         * checkNotNull throws IllegalStateException.
         */
        @OptIn(KoinInternalApi::class)
        @Composable
        @JvmStatic fun FaqAllScreen() {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = defaultExtras(viewModelStoreOwner)
            val scope = currentKoinScope()
            val viewModel = resolveViewModel(
                FaqViewModel::class,
                viewModelStoreOwner.viewModelStore,
                extras = extras,
                qualifier = null,
                scope = scope,
                parameters = null
            )
            // Passes the view model's entity and method references, so back presses and menu taps
            // go straight to the view model.
            FaqEntryItem(viewModel.faqEntity, viewModel::onBack, viewModel::trackFaqMenuClick)
        }

        /**
         * Draws the balance image across the whole box and overlays a rounded badge 8 dp from the
         * top-left, holding the point icon and the formatted point count.
         */
        @Composable
        @JvmStatic fun PointSummaryRow(balance: PointBalance) {
            Box {
                RemoteImage(Modifier.fillMaxSize(), balance.imageUrl, null, null, null, null, null, 2131231371, null, false, false)
                Column(modifier = Modifier.padding(8.dp)) {
                    Row(
                        modifier = Modifier
                            .background(colorResource(2131100492), RoundedCornerShape(12.dp))
                            .padding(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(2131231103),
                            contentDescription = "Contoso point image",
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(Modifier.width(4.dp))
                        // formatDecimal may return null, in which case the string resource
                        // receives an empty argument.
                        val formatted = formatDecimal(balance.points.toDouble())
                        Text(
                            text = stringResource(2131886509, formatted ?: ""),
                            color = colorResource(2131100481),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.bold
                        )
                        Spacer(Modifier.width(2.dp))
                    }
                }
            }
        }

        /**
         * Uses the same full-size background image, with a bottom-centred panel that shows the
         * formatted points and a bar of amount against points.
         */
        @Composable
        @JvmStatic fun PointProgressRow(balance: PointBalance, amount: Double) {
            Box {
                RemoteImage(Modifier.fillMaxSize(), balance.imageUrl, null, null, null, null, null, 2131231371, null, false, false)
                Box(modifier = Modifier.padding(8.dp).align(Alignment.BottomCenter)) {
                    Column(
                        modifier = Modifier
                            .background(colorResource(2131100533), RoundedCornerShape(8.dp))
                            .padding(8.dp)
                    ) {
                        val points = balance.points
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(2131231103),
                                contentDescription = "Contoso point image",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(Modifier.width(4.dp))
                            val remaining = formatDecimal(points.toDouble()) ?: ""
                            // Only the number takes the title size and weight. The suffix from the
                            // string resource, joined by a space, keeps the Text's small style.
                            val text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(2131100492),
                                        fontSize = TextStyles.title.fontSize,
                                        fontWeight = TextStyles.title.fontWeight
                                    )
                                ) {
                                    append(remaining)
                                }
                                withStyle(SpanStyle()) {
                                    append(" " + stringResource(2131886508))
                                }
                            }
                            Spacer(Modifier.width(2.dp))
                            Text(
                                text = text,
                                color = colorResource(2131099718),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.small
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        // For example, amount 250 with 1000 points gives 0.25. Zero points skips
                        // the division and gives 1f. An amount above points gives a value over 1,
                        // which is passed to PointProgressBar as is.
                        val progress = if (points != 0) (amount / points).toFloat() else 1f
                        PointProgressBar(Modifier.fillMaxWidth().height(6.dp), progress)
                    }
                }
            }
        }

        /**
         * The header text follows isOpen, and the close icon appears only while the card is open.
         * Below the header, state picks a paged item list, a retry button or a shimmer box.
         */
        @Composable
        @JvmStatic fun StationCardContent(isOpen: State<Boolean>, amount: Double?, state: InfoState, onItemClick: (Any) -> Unit, onClose: () -> Unit) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(2.dp)
            ) {
                Row(
                    modifier = Modifier.padding(start = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(if (isOpen.value) 2131886510 else 2131886507),
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(2131099717),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.title
                    )
                    // isOpen is read as State, so toggling it recomposes both the title and the
                    // icon.
                    if (isOpen.value) {
                        Icon(
                            painter = painterResource(2131231122),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp).clickable { onClose() }
                        )
                    }
                }
                Spacer(Modifier.height(2.dp))
                when (state) {
                    is InfoList -> {
                        val items = state.items
                        // The item count is passed twice as items.size, and one flag is true only
                        // when there is more than one item. Each page index is rendered by
                        // StationItemCard together with the full list.
                        ItemsList(8.dp, PaddingValues(), null, false, 5, items.size, false, false, items.size > 1, false, false, null) { page ->
                            StationItemCard(items, page, onItemClick, isOpen, amount)
                        }
                    }
                    is InfoError -> Box(
                        modifier = Modifier.aspectRatio(0.9318182f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Retry calls state.onRetry directly. The error and loading boxes share
                        // one aspect ratio, so the card keeps its shape when switching between
                        // them.
                        AppButton(null, state.onRetry, 34, 0f, PaddingValues(horizontal = 6.dp), false, false, TextStyles.button, stringResource(2131886260))
                    }
                    // Loading shows a rounded shimmer block in place of the list.
                    InfoLoading -> Box(
                        Modifier.aspectRatio(0.9318182f).clip(RoundedCornerShape(12.dp)).shimmer()
                    )
                }
            }
        }

        /**
         * Horizontal list of category items with 16 dp side padding and 12 dp gaps; the caller's
         * modifier is applied after fillMaxWidth. Because categories is a SnapshotStateList,
         * adding, removing or replacing an entry recomposes the row.
         */
        @Composable
        @JvmStatic fun FaqActionButton(
            modifier: Modifier,
            categories: SnapshotStateList<CategoryMenu>,
            onCategoryClick: (CategoryMenu) -> Unit
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().then(modifier),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each item forwards clicks to onCategoryClick with its own CategoryMenu.
                items(categories) { CategoryMenuItem(it, onCategoryClick) }
            }
        }

        /**
         * Uses the same padding and spacing as FaqActionButton but shows a single
         * EmptyPlaceholder, so the loading row lines up with the loaded category row.
         */
        @Composable
        @JvmStatic fun FaqToolbarButton(modifier: Modifier) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().then(modifier),
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item { EmptyPlaceholder() }
            }
        }

        /**
         * Selection drives two animations: text colour between two colour resources and icon alpha
         * between 1 and 0.5. A change of isSelected therefore fades instead of jumping.
         */
        @Composable
        @JvmStatic fun CategoryMenuItem(menuItem: CategoryMenu, onMenuItemSelected: (CategoryMenu) -> Unit) {
            val textColor = animateColorAsState(
                targetValue = if (menuItem.isSelected) colorResource(2131099717) else colorResource(2131099718),
                label = "Animated text color of category menu"
            )
            val alpha = animateFloatAsState(
                targetValue = if (menuItem.isSelected) 1f else 0.5f,
                label = "Animated alpha value of category icon"
            )

            Column(
                modifier = Modifier
                    .width(68.dp)
                    .clickable(interactionSource = null, indication = null) { onMenuItemSelected(menuItem) },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val iconModifier = Modifier.padding(horizontal = 10.dp).size(48.dp).alpha(alpha.value)
                // Crossfade eases the icon in once it loads; on failure ImagePlaceholders.error is
                // shown instead.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(menuItem.category.iconUrl)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = "Category Icon",
                    modifier = iconModifier,
                    error = ImagePlaceholders.error,
                    onLoading = null
                )
                // minLines and maxLines are both 2, so every item has the same height whether the
                // name fits on one line or needs two.
                Text(
                    text = menuItem.category.name,
                    color = textColor.value,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    style = TextStyles.label
                )
            }
        }

        /**
         * Mirrors CategoryMenuItem's geometry: 68 dp width, 10 dp padding around a 48 dp circle, 4
         * dp spacing and a two-line label. Shimmer replaces the icon and name, so the placeholder
         * occupies the same space as a real item.
         */
        @Composable
        @JvmStatic fun EmptyPlaceholder() {
            Column(
                modifier = Modifier.width(68.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(Modifier.padding(horizontal = 10.dp).size(48.dp).clip(CircleShape).shimmer())
                Text(
                    text = "",
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).shimmer(),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    minLines = 2,
                    style = TextStyles.label
                )
            }
        }
    }
}
