package app.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's started Koin (BaseApplication starts it). */
fun getKoinApp(): Koin = GlobalContext.get()
