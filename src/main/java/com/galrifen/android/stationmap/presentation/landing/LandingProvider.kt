/*
 * Each call builds the value for its kind, mostly as a new instance, so any caching is left to the
 * caller. Kind 8 returns the field h4.c_2.a, and kinds 4 and 12 return Unit. Unmatched kinds,
 * negative or above 21, throw IllegalStateException with the message below.
 */
package com.galrifen.android.stationmap.presentation.landing

import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.ServiceConfigurationError
import okhttp3.OkHttpClient

// Creates the value selected by kind
class LandingProvider(val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Kinds 0 and 3, 5, 17 and 19, 6 and 7, and 13 and 14 build equal starting values.
        0 -> R.e0_2(0)
        1 -> b2.c_2.x(false)
        2 -> LinkedHashMap<Any?, Any?>()
        3 -> R.e0_2(0)
        4 -> {
            // Read only to initialise its holder
            ea.l_2.a
            Unit
        }
        5 -> R.b_2.u(false)
        6 -> R.b_2.u(null)
        7 -> R.b_2.u(null)
        8 -> h4.c_2.a
        9 -> androidx.lifecycle.c0_2()
        10 -> {
            val builder = F3.h_2(1)
            builder.a(j3.b_2::class, g3.x_2(22))
            builder.b()
        }
        11 -> k4.b_2(OkHttpClient())
        12 -> Unit
        13 -> R.d0_2(0f)
        14 -> R.d0_2(0f)
        15 -> {
            // Any failure while building the listed services is rethrown as
            // ServiceConfigurationError, keeping the original message and cause.
            val iterator = try {
                Arrays.asList(k4.c_2()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ye.j.u(Sg.l_2.s(Sg.l_2.p(iterator)))
        }
        16 -> {
            val iterator = try {
                Arrays.asList<q4.b_2>(c4.b_2(), o4.a_2()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ye.j.u(Sg.l_2.s(Sg.l_2.p(iterator)))
        }
        17 -> R.b_2.u(false)
        18 -> R.b_2.u("")
        19 -> R.b_2.u(false)
        20 -> ArrayList<Any?>()
        21 -> wg.m_2.h0(wg.m_2.m0(MyTreeStep.entries), u8.h_2())
        else -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
    }
}
