/*
 * Holds two ints fixed at construction, five SparseArrays created empty up front so they are never
 * null, and two non-final slots, a StoreHandler and an S0_2, that start null and can be set later.
 */
package util.sparse;

import J.S0_2;

import android.util.SparseArray;

public final class SparseStore {
    public final int first;
    public final int second;
    public final SparseArray sparseArrayA;
    public final SparseArray sparseArrayB;
    public final SparseArray sparseArrayC;
    public final SparseArray sparseArrayD;
    public final SparseArray sparseArrayE;
    public StoreHandler handler;
    public S0_2 holder;

    public SparseStore(int first, int second) {
        this.first = first;
        this.second = second;
        this.sparseArrayA = new SparseArray();
        this.sparseArrayB = new SparseArray();
        this.sparseArrayC = new SparseArray();
        this.sparseArrayD = new SparseArray();
        this.sparseArrayE = new SparseArray();
    }
}
