/*
 * Renders the address management screen for three navigation routes. Each route's optional JSON
 * payload is decoded into a starting UserAddress. That address and the matching screen mode go to
 * a Koin-supplied MyAddressManageViewModel, which AddressManageContent then draws.
 */
package app.myaddress

import androidx.compose.runtime.Composable
import app.address2.UserAddress
import app.compose.util.AddressManageContent
import app.myaddress.form.MyAddressManageViewModel
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import com.galrifen.android.core.navigator.AddAddressRoute
import com.galrifen.android.core.navigator.EditMainAddressRoute
import com.galrifen.android.core.navigator.EditSubAddressRoute
import com.google.gson.Gson
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * kind picks the type of the route the graph decoded: 0 for ADD, 1 for EDIT_MAIN, and any other
 * value falls to EDIT_SUB.
 */
enum class AddressRouteScreens(private val kind: Int) {
    ADD(0),
    EDIT_MAIN(1),
    EDIT_SUB(2);

    /**
     * The route must be the class that matches this entry, because each branch casts it directly
     * and a mismatch throws ClassCastException.
     */
    @Composable
    operator fun invoke(route: Any) {
        when (kind) {
            0 -> {
                val payload = (route as AddAddressRoute).data
                // A null payload skips decoding, so the view model receives a null initial
                // address.
                val initial = payload?.let {
                    Gson().fromJson<UserAddress>(it, AddressListSupplier().type)
                }
                // parametersOf hands over the screen mode first and the decoded address second, in
                // that order.
                val viewModel = koinViewModel<MyAddressManageViewModel> { parametersOf(MyAddressManageScreenMode.ADD, initial) }
                AddressManageContent(viewModel)
            }
            1 -> {
                val payload = (route as EditMainAddressRoute).data
                val initial = payload?.let {
                    Gson().fromJson<UserAddress>(it, MainAddressSupplier().type)
                }
                val viewModel = koinViewModel<MyAddressManageViewModel> { parametersOf(MyAddressManageScreenMode.EDIT_MAIN_ADDRESS, initial) }
                AddressManageContent(viewModel)
            }
            else -> {
                val payload = (route as EditSubAddressRoute).data
                val initial = payload?.let {
                    Gson().fromJson<UserAddress>(it, SubAddressSupplier().type)
                }
                val viewModel = koinViewModel<MyAddressManageViewModel> { parametersOf(MyAddressManageScreenMode.EDIT_SUB_ADDRESS, initial) }
                AddressManageContent(viewModel)
            }
        }
    }
}
