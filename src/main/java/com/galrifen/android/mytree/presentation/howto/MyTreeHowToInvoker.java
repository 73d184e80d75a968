/*
 * Zero-argument function bound to a view model and an action id. Id 0 sends NavigateUpAction and
 * id 1 sends AppSettings, each returning Unit. Any other id launches the tips load and returns
 * whatever launchLoadTips returns.
 */
package com.galrifen.android.mytree.presentation.howto;


import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class MyTreeHowToInvoker implements Function0 {
    public final int actionId;
    public final MyTreeHowToViewModel viewModel;

    public MyTreeHowToInvoker(MyTreeHowToViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.handleAction(NavigateUpAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleAction(AppSettings.INSTANCE);
                return Unit.INSTANCE;
            // MyTreeHowToViewModel casts this result to Job, so this branch has to keep returning
            // a Job.
            default:
                return LoadTipsCoroutineKt.launchLoadTips(this.viewModel);
        }
    }
}
