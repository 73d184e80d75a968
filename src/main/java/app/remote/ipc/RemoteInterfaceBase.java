/*
 * Base for binder client proxies: it keeps the remote binder, the interface descriptor written at
 * the head of each outgoing parcel, and a kind value. A caller builds a request with
 * newInterfaceParcel, writes its arguments and passes the parcel to one of the transact methods,
 * which send and recycle it. The two-way variants also obtain a reply parcel and check it for a
 * remote exception. They then either return the reply to the caller or recycle it.
 */
package app.remote.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceBase implements IInterface {
    public final IBinder binder;

    public final String descriptor;
    /**
     * Value tested by the switches in asBinder and newInterfaceParcel, whose branches behave the
     * same for every kind.
     */
    public final int kind;

    public RemoteInterfaceBase(IBinder iBinder, String str, int i) {
        this.kind = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.binder;
        }
        return this.binder;
    }

    /**
     * Returns a fresh parcel already headed with the descriptor for the receiving side to check;
     * the caller owns it until a transact method recycles it.
     */
    public final Parcel newInterfaceParcel() {
        switch (this.kind) {
            case 0:
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(this.descriptor);
                return parcelObtain;
            default:
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(this.descriptor);
                return parcelObtain2;
        }
    }

    /**
     * Makes a synchronous call with the given code and returns the reply, which the caller must
     * recycle. The request parcel is recycled in every case. If readException throws a runtime
     * exception for a remote error, the reply is recycled before the exception is thrown on.
     */
    public Parcel transactForResult(int i, Parcel parcelData) throws RemoteException {
        Parcel parcelReply = Parcel.obtain();
        try {
            this.binder.transact(i, parcelData, parcelReply, 0);
            parcelReply.readException();
            return parcelReply;
        } catch (RuntimeException th) {
            parcelReply.recycle();
            throw th;
        } finally {
            parcelData.recycle();
        }
    }

    // Sends transaction code 2 as a one-way call without a reply parcel.
    public void transactOneway(Parcel parcelData) throws RemoteException {
        try {
            this.binder.transact(2, parcelData, null, 1);
        } finally {
            parcelData.recycle();
        }
    }

    /**
     * Same steps as transactForResult: the request is always recycled, and the reply is either
     * returned to the caller or recycled on a runtime failure.
     */
    public Parcel transactWithReply(int i, Parcel parcelData) throws RemoteException {
        Parcel parcelReply = Parcel.obtain();
        try {
            this.binder.transact(i, parcelData, parcelReply, 0);
            parcelReply.readException();
            return parcelReply;
        } catch (RuntimeException th) {
            parcelReply.recycle();
            throw th;
        } finally {
            parcelData.recycle();
        }
    }

    /**
     * Like the reply-returning calls, but the reply is discarded: both parcels are recycled in the
     * finally block. Any throwable, RemoteException included, is rethrown unchecked, so the method
     * needs no throws clause.
     */
    public void transactVoid(int i, Parcel parcelData) {
        try {
            Parcel parcelReply = Parcel.obtain();
            try {
                this.binder.transact(i, parcelData, parcelReply, 0);
                parcelReply.readException();
            } finally {
                parcelData.recycle();
                parcelReply.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
