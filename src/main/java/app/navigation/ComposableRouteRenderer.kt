/*
 * Renders the body of each composable navigation destination, with kind choosing the screen. Each
 * call passes in the animation scope, the back-stack entry, the composer and a number. Routed
 * branches read their typed route from the entry and turn a null id into an empty string. Some
 * also decode a category-analytics JSON argument. They then remember a parameters object keyed on
 * those inputs, resolve a view model from the current ViewModelStoreOwner with it, and hand that
 * view model to the screen. The other branches draw fixed screens with no route arguments. Every
 * branch returns Unit.
 */
package app.navigation

import redemption.RedemptionCategoryAnalyticModel

import app.animation.AnimatedContentScope

import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
import com.galrifen.android.core.navigator.CouponDetailRoute
import com.galrifen.android.core.navigator.CouponRedemptionRoute
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import com.galrifen.android.core.navigator.PremiumAddressRoute
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.galrifen.android.core.navigator.PremiumRedemptionRoute
import com.galrifen.android.core.navigator.PremiumTransactionDetailRoute
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
import com.galrifen.android.core.navigator.RedemptionWebViewRoute
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.u1
import com.google.gson.Gson

import couponredemption.CouponRedemptionViewModel

import discope.ViewModelUtilsKt

import functions.Callable0
import functions.Callable4

import helpers.ComposableHelpers

import app.redemption3.RedemptionItemDetail

import androidx.navigation.NavBackStackEntry

import placeholder.PlaceholderKt

import pointhistory.PointHistoryTransactionViewModel

import premiumaddress.PremiumAddressViewModel

import premiumredemption.PremiumRedemptionViewModel

import privilegeredemption.PrivilegeRedemptionViewModel

import redemption.RedemptionViewModel

import app.redemption.ui.RedemptionDetailViewModel

import redemptionui.StaticScreensKt
import app.station.ui.StationScreensKt

import reflect.TypeReference

import resources.NoArgScreensKt
import resources.StringsKt

import routing.RouteDecoder

import R.ComposerCompanion
import androidx.compose.runtime.ComposerImpl

import transactiondetail.TransactionDetailViewModel

import transactionui.MenuItemsKt

import ui.ScreenComposables
import ui.ViewModelResolver

import vmsupport.ExtrasProvider

import webscreens.ScreensKt

import webview.WebViewScreenKt

/** Content of the composable navigation destinations, selected by [kind]. */
internal class ComposableRouteRenderer(@JvmField val kind: Int) : Callable4 {

    /**
     * p1 is cast to the animation scope, p2 to the back-stack entry, p3 to the composer and p4 to
     * a Number, so a caller passing other types gets a ClassCastException before anything is
     * drawn. Kinds 0 to 14 have their own branch, and any other value, negatives included, goes to
     * else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> { // PrivilegeDetailRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            // The key and route class go to the helper, and the cast fails if it returns a
            // different route type.
            val route = ComposableHelpers.route(composer, -109430740, PrivilegeDetailRoute::class.java, entry) as PrivilegeDetailRoute
            // A missing id becomes "", so the remembered parameters and the view model always
            // receive a non-null string.
            val id = route.id ?: ""
            val categoryArgument = (RouteDecoder.toRoute(entry, PrivilegeDetailRoute::class) as PrivilegeDetailRoute).categoryAnalyticJson
            // Both a null argument and JSON that Gson parses to null, such as an empty string or
            // the literal null, give a model with all three fields null. Malformed JSON throws
            // from fromJson and is not caught in this method.
            val categoryArgumentResult = if (categoryArgument == null) RedemptionCategoryAnalyticModel(null, null, null) else {
                categoryArgument.let {
                    // The anonymous TypeReference subclass keeps the generic type available to
                    // Gson at runtime.
                    Gson().fromJson<RedemptionCategoryAnalyticModel>(it, object : TypeReference<RedemptionCategoryAnalyticModel>() {}.type)
                        ?: RedemptionCategoryAnalyticModel(null, null, null)
                }
            }
            // Remembers the view-model parameters until the arguments change
            composer.startReplaceGroup(-1633490746)
            // Uses or rather than ||, so both changed calls always run. The composer records each
            // checked value, and skipping the second call would leave its slot out of step on the
            // next recomposition.
            val changed = composer.changed(id) or composer.changed(categoryArgumentResult)
            var settings = composer.rememberedValue()
            // On first composition rememberedValue returns the Empty marker, so a parameters
            // object is always built then. After that it is rebuilt only on change: moving from id
            // "a" to "b" with the same category creates a new CategoryParameters.
            if (changed || settings === ComposerCompanion.empty) {
                // Kind 3 builds the same class with 1 as its last argument instead of 0.
                settings = CategoryParameters(id, categoryArgumentResult, 0)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            // When no owner is found, checkNotNull throws IllegalStateException with this message,
            // so this screen needs a ViewModelStoreOwner above it in composition.
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                RedemptionDetailViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            // Closes the replace group opened above. The remembering and the view-model lookup
            // stay inside that group, and the screen call falls outside it.
            composer.end(false)
            ScreenComposables.redemptionDetailScreen(vm as RedemptionDetailViewModel, composer, 0)
            composer.end(false)
            Unit
        }
        // Follows kind 0, but the id is the only input, so there is one changed check and no JSON
        // decoding.
        1 -> { // BirthdayBonusTransactionDetailRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(
                composer, 1684749924, BirthdayBonusTransactionDetailRoute::class.java, entry
            ) as BirthdayBonusTransactionDetailRoute
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                // The second AppSettings argument differs by destination: 5 here, 6 for kind 2, 1
                // for kind 5, 2 for kind 9, 0 for kind 10, 3 for kind 13 and 4 for kind 14.
                settings = AppSettings(id, 5)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                TransactionDetailViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            // Kind 5 draws the same screen with false and the trailing ints 64, 1, where this
            // branch passes true with 70, 0.
            MenuItemsKt.transactionDetailScreen(true, vm as TransactionDetailViewModel, composer, 70, 0)
            composer.end(false)
            Unit
        }
        2 -> { // PremiumRedemptionRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, -816025083, PremiumRedemptionRoute::class.java, entry) as PremiumRedemptionRoute
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                settings = AppSettings(id, 6)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                PremiumRedemptionViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            // Kinds 2, 10 and 14 share this screen call. Each passes its own view model, one
            // string resolved here through stringResource, and two more resource ids. The two null
            // slots and the trailing 0, 48 are the same in all three.
            StationScreensKt.redemptionScreen(
                vm as RedemptionViewModel, StringsKt.stringResource(composer, 2131887160), 2131887159, 2131887158,
                null, null, composer, 0, 48
            )
            composer.end(false)
            Unit
        }
        3 -> { // PremiumDetailRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, 978158123, PremiumDetailRoute::class.java, entry) as PremiumDetailRoute
            val id = route.id ?: ""
            val categoryArgument = (RouteDecoder.toRoute(entry, PrivilegeDetailRoute::class) as PrivilegeDetailRoute).categoryAnalyticJson
            val categoryArgumentResult = if (categoryArgument == null) RedemptionCategoryAnalyticModel(null, null, null) else {
                categoryArgument.let {
                    Gson().fromJson<RedemptionCategoryAnalyticModel>(it, object : TypeReference<RedemptionCategoryAnalyticModel>() {}.type)
                        ?: RedemptionCategoryAnalyticModel(null, null, null)
                }
            }
            composer.startReplaceGroup(-1633490746)
            val changed = composer.changed(id) or composer.changed(categoryArgumentResult)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                // Same steps as kind 0, except CategoryParameters gets 1 as its last argument.
                settings = CategoryParameters(id, categoryArgumentResult, 1)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                RedemptionDetailViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            ScreenComposables.redemptionDetailScreen(vm as RedemptionDetailViewModel, composer, 0)
            composer.end(false)
            Unit
        }
        4 -> { // PremiumAddressRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, -1522623363, PremiumAddressRoute::class.java, entry) as PremiumAddressRoute
            // Here the route id holds a JSON-encoded RedemptionItemDetail rather than a plain id.
            // A null id gives a null arg, and malformed JSON throws from fromJson.
            val arg = route.id?.let {
                Gson().fromJson<RedemptionItemDetail>(it, object : TypeReference<RedemptionItemDetail>() {}.type)
            }
            val categoryArgument = (RouteDecoder.toRoute(entry, PrivilegeDetailRoute::class) as PrivilegeDetailRoute).categoryAnalyticJson
            val categoryArgumentResult = if (categoryArgument == null) RedemptionCategoryAnalyticModel(null, null, null) else {
                categoryArgument.let {
                    Gson().fromJson<RedemptionCategoryAnalyticModel>(it, object : TypeReference<RedemptionCategoryAnalyticModel>() {}.type)
                        ?: RedemptionCategoryAnalyticModel(null, null, null)
                }
            }
            composer.startReplaceGroup(-1633490746)
            // arg is checked with changedInstance, which compares by reference, while the category
            // model is checked with changed, which compares by equality.
            val changed = composer.changedInstance(arg) or composer.changed(categoryArgumentResult)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                // AddressParameters takes 0 first, then the parsed detail, which may be null, and
                // then the category model.
                settings = AddressParameters(0, arg, categoryArgumentResult)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                PremiumAddressViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            A1_2.i(vm as PremiumAddressViewModel, composer, 0)
            composer.end(false)
            Unit
        }
        5 -> { // PremiumTransactionDetailRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(
                composer, 271555844, PremiumTransactionDetailRoute::class.java, entry
            ) as PremiumTransactionDetailRoute
            val id = route.id ?: ""
            // The id-only branches share this group key, and each builds AppSettings with its own
            // number.
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                settings = AppSettings(id, 1)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                TransactionDetailViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            MenuItemsKt.transactionDetailScreen(false, vm as TransactionDetailViewModel, composer, 64, 1)
            composer.end(false)
            Unit
        }
        6 -> {
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            // Branches with no route arguments open a replace group, draw a fixed screen and close
            // the group. They resolve no view model and remember nothing.
            composer.startReplaceGroup(-1517192650)
            PlaceholderKt.content(composer, 0)
            composer.end(false)
            Unit
        }
        7 -> {
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            composer.startReplaceGroup(276992757)
            StaticScreensKt.content(composer, 0)
            composer.end(false)
            Unit
        }
        8 -> {
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            composer.startReplaceGroup(2071177916)
            u1.o(composer, 0)
            composer.end(false)
            Unit
        }
        9 -> { // PointHistoryTransactionRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(
                composer, -429597122, PointHistoryTransactionRoute::class.java, entry
            ) as PointHistoryTransactionRoute
            // As in the other routed branches, a null id is passed on as "".
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                settings = AppSettings(id, 2)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                PointHistoryTransactionViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            V1_2.e(vm as PointHistoryTransactionViewModel, composer, 8)
            composer.end(false)
            Unit
        }
        10 -> { // CouponRedemptionRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, 1343617910, CouponRedemptionRoute::class.java, entry) as CouponRedemptionRoute
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                // Coupon redemption pairs AppSettings number 0 with CouponRedemptionViewModel,
                // drawn by the shared redemptionScreen call described at kind 2.
                settings = AppSettings(id, 0)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                CouponRedemptionViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            StationScreensKt.redemptionScreen(
                vm as RedemptionViewModel, StringsKt.stringResource(composer, 2131886346), 2131886345, 2131887102,
                null, null, composer, 0, 48
            )
            composer.end(false)
            Unit
        }
        11 -> { // RedemptionWebViewRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, 1364583604, RedemptionWebViewRoute::class.java, entry) as RedemptionWebViewRoute
            // The id, or "" when null, goes straight to the web-view screen. No parameters are
            // remembered and no view model is resolved in this branch.
            WebViewScreenKt.content(route.id ?: "", composer, 0)
            composer.end(false)
            Unit
        }
        12 -> {
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            composer.startReplaceGroup(-1136200610)
            ScreensKt.content(null, composer, 0)
            composer.end(false)
            Unit
        }
        13 -> { // CouponDetailRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, -1197024284, CouponDetailRoute::class.java, entry) as CouponDetailRoute
            // Shares RedemptionDetailViewModel and its screen with kinds 0 and 3. Its parameters
            // come from AppSettings with the id alone, so no category JSON is decoded.
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                settings = AppSettings(id, 3)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                RedemptionDetailViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            ScreenComposables.redemptionDetailScreen(vm as RedemptionDetailViewModel, composer, 0)
            composer.end(false)
            Unit
        }
        14 -> { // PrivilegeRedemptionRoute
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            val route = ComposableHelpers.route(composer, 597168098, PrivilegeRedemptionRoute::class.java, entry) as PrivilegeRedemptionRoute
            val id = route.id ?: ""
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(id)
            var settings = composer.rememberedValue()
            if (changed || settings === ComposerCompanion.empty) {
                settings = AppSettings(id, 4)
                composer.updateRememberedValue(settings)
            }
            val parameters = settings as Callable0
            val ctx2 = checkNotNull(ComposableHelpers.viewModelStoreOwner(composer, false, -1614864554, composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val extras = ExtrasProvider.defaultExtras(ctx2, composer)
            val scope = ViewModelUtilsKt.currentScope(composer)
            val vm = ViewModelResolver.resolveViewModel(
                PrivilegeRedemptionViewModel::class, ctx2.viewModelStore, extras, null, scope, parameters
            )
            composer.end(false)
            // The last resource id, 2131887102, is the same value kind 10 passes in that position.
            StationScreensKt.redemptionScreen(
                vm as RedemptionViewModel, StringsKt.stringResource(composer, 2131887170), 2131887169, 2131887102,
                null, null, composer, 0, 48
            )
            composer.end(false)
            Unit
        }
        else -> {
            // Reached for every kind not matched above and draws the screen that takes no
            // arguments.
            val ctx = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as ComposerImpl
            ComposableHelpers.checkArgs(p4 as Number, ctx, "\$this\$composable", entry, "it")
            composer.startReplaceGroup(-1903628423)
            NoArgScreensKt.content(composer, 0)
            composer.end(false)
            Unit
        }
    }
}
