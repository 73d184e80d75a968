/*
 * Builds four lookup tables that turn the ordinals of WorkManager's WorkInfo.State, BackoffPolicy,
 * NetworkType and OutOfQuotaPolicy into small fixed case numbers. Switches over these enums then
 * follow constant names rather than declaration order. Every table is filled once in the static
 * initializer, before any switch can read it.
 */
package app.analytics2;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public abstract class WorkEnumMappings {

    /**
     * Indexed by WorkInfo.State ordinal, from ENQUEUED as 1 up to CANCELLED as 6; any slot not
     * assigned stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;

    public static final int[] $SwitchMap$androidx$work$NetworkType;

    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        // The size comes from values() at run time rather than a fixed count, so a library with an
        // extra constant still gets a slot; for example, a seventh state would sit at index 6
        // holding 0.
        int[] states = new int[WorkInfo.State.values().length];
        try {
            // Each assignment is guarded on its own: if a constant is absent from the runtime
            // library, NoSuchFieldError is swallowed, that slot stays 0 and the remaining entries
            // are still filled.
            states[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            states[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            states[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            states[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            states[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            states[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$androidx$work$WorkInfo$State = states;
        // BackoffPolicy gets two cases, EXPONENTIAL as 1 and LINEAR as 2, with the same
        // per-constant guard.
        int[] backoffPolicies = new int[BackoffPolicy.values().length];
        try {
            backoffPolicies[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            backoffPolicies[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$androidx$work$BackoffPolicy = backoffPolicies;
        // NetworkType cases run 1 to 5 in the order listed; any constant not named here keeps 0.
        int[] networkTypes = new int[NetworkType.values().length];
        try {
            networkTypes[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            networkTypes[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            networkTypes[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            networkTypes[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            networkTypes[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused13) {
        }
        $SwitchMap$androidx$work$NetworkType = networkTypes;
        // OutOfQuotaPolicy maps running as a non-expedited request to 1 and dropping the request
        // to 2.
        int[] quotaPolicies = new int[OutOfQuotaPolicy.values().length];
        try {
            quotaPolicies[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            quotaPolicies[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError unused15) {
        }
        $SwitchMap$androidx$work$OutOfQuotaPolicy = quotaPolicies;
    }
}
