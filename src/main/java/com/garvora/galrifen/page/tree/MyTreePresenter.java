/*
 * Works out a member's tree progress from the stored CO2 total, then fetches transactions to find
 * the latest CO2 reduction. The constructor draws the totals at once, with the last value set to
 * "0", starts the request and shows a cancellable progress dialog. onApiResponse drops cancelled
 * pairs, sorts the rest and pushes the first positive reduction to the view. The request field is
 * shared by the dialog's cancel handler and doOnDestroy, and both detach the listener, stop the
 * request and clear the field.
 */
package com.garvora.galrifen.page.tree;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.api.member.GetMemberTransactionApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.profile.injection.TransactionRecentComparator;
import com.garvora.galrifen.page.tree.injection.MyTreeContract;
import com.garvora.galrifen.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class MyTreePresenter<T extends MyTreeContract.IView & ITitleView>
        extends TitlePresenter<T> implements MyTreeContract.IPresenter, IApiRequest.OnApiResponseListener {
    private GetMemberTransactionApiRequest mGetMemberTransactionRequest;

    public MyTreePresenter(T baseView) {
        super(baseView);

        GGTracker.getInstance().sendScreen("YourTreeScreen");

        initView();
        loadTransactionData();
    }

    /**
     * The request starts before the dialog is shown. Cancelling the dialog detaches the listener
     * so no late response reaches the view, stops the request and closes the page.
     */
    private void loadTransactionData() {
        GetMemberTransactionApiRequest.Builder builder = new GetMemberTransactionApiRequest.Builder(getContext())
                .searchVal(User.getCurrentUser().memberCardNumber())
                .token(AuthenManager.getInstance().getToken())
                .setOnApiResponseListener(this);
        mGetMemberTransactionRequest = builder.build();
        mGetMemberTransactionRequest.request();

        showProgress().setOnCancelListener( new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MyTreePresenter.this.hideProgress();
                if( mGetMemberTransactionRequest != null ) {
                    mGetMemberTransactionRequest.setOnApiResponseListener(null);
                    mGetMemberTransactionRequest.stopRequest();
                    mGetMemberTransactionRequest = null;
                }
                MyTreePresenter.this.finish();
            }
        });
    }

    private void initView() {
        MemberInfoModel memberInfoModel = User.getCurrentUser().getMember();
        Double totalCo2 = 0d;
        // A value that fails to parse leaves the total at 0, so the page shows zero trees and the
        // first image.
        try{
            totalCo2 = Double.parseDouble(memberInfoModel.CO2Total.replace(",",""));
        }catch(NumberFormatException ex){
        }
        // Each 12000 units of CO2 count as one tree. For example, a CO2Total of "30,000" parses to
        // 30000, which gives 2.5 trees, a whole-tree count of 2 and a fraction of 0.5.
        Double treeCount = totalCo2 / 12000d;

        String totalCo2Str = CurrencyUtils.currencyFormat(totalCo2);
        String totalTreeStr = CurrencyUtils.currencyFormat(Math.floor(treeCount));

        Double mod = (treeCount % 1d);
        int treeImage;
        // The fractional part picks one of four growth images in quarter steps. An exact multiple
        // (fraction 0) gets t1, and the 0.5 from the example gets t2.
        if( mod.doubleValue() <= 0.25d ){
            treeImage = R.drawable.t1;
        }else if( mod.doubleValue() <= 0.5d){
            treeImage = R.drawable.t2;
        }else if( mod.doubleValue() <= 0.75d ){
            treeImage = R.drawable.t3;
        }else{
            treeImage = R.drawable.t4;
        }


        ((MyTreeContract.IView)getBaseView()).showData("0",totalCo2Str,totalTreeStr,treeImage);
    }

    @Override
    public void onApiResponse(IApiResponse res) {
        if( !res.isSource(GetMemberTransactionApiRequest.TAG) ) return ;
        // Progress is hidden before the success check, so a failed response still dismisses the
        // dialog. On failure or an empty list, the last-CO2 field keeps the "0" set by initView.
        hideProgress();

        if( !res.isSuccess() ) return ;

        Vector<MemberTransactionModel> transactions = res.getDatas();
        if( transactions == null || transactions.size() <= 0) return ;

        transactions = removeCancelTransaction(transactions);
        Collections.sort(transactions,new TransactionRecentComparator());

        //Get CO2 Reduce ล่าสุด
        for( int i=0;i<transactions.size();++i ){
            MemberTransactionModel transaction = transactions.get(i);
            // Rows with no points, amount or quantity are skipped. A missing or unparsable
            // CO2Reduce becomes 0, and the negated comparison also skips NaN, so only a strictly
            // positive value is shown. The loop stops at the first such value in sorted order.
            if( transaction.RedeemPoints == 0 && transaction.AwardPoints == 0 && transaction.Amount == 0 && transaction.Quantity == 0 ) continue;
            Double co2Reduce = 0d;
            try{
                co2Reduce = Double.parseDouble(transaction.CO2Reduce.replace(",", ""));
            }catch(NumberFormatException ex){
            }catch(NullPointerException ex){
            }
            if( !(co2Reduce > 0) ) continue;

            ((MyTreeContract.IView)getBaseView()).showLastCo2Data(CurrencyUtils.currencyFormat(co2Reduce));
            break;
        }
    }

    /**
     * Drops both sides of every cancellation. A row with CancelledTxnId set marks its own
     * TransactionId and the one it references, and every row with a marked TransactionId is left
     * out. For example, if row 2 cancels row 1, both rows disappear. When nothing is cancelled the
     * input vector itself is returned; otherwise a new vector keeps the original order.
     */
    private Vector<MemberTransactionModel> removeCancelTransaction(Vector<MemberTransactionModel> transactions){
        if( transactions == null || transactions.size() == 0 ) return transactions;

        //List Of Cancel Transaction ID
        ArrayList<String >cancelTransactionsId = new ArrayList<>();
        for(int i=0;i<transactions.size();++i ){ // Find Cancel Transaction
            MemberTransactionModel tran = transactions.get(i);
            if( TextUtils.isEmpty(tran.CancelledTxnId) ) continue;
            if( !cancelTransactionsId.contains(tran.TransactionId) ) cancelTransactionsId.add(tran.TransactionId);
            if( !cancelTransactionsId.contains(tran.CancelledTxnId) ) cancelTransactionsId.add(tran.CancelledTxnId);
        }

        if( cancelTransactionsId.size() == 0 ) return transactions;
        Vector<MemberTransactionModel> resultTrans = new Vector<MemberTransactionModel>();

        //Remove Cancel Transaction
        for(int i=0;i<transactions.size();++i ){
            MemberTransactionModel tran = transactions.get(i);
            if( cancelTransactionsId.contains(tran.TransactionId) ){
                continue;
            }else{
                resultTrans.add(tran);
            }
        }
        return resultTrans;
    }

    @Override
    protected void doOnDestroy() {
        // Same teardown as the dialog cancel, so a response that arrives after destruction never
        // reaches the view.
        if( mGetMemberTransactionRequest != null ) {
            mGetMemberTransactionRequest.setOnApiResponseListener(null);
            mGetMemberTransactionRequest.stopRequest();
            mGetMemberTransactionRequest = null;
        }
    }
}
