/*
 * Builds the object that one of CacheModule's lazy fields holds, chosen by index. Indexes 0–5 pair
 * the module's base CacheValidUseCase with its store, and 6–11 pair its helper clock with the
 * store. Index 12 wraps the store alone, 13 builds a ParcelHolder, and any other index builds a
 * CacheValidUseCase from the clock and the store. Because the branches read the module's
 * getBaseCache and getStore, running one provider can first start the initializers of those two
 * shared lazy values.
 */
package app.cache

import app.cache2.CacheValidUseCaseHolderE
import app.cache2.ClockCacheRepositoryHolderL
import app.cache2.CacheValidUseCaseHolderF
import app.cache2.CacheRepositoryHolder
import app.cache2.CacheValidUseCase
import app.cache2.CacheValidUseCaseHolderG
import app.cache2.ClockCacheRepositoryHolderK
import app.cache2.ClockCacheRepositoryHolderN
import app.cache2.ClockCacheRepositoryHolderM
import app.cache2.CacheValidUseCaseHolderD
import app.cache2.CacheValidUseCaseHolderC
import app.cache2.CacheValidUseCaseHolderB
import app.cache2.ClockCacheRepositoryHolderI
import app.cache2.ClockCacheRepositoryHolderJ
import app.parcel.ParcelHolder

// Builds the cache component selected by index; used as a lazy initializer in CacheModule.
class CacheProvider(
    private val owner: CacheModule,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Index 14 reaches else and needs only getStore, so building the base use case never calls
        // getBaseCache and cannot reenter its own lazy initializer.
        return when (index) {
            0 -> {
                // getBaseCache is evaluated before getStore, so when neither exists yet, the base
                // use case and the store inside it are created first.
                CacheValidUseCaseHolderB(owner.getBaseCache(), owner.getStore())
            }

            1 -> {
                CacheValidUseCaseHolderC(owner.getBaseCache(), owner.getStore())
            }

            2 -> {
                CacheValidUseCaseHolderD(owner.getBaseCache(), owner.getStore())
            }

            3 -> {
                CacheValidUseCaseHolderE(owner.getBaseCache(), owner.getStore())
            }

            4 -> {
                CacheValidUseCaseHolderF(owner.getBaseCache(), owner.getStore())
            }

            5 -> {
                CacheValidUseCaseHolderG(owner.getBaseCache(), owner.getStore())
            }

            6 -> {
                ClockCacheRepositoryHolderI(owner.helper, owner.getStore())
            }

            7 -> {
                ClockCacheRepositoryHolderJ(owner.helper, owner.getStore())
            }

            8 -> {
                ClockCacheRepositoryHolderK(owner.helper, owner.getStore())
            }

            9 -> {
                ClockCacheRepositoryHolderL(owner.helper, owner.getStore())
            }

            10 -> {
                ClockCacheRepositoryHolderM(owner.helper, owner.getStore())
            }

            11 -> {
                ClockCacheRepositoryHolderN(owner.helper, owner.getStore())
            }

            12 -> {
                CacheRepositoryHolder(owner.getStore())
            }

            13 -> {
                // The store is resolved (initializing it) even though the holder does not take it.
                owner.getStore()
                ParcelHolder(10)
            }

            else -> {
                CacheValidUseCase(owner.helper, owner.getStore())
            }
        }
    }
}
