package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.account.AddressInfoCallback
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.profile.RequestUpdateGetPromotion
import kotlinx.coroutines.launch
import login.LoginGate
import org.koin.compose.koinInject
import uistate.Success

/**
 * The member's profile (ProfileRoute): the profile fetched from the backend through [LoginGate]; the
 * same-price switch saves the choice ([AddressInfoCallback]) and the profile is fetched again.
 */
@Composable
fun ProfileScreen() {
    val profiles = koinInject<LoginGate>()
    val promotions = koinInject<AddressInfoCallback>()
    val scope = rememberCoroutineScope()
    val version = remember { mutableIntStateOf(0) }
    val profile by produceState<UserProfileEntity?>(null, version.intValue) { value = (profiles.getUserProfile(true) as? Success)?.data }
    profile?.let {
        Column(Modifier.padding(16.dp)) {
            Text(it.fullName)
            Text("Member no. ${it.memberNo}")
            Text("Phone ${it.mobileNo}")
            Text("Email ${it.email}")
            Text("Birthday ${it.birthday}")
            it.totalPoints?.let { points -> Text("$points points") }
            Row {
                Text("Same price offers", Modifier.weight(1f))
                Switch(it.isSamePrice, { checked ->
                    scope.launch { if (promotions.updatePromotion(RequestUpdateGetPromotion(checked)) is Success) version.intValue++ }
                }, Modifier.testTag("profile_same_price"))
            }
        }
    }
}
