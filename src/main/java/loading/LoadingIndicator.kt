package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The busy spinner shown over a screen while a request runs. */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator()
}
