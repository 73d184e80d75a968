/*
 * Wraps one of four deferred lookups in a Callable. The lookup is chosen by kind and uses the
 * receiver and argument given at construction: a database flag check, two lookups through a C0_2
 * receiver, and a consent-gated instance-id read through an N1_2 receiver. The casts in call
 * depend on kind, so each kind must be paired with matching receiver and argument types, or call
 * throws ClassCastException.
 */
package app.analytics2;

import app.parcel.SectionGridContent;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.C0_2;
import com.google.android.gms.measurement.internal.F0_2;
import com.google.android.gms.measurement.internal.N1_2;
import com.google.android.gms.measurement.internal.U1_2;
import com.google.android.gms.measurement.internal.zzjw;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    /**
     * For kind 0 the argument's t() runs in place of the superclass finalizer; every other kind
     * falls through to it.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((r3.o_2) this.argument).t();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 yields TRUE only when the query returns a row whose first column is
                // non-zero. An empty cursor yields FALSE, and the finally block closes the cursor
                // on both paths and when an exception is thrown.
                Cursor cursor = ((RedemptionOtpViewModel) this.receiver).database.m((r3.o_2) this.argument);
                try {
                    return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            case 1:
                C0_2 caller = (C0_2) this.receiver;
                caller.a.j();
                com.google.android.gms.measurement.internal.p_2 storage = caller.a.d;
                N1_2.L(storage);
                // Kind 1 returns what storage finds for the argument string, after storage has
                // been passed to N1_2.L.
                return storage.P((String) this.argument);
            case 2:
                C0_2 source = (C0_2) this.receiver;
                source.a.j();
                Bundle bundle = source.a.d0(((U1_2) this.argument).b);
                // Kind 2 wraps the bundle fetched for the argument's b field in a new result
                // object.
                return new com.google.android.gms.measurement.internal.k_2(bundle);
            default:
                String id = ((U1_2) this.argument).b;
                SectionGridContent.addressForm(id);
                N1_2 service = (N1_2) this.receiver;
                F0_2 consent = service.n0(id);
                zzjw consentType = zzjw.ANALYTICS_STORAGE;
                // Two checks must both grant analytics storage: the stored consent for this id and
                // the consent built from the argument's v field. If either denies it, a message is
                // logged and null is returned instead of an id.
                if (!consent.k(consentType) || !F0_2.e(100, ((U1_2) this.argument).v).k(consentType)) {
                    service.b().p.a("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return service.f0((U1_2) this.argument).d();
        }
    }

    public AnalyticsCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }
}
