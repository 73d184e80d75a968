/*
 * Loads the logged-in member's transaction list and reports the outcome to the model-manager
 * listener. request() reports not-found when no user is logged in; otherwise it builds and sends a
 * member transaction API request. The reply arrives in onApiResponse, which sorts the entries,
 * keeps those with a non-zero point, amount or quantity field, and drops cancelled pairs before
 * reporting success. A failed reply is passed on with its error code and message. mRequest holds
 * the request in flight so stopRequest can stop it.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;
import android.text.TextUtils;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.member.GetMemberTransactionApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.page.profile.injection.TransactionRecentComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class TransactionModelManager extends IBaseModelManager implements IApiRequest.OnApiResponseListener {

    /**
     * Doubles as the source key matched by isSource and as the tag reported to the listener.
     */
    private static final String TAG = "TransactionModelManager";

    private GetMemberTransactionApiRequest mRequest;
    private GetMemberTransactionApiRequest.Builder mBuilder;

    public TransactionModelManager(Context context) {
        super(context);
    }

    @Override
    public boolean isSource(String source) {
        return TAG.equalsIgnoreCase(source);
    }

    @Override
    public void request() {
        if (!User.isLogin()) {
            getOnModelManagerListener().onModelNotFound(TAG);
        } else {
            // The builder is made once, so the card number and token read on the first call are
            // reused by every later call.
            if (mBuilder == null) {
                mBuilder = new GetMemberTransactionApiRequest.Builder(getContext())
                        .searchVal(User.getCurrentUser().memberCardNumber())
                        .token(AuthenManager.getInstance().getToken())
                        .setOnApiResponseListener(this);
            }
            mRequest = mBuilder.build();
            mRequest.request();
        }
    }

    @Override
    public void stopRequest() {
        if (mRequest != null) {
            mRequest.stopRequest();
        }
    }

    @Override
    public void onApiResponse(IApiResponse resp) {
        // Cleared first so that stopRequest has nothing to stop once a reply has arrived.
        mRequest = null;

        if (resp.isSuccess()) {
            Vector<MemberTransactionModel> models = resp.getDatas();
            // A null or empty list counts as not found rather than as success with no items.
            if (models == null || models.size() <= 0) {
                getOnModelManagerListener().onModelNotFound(TAG);
            } else {
                // Sorting a copy leaves the response's own Vector in its original order.
                List<MemberTransactionModel> tModels = new ArrayList<>(models);
                // sort by date time
                Collections.sort(tModels, new TransactionRecentComparator());

                // filter only have point || volume money
                List<MemberTransactionModel> filters = new ArrayList<>();
                for (int i = 0; i < tModels.size(); i++) {
                    MemberTransactionModel temp = tModels.get(i);
                    // An entry is kept if any one of the four fields is non-zero; an entry with
                    // all four at zero is dropped.
                    if (temp.RedeemPoints != 0 || temp.AwardPoints != 0 || temp.Amount != 0 || temp.Quantity != 0) {
                        filters.add(temp);
                    }
                }

                // remove cancelled transactions
                filters = removeCancelTransaction(filters);

                // success
                getOnModelManagerListener().onModelSuccess(TAG, filters);
            }
        } else {
            getOnModelManagerListener().onModelFail(TAG, resp.getErrorCode(), resp.getError());
        }
    }

    /**
     * find transaction id and cancelled transaction id
     * remove all transaction ids which have cancelled transaction id
     */
    private List<MemberTransactionModel> removeCancelTransaction(List<MemberTransactionModel> transactions) {
        // Null or empty input is returned unchanged.
        if (transactions == null || transactions.size() == 0) {
            return transactions;
        }

        // find cancel and cancelled transaction ids
        List<String> transactionIds = new ArrayList<>();
        // Each entry that cancels another adds both its own id and the cancelled id, without
        // duplicates. Example: entry "2" with CancelledTxnId "1" gives ["2", "1"], so entries "1"
        // and "2" are both removed below.
        for (int i = 0; i < transactions.size(); i++) {
            MemberTransactionModel temp = transactions.get(i);
            if (!TextUtils.isEmpty(temp.CancelledTxnId)) {
                if (!transactionIds.contains(temp.TransactionId)) {
                    transactionIds.add(temp.TransactionId);
                }
                if (!transactionIds.contains(temp.CancelledTxnId)) {
                    transactionIds.add(temp.CancelledTxnId);
                }
            }
        }

        // remove all have cancel
        if (transactionIds.size() != 0) {
            // Filtering walks the sorted input in order, so the kept entries stay sorted.
            Vector<MemberTransactionModel> models = new Vector<>();

            for (int i = 0; i < transactions.size(); i++) {
                MemberTransactionModel temp = transactions.get(i);
                if (!transactionIds.contains(temp.TransactionId)) {
                    models.add(temp);
                }
            }

            return models;
        }

        // No entry cancels another, so the same list is returned.
        return transactions;
    }

}
