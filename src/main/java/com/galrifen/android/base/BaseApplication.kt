/*
 * Sets up process-wide services when the app starts: Coil's shared image loader and the Koin
 * dependency container. Coil asks for the loader through SingletonImageLoader.Factory. It gets one
 * with a memory cache, a disk cache under the app cache directory and a single decoder chosen by
 * API level. onCreate prepares the Koin declaration, registers a new Koin application globally
 * under a lock, then loads modules and creates eager singletons, in that order.
 */
package com.galrifen.android.base

import address.addressModules
import app.challenge.challengeModules
import home.homeModules
import oilprice.oilPriceModules
import android.app.Application
import android.content.Context
import android.os.Build
import app.core.modules.appModule
import notification.notificationModules
import account.accountModules
import stationmap.stationMapModules
import redemption.redemptionModules
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.StaticImageDecoder
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toOkioPath
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

open class BaseApplication : Application(), SingletonImageLoader.Factory {

    /**
     * Coil calls this when its singleton loader is first needed. The loader is built from the
     * application itself, while the memory cache takes its size from the context that is passed
     * in.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(this)
        // The memory cache is capped at a quarter of the memory budget Coil works out for the app.
        builder.memoryCache { MemoryCache.Builder().maxSizePercent(context, 0.25).build() }
        // The disk cache lives in an image_cache folder inside the app cache directory, so the
        // system may clear it.
        builder.diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache").toOkioPath()).build() }
        // Each device gets exactly one decoder: StaticImageDecoder from API 28 up,
        // BitmapFactoryDecoder below that.
        val decoderComponents = ComponentRegistry.Builder()
        // Picks the decoder depending on the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decoderComponents.add(StaticImageDecoder.Factory())
        } else {
            decoderComponents.add(BitmapFactoryDecoder.Factory())
        }
        builder.components(decoderComponents.build())
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()

        // Only a lambda is built here, and no module is loaded until it is applied to the Koin
        // application inside the lock below.
        val appDeclaration: KoinAppDeclaration = {
            androidContext(this@BaseApplication)
            modules(listOf(appModule, homeModules, oilPriceModules, addressModules, stationMapModules, challengeModules) + notificationModules + accountModules + redemptionModules + reward.rewardModules + app.di.OfferModule.module + app.di5.DiModule.module + di.DataModule.dataModule + di.RepositoryModule.repositoryModule)
        }
        // Starts the global Koin application; it may only be started once
        synchronized(GlobalContext) {
            val koinApplication = KoinApplication.init()
            // A second start in the same process throws instead of replacing the container that is
            // already running.
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // The application is registered globally before modules load, so they load into the
            // instance GlobalContext already returns.
            GlobalContext.startKoin(koinApplication)
            appDeclaration.invoke(koinApplication)
            // This must follow module loading, or no createdAtStart definitions would exist yet to
            // instantiate.
            koinApplication.createEagerInstances()
        }

        try {
            // wc.g_2.f(this): an obfuscated library start call that names no served library

        } catch (e: Exception) {
            // Initialization failures are ignored
        }

        // q7.a_2.a = f_2(28): an obfuscated library setting that names no served library
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
