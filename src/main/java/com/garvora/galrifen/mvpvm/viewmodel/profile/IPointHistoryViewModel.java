/*
 * Read-only contract for one point history row.
 */
package com.garvora.galrifen.mvpvm.viewmodel.profile;

public interface IPointHistoryViewModel {
    long date();
    String detail();
    int score();
    int remainingScore();

}
