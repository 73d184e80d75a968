/*
 * Wraps a builder lambda with u_2 as its receiver and offers six named presets, each of which is
 * an empty block.
 */
package app.challenge.navigation

import g3.u_2

class ChallengeNavOptions(
    val navOptions: u_2.() -> Unit,
) {

    companion object {
        val DEFAULT = ChallengeNavOptions  {  }

        val SECONDARY = ChallengeNavOptions {  }

        val TERTIARY = ChallengeNavOptions {  }

        val QUATERNARY = ChallengeNavOptions {  }

        val QUINARY = ChallengeNavOptions {  }

        val SENARY = ChallengeNavOptions {  }
    }
}
