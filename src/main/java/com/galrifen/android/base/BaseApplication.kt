package com.galrifen.android.base

import Jf.d_2
import Nh.b_2
import V3.c_2
import V3.e_2
import V3.w_2
import V3.x_2
import android.app.Application
import android.content.Context
import android.os.Build
import c1.f_2
import app.ui.compose3.j

class BaseApplication : Application(), x_2 {

    override fun a(context: Context): w_2 {
        val builder = Dc.w_2(this)
        builder.c = d_2.s(F7.i0_2(context, 3))
        builder.d = d_2.s(B5.g_2(this, 18))
        // Only the decoder list gets an entry; the other four lists reach e_2 empty.
        val firstComponents = ArrayList<Any>()
        val secondComponents = ArrayList<Any>()
        val thirdComponents = ArrayList<Any>()
        val fourthComponents = ArrayList<Any>()
        val decoderComponents = ArrayList<Any>()
        // Picks the decoder depending on the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decoderComponents.add(c_2(b4.a_2(), 1))
        } else {
            decoderComponents.add(c_2(b4.g_2(0), 1))
        }
        builder.e = e_2(
            j.u(firstComponents),
            j.u(secondComponents),
            j.u(thirdComponents),
            j.u(fourthComponents),
            j.u(decoderComponents)
        )
        return builder.k()
    }

    override fun onCreate() {
        super.onCreate()

        val appDeclaration = C5.d_2(this, 18)
        // Starts the global Koin application; it may only be started once
        synchronized(Lh.a_2.a) {
            val koinApplication = Jh.a_2()
            // The check runs inside the lock, so two concurrent callers cannot both pass it.
            if (Lh.a_2.b != null) {
                throw b_2("A Koin Application has already been started")
            }
            // The global is set before appDeclaration runs, so if that call throws, the slot stays
            // taken and a retry hits the exception above.
            Lh.a_2.b = koinApplication.a
            appDeclaration.invoke(koinApplication)
            koinApplication.a.q()
        }

        // Only Exception is caught: Errors still propagate, and the steps below run even after a
        // failure.
        try {
            wc.g_2.f(this)
        } catch (e: Exception) {
            // Initialization failures are ignored
        }

        q7.a_2.a = f_2(28)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
