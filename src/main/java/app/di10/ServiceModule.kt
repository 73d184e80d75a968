/*
 * Registers a Koin factory that builds EmergencyCallRepositoryImpl from five dependencies resolved
 * out of the container.
 */
package app.di10

import app.emergency.EmergencyCallRepository
import app.emergency.EmergencyCallRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

object ServiceModule {
    val module: Module = module {
        // Each get() is resolved by type, so every parameter needs a matching definition in a
        // loaded module.
        factory<EmergencyCallRepository> {
            EmergencyCallRepositoryImpl(
                emergencyCallApiService = get(),
                authManager = get(),
                authEventManger = get(),
                cacheDataStore = get(),
                localModelCacheManager = get()
            )
        } withOptions {
            createdAtStart()
        }
    }
}
