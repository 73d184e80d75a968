package com.garvora.galrifen.mvpvm.viewmodel.profile;

/**
 * Chainable holder for one point-history row. The numbers read as 0 and detail as null until set.
 * No relation between score and remainingScore is checked.
 */
public class PointHistoryViewModel implements IPointHistoryViewModel {

    private long mDate;
    private String mDetail;
    private int mScore;
    private int mRemainingScore;

    public PointHistoryViewModel date(long date) {
        mDate = date;
        return this;
    }

    public PointHistoryViewModel detail(String detail) {
        mDetail = detail;
        return this;
    }

    public PointHistoryViewModel score(int score) {
        mScore = score;
        return this;
    }

    public PointHistoryViewModel remainingScore(int remainingScore) {
        mRemainingScore = remainingScore;
        return this;
    }

    @Override
    public long date() {
        return mDate;
    }

    @Override
    public String detail() {
        return mDetail;
    }

    @Override
    public int score() {
        return mScore;
    }

    @Override
    public int remainingScore() {
        return mRemainingScore;
    }
}
