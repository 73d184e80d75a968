/*
 * Puts nineteen unrelated zero-argument actions into one Function0 and picks one by id. Each
 * branch casts captured to the type it expects, so pairing an object with the wrong id fails with
 * ClassCastException only when invoke runs. Some branches run a side effect and return Unit.
 * Others return a value, such as a SavedStateHandle, a serialization descriptor, a decoded SVG
 * bitmap or the next tree step. Any id outside 0 to 18 falls through and returns an iterator over
 * captured treated as an array.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import account.AccountViewModel
import app.analytics2.getCachedBoolean
import app.base.launchSafely
import app.flow.internal.MapHolder
import app.image.DecodedImage
import app.image.ImageFetcher
import app.image.options.OptionKeys
import app.image.size.computeDstSize
import app.image.svg.SvgCanvasRenderer
import app.image.svg.SvgExtras
import app.image.util.BitmapHolder
import app.image.util.StateHolder
import app.image.util.getExtra
import app.lambda.BuilderLambda
import app.lifecycle.RefreshHolder
import app.login.LoginNavigator
import account.consent.LoginViewModel
import app.mytree.LandingViewModel
import app.navigation2.NavigateEvent
import app.navigation2.NavigationHandler
import app.navigation5.NavEntry
import app.navigation5.state.SavedHandleViewModel
import app.notification.LocalStorage
import app.notification.settings.NotificationSettingsViewModel
import app.promotions.PromotionViewModel
import app.redemption.ui2.PredicateAdapter
import app.serialization.BuiltDescriptor
import app.serialization.ContextualDescriptor
import app.serialization.PolymorphicKinds
import app.serialization.TypeDescriptor
import app.serialization.builder.buildDescriptor
import app.serialization.polymorphic.PolymorphicTypeSerializer
import app.serialization.util.TypeArgument
import app.serialization.util.computeHashCode
import app.session.SessionRepositoryImpl
import app.status.StatusViewModel
import app.ui.owner.ViewOwnerObserver
import app.ui.owner.ViewOwnerTag
import app.util.parseSvg
import coil3.size.Scale
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.caverock.androidsvg.RenderOptions
import kotlinx.coroutines.CoroutineStart
import okio.internal.ResourceFileSystem
import okio.internal.a_2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SwitchLambda(
    val captured: Any?,
    val id: Int,
) : Function0<Any?> {
    /**
     * Only the branch for id runs, and nothing is cached. Each call repeats its work, so id 8
     * decodes the SVG again every time.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Id 0 starts loading the reward lists.
            0 -> {
                (captured as RewardListViewModel).loadRewardLists()
                Unit
            }

            1 -> {
                // Id 1 returns the entry's SavedStateHandle. Two checks run before any ViewModel
                // is created: saved state must be attached, and the lifecycle must not be
                // DESTROYED.
                val state = (captured as NavEntry).state
                if (!state.isSavedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (state.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                val factory = state.defaultFactory.value
                val provider = ViewModelProvider.create(state.entry, factory)
                val modelClass = SavedHandleViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows ViewModelProvider's default key format. So this lookup shares
                // its SavedHandleViewModel instance with a plain
                // provider.get(SavedHandleViewModel::class) on the same owner.
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
                provider[key, modelClass].handle
            }

            // Id 2 returns the current cache value from the holder's config.
            2 -> {
                (captured as StateHolder).config.cache.value
            }

            3 -> {
                // Id 3: logged-in users get their member settings loaded. Guests use the cached
                // flag instead, which counts as false when absent.
                val viewModel = captured as NotificationSettingsViewModel
                if ((viewModel.sessionRepository as SessionRepositoryImpl).isLoggedIn()) {
                    viewModel.launchSafely { viewModel.loadMemberSettings() }
                } else {
                    val cached = getCachedBoolean((viewModel.localStorage as LocalStorage).dataStore, "KEY_GUEST_NOTIFICATION", "1")
                    val guestEnabled = viewModel.guestNotificationEnabled
                    guestEnabled.value = cached ?: false
                    // The flag decides between subscribing and unsubscribing. The task is
                    // launched, not awaited.
                    if (guestEnabled.value) {
                        viewModel.launchTask(CoroutineStart.DEFAULT) { viewModel.subscribeGuestNotification() }
                    } else {
                        viewModel.launchTask(CoroutineStart.DEFAULT) { viewModel.unsubscribeGuestNotification() }
                    }
                    // Only the guest path clears isLoading here, right after launching and before
                    // the task finishes. The logged-in path leaves isLoading unchanged in this
                    // branch.
                    viewModel.isLoading.value = false
                }
                Unit
            }

            // Id 4 calls update on the holder and returns Unit.
            4 -> {
                (captured as MapHolder).update(null, "")
                Unit
            }

            5 -> {
                // Id 5 builds an open polymorphic descriptor with no element descriptors, fills it
                // through BuilderLambda id 4, and pairs it with the serializer's base class.
                val serializer = captured as PolymorphicTypeSerializer
                val descriptor = buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    emptyArray<TypeDescriptor>(),
                    BuilderLambda(serializer, 4),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }

            // Id 6 resolves the first element of captured, which must be a non-empty list whose
            // first item is a TypeArgument. An empty list throws IndexOutOfBoundsException.
            6 -> {
                ((captured as java.util.ArrayList<*>)[0] as TypeArgument).resolve()
            }

            7 -> {
                // Id 7 hashes the descriptor together with its type parameter descriptors.
                val descriptor = captured as BuiltDescriptor
                computeHashCode(descriptor, descriptor.typeParameterDescriptors)
            }

            8 -> {
                // Id 8 renders the fetcher's SVG into an ARGB_8888 bitmap. use closes the source
                // even if parsing throws.
                val fetcher = captured as ImageFetcher
                val handle = fetcher.source.source().use { parseSvg(it) }
                val svg = handle.svg
                val viewBox: FloatArray? = svg.documentViewBox?.let { floatArrayOf(it.left, it.top, it.right, it.bottom) }
                val svgWidth: Float
                val svgHeight: Float
                if (viewBox != null) {
                    // When a viewBox exists, its extents give the size. For example, left 10 and
                    // right 110 give a width of 100.
                    svgWidth = viewBox[2] - viewBox[0]
                    svgHeight = viewBox[3] - viewBox[1]
                } else {
                    svgWidth = svg.documentWidth
                    svgHeight = svg.documentHeight
                }
                // Fall back to 512px when the document has no usable intrinsic size.
                val width = if (svgWidth > 0f) svgWidth.roundToInt() else 512
                val height = if (svgHeight > 0f) svgHeight.roundToInt() else 512
                val options = fetcher.options
                val scale = options.scale
                val dstSize = computeDstSize(width, height, options.size, scale, getExtra(options, OptionKeys.maxSize))
                // The destination size is packed as width in the high and height in the low 32 bits.
                var dstWidth = (dstSize shr 32).toInt()
                var dstHeight = (dstSize and 0xffffffffL).toInt()
                // When the intrinsic size is real, one multiplier scales both sides, so the aspect
                // ratio stays the same. Example: 100 by 50 with dstSize 200 by 200. FIT takes
                // min(2, 4) = 2, giving 200 by 100; FILL takes max = 4, giving 400 by 200.
                if (svgWidth > 0f && svgHeight > 0f) {
                    val widthPercent = dstWidth / svgWidth
                    val heightPercent = dstHeight / svgHeight
                    val multiplier = when (scale) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    dstWidth = (multiplier * svgWidth).toInt()
                    dstHeight = (multiplier * svgHeight).toInt()
                    // Without a viewBox, one matching the intrinsic size is added. This makes the
                    // drawing scale to the new pixel size instead of keeping its original units.
                    if (viewBox == null) {
                        svg.setDocumentViewBox(0f, 0f, svgWidth, svgHeight)
                    }
                }
                // Percentage sizes make the document fill the renderer's dstWidth by dstHeight
                // viewport.
                svg.setDocumentWidth("100%")
                svg.setDocumentHeight("100%")
                val css = getExtra(options, SvgExtras.css)
                // CSS from the options, when present, replaces the handle's render options before
                // drawing.
                if (css != null) {
                    handle.renderOptions = RenderOptions().css(css)
                }
                val renderer = SvgCanvasRenderer(svg, handle.renderOptions, dstWidth, dstHeight)
                val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                renderer.draw(Canvas(bitmap))
                DecodedImage(BitmapHolder(bitmap), true)
            }

            // Id 9 triggers the holder's refresh.
            9 -> {
                (captured as RefreshHolder).refresh()
                Unit
            }

            10 -> {
                val viewModel = captured as AccountViewModel
                // Id 10 navigates to the pending destination's route only when one is set;
                // otherwise it does nothing.
                val destination = viewModel.pendingDestination
                if (destination != null) {
                    val navigation = viewModel.navigation()
                    (navigation as NavigationHandler).navigate(NavigateEvent(destination.route()))
                }
                Unit
            }

            11 -> {
                // Id 11 loads the landing data inside launchSafely.
                val viewModel = captured as LandingViewModel
                viewModel.launchSafely { viewModel.loadLanding() }
                Unit
            }

            12 -> {
                ResourceFileSystem.a(captured as ResourceFileSystem)
            }

            13 -> {
                // Id 13 removes the matching filters and sets page back to 1. The chip, sort and
                // category states are then rebuilt and promotions reload, so the new load starts
                // from the first page.
                val viewModel = captured as PromotionViewModel
                viewModel.filters.removeIf(PredicateAdapter(a_2(5), 11))
                viewModel.page = 1
                viewModel.refreshFilterChips()
                viewModel.refreshSortState()
                viewModel.refreshCategoryState()
                viewModel.loadPromotions()
                Unit
            }

            14 -> {
                // Id 14 returns whatever launchTask returns for the stats load, rather than Unit.
                val viewModel = captured as StatusViewModel
                viewModel.launchTask(CoroutineStart.DEFAULT) { viewModel.loadStats() }
            }

            15 -> {
                // Id 15 adds an observer bound to this owner to its own lifecycle. Each invoke
                // adds another one.
                val owner = captured as ViewOwnerTag
                owner.lifecycle.addObserver(ViewOwnerObserver(owner))
                Unit
            }

            16 -> {
                // Id 16 returns the step after captured, and FIFTH wraps back to FIRST. The when
                // must list every step, so any new step needs a case here.
                when (captured as MyTreeStep) {
                    MyTreeStep.FIRST -> MyTreeStep.SECOND
                    MyTreeStep.SECOND -> MyTreeStep.THIRD
                    MyTreeStep.THIRD -> MyTreeStep.FOURTH
                    MyTreeStep.FOURTH -> MyTreeStep.FIFTH
                    MyTreeStep.FIFTH -> MyTreeStep.FIRST
                }
            }

            // Id 17 resets the login state.
            17 -> {
                (captured as LoginViewModel).resetState()
                Unit
            }

            // Id 18 navigates back.
            18 -> {
                (captured as LoginNavigator).navigateBack()
                Unit
            }

            else -> {
                (captured as Array<Any?>).iterator()
            }
        }
    }
}
