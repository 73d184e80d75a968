package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tier.UserProfileEntity
import login.LoginGate
import org.koin.compose.koinInject
import uistate.Success

/** The member's profile (ProfileRoute): the profile fetched from the backend through [LoginGate]. */
@Composable
fun ProfileScreen() {
    val profiles = koinInject<LoginGate>()
    val profile by produceState<UserProfileEntity?>(null) { value = (profiles.getUserProfile(true) as? Success)?.data }
    profile?.let {
        Column(Modifier.padding(16.dp)) {
            Text(it.fullName)
            Text("Member no. ${it.memberNo}")
            Text("Phone ${it.mobileNo}")
            Text("Email ${it.email}")
            Text("Birthday ${it.birthday}")
            it.totalPoints?.let { points -> Text("$points points") }
        }
    }
}
