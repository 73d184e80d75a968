/*
 * Runs one view-model action chosen by kind when invoked without arguments. Kind 0 returns whether
 * getSelectedArea() gave null. Kind 1 launches SaveAddressCoroutine, and any other kind launches
 * DeleteAddressCoroutine, both with CoroutineStart.DEFAULT on the same view model.
 */
package app.myaddress.form;

import app.address2.AreaInfoResult;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLauncher
        implements Function0 {
    public final int kind;
    public final MyAddressManageViewModel viewModel;

    public ViewModelLauncher(MyAddressManageViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AreaInfoResult selectedArea = this.viewModel.getSelectedArea();
                // Returned as a boxed Boolean that is true when no area is selected. No coroutine
                // is launched for this kind.
                return selectedArea == null;
            case 1:
                MyAddressManageViewModel viewModel = this.viewModel;
                // The coroutine is built with the view model and null as its second argument, and
                // whatever launch returns is passed back.
                return viewModel.launch(CoroutineStart.DEFAULT, new SaveAddressCoroutine(viewModel, null));
        }
        // Reached for every kind other than 0 and 1, for example 2 or -1.
        MyAddressManageViewModel viewModel = this.viewModel;
        return viewModel.launch(CoroutineStart.DEFAULT, new DeleteAddressCoroutine(viewModel, null));
    }
}
