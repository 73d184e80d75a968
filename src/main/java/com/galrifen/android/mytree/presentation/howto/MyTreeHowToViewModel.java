/*
 * Holds the screen's Compose state and runs two loads. The constructor launches a stats load and
 * then starts the tips job through a MyTreeHowToInvoker with id 2. handleAction navigates up for
 * NavigateUpAction. For AppSettings it cancels the current job and starts a fresh tips load in its
 * place.
 */
package com.galrifen.android.mytree.presentation.howto;

import app.session.SessionViewModel;

import stats.FuelCache;


import app.data.FuelPriceRepository;


import app.navigation2.NavigationHandler;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

import uistate.IdleState;

public final class MyTreeHowToViewModel extends SessionViewModel {
    // Named apart from SessionViewModel's repository (the navigator), which Kotlin readers would see instead.
    public final FuelPriceRepository tipsRepository;
    public final FuelCache statsCache;
    /**
     * All five states use structural equality, so writing an equal value does not notify readers.
     * Loading starts false, tips starts idle, and the three numeric states start null.
     */
    public final MutableState loadingState;
    public final MutableState tipsState;
    public final MutableState treeCount;
    public final MutableState co2Delta;
    public final MutableState totalCo2;
    public final MyTreeHowToInvoker jobStarter;
    public Job job;

    public MyTreeHowToViewModel(FuelPriceRepository repository, FuelCache statsCache) {
        this.tipsRepository = repository;
        this.statsCache = statsCache;
        this.loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.tipsState = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.treeCount = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.co2Delta = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.totalCo2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // The stats load's return value is discarded, so it is never stored in job and
        // handleAction never cancels it.
        LoadStatsCoroutineKt.launchLoadStats(this);
        this.jobStarter = new MyTreeHowToInvoker(this, 2);
        // Id 2 falls to the invoker's default branch and returns the job from launchLoadTips.
        // Calling start() has no effect on a job that is already running.
        this.job = (Job)this.jobStarter.invoke();
        this.job.start();
    }

    /**
     * A null action, or any action other than the two handled types, throws
     * NoWhenBranchMatchedException.
     */
    public final void handleAction(UiComponents action) {
        // The base class's repository is cast to NavigationHandler; any other type there throws
        // ClassCastException.
        if (action instanceof NavigateUpAction) {
            ((NavigationHandler)getRepository()).navigateUp();
        }
        else if (action instanceof AppSettings) {
            // The previous job is cancelled before its reference is overwritten, so it is not left
            // running untracked.
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }

            MyTreeHowToInvoker starter = this.jobStarter;
            Job newJob;
            // newJob is null only when jobStarter is null; in that case job is cleared and nothing
            // new starts.
            if (starter != null) {
                newJob = (Job)starter.invoke();
            }
            else {
                newJob = null;
            }

            this.job = newJob;
            if (newJob != null) {
                newJob.start();
            }
        }
        else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
