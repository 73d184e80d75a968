/*
 * A no-argument action on a HomeViewModel. Variant 0 asks the view model's navigator to open an
 * external store page, and any other variant hides the rate-app dialog by setting
 * rateAppDialogVisible to false.
 */
package app.home;

import app.navigation2.NavigateDestination;
import app.navigation2.NavigationHandler;
import androidx.navigation.Navigator;

import com.galrifen.android.core.navigator.NavigateType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RateAppAction implements Function0 {
    public final int variant;
    public final HomeViewModel viewModel;

    public RateAppAction(HomeViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // opens the app's store page
                Navigator navigator = this.viewModel.getNavigator();
                // NavigateType.EXTERNAL marks the destination to be opened outside the app, and
                // the cast that follows requires getNavigator to return a NavigationHandler.
                NavigateDestination destination = new NavigateDestination("https://appgallery.huawei.com/app/YOUR_APP_ID", NavigateType.EXTERNAL, false,
                        12);
                ((NavigationHandler) navigator).navigate(destination);
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel viewModel = this.viewModel;
                // This only changes the visibility state and records nothing about whether the
                // user rated the app.
                Boolean hidden = Boolean.FALSE;
                viewModel.rateAppDialogVisible.setValue(hidden);
                return Unit.INSTANCE;
            }
        }
    }
}
