/*
 * Supplies the current thread's ThreadLocalRandom whenever a Random is requested.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
	override fun provideRandom(): Random = ThreadLocalRandom.current()
}
