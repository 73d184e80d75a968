/*
 * Returns a byte budget as a fraction of the app's memory class, which is read again on each call.
 */
package app.cache3

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import kotlin.jvm.functions.Function0

class MemoryCacheSizeProvider(@JvmField val memoryFraction: Double, @JvmField val context: Context) : Function0<Long> {
    override fun invoke(): Long {
        // Falls back to 256 MB when the memory class can't be read.
        var memoryClass = 256
        try {
            val manager = context.getSystemService(ActivityManager::class.java)!!
            // Apps declaring a large heap get the larger memory class, otherwise the standard one.
            val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            memoryClass = if (isLargeHeap) manager.largeMemoryClass else manager.memoryClass
        } catch (e: Exception) {
            // ignored
        }
        // Memory class is in megabytes, so 256 with fraction 0.25 yields 67108864 bytes; the Long
        // factors keep the product from overflowing Int.
        val memoryClassBytes = memoryClass * 1024L * 1024L
        return (memoryFraction * memoryClassBytes.toDouble()).toLong()
    }
}
