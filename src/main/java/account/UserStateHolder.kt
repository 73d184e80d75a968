package account

import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in member's state as the app holds it in memory; null once nobody is signed in. */
class UserStateHolder {
    val state = MutableStateFlow<Any?>(null)
}
