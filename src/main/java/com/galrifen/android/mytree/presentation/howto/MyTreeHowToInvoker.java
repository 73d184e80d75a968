package com.galrifen.android.mytree.presentation.howto;


import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

/**
 * Runs one action chosen by actionId: 0 navigates up, 1 sends AppSettings, and any other value
 * creates the tips loading job.
 */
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
                MyTreeHowToViewModel viewModel = this.viewModel;
                UiComponents handleAction = NavigateUpAction.INSTANCE;
                viewModel.handleAction(handleAction);
                return Unit.INSTANCE;
            case 1:
                MyTreeHowToViewModel viewModel2 = this.viewModel;
                UiComponents handleAction2 = AppSettings.INSTANCE;
                viewModel2.handleAction(handleAction2);
                return Unit.INSTANCE;
            default:
                MyTreeHowToViewModel viewModel3 = this.viewModel;
                // With LAZY the returned job stays idle until start() is called, which the view
                // model does after storing it.
                return LoadTipsCoroutineKt.launchLoadTips(viewModel3);
        }
    }
}
