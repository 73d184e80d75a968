/*
 * Computes loyalty points for a fuel purchase and pushes every figure to the calculator view.
 * Construction restores the stored fuel choice and then loads data in a fixed chain: member
 * transactions, then today's oil prices, then promotion campaigns. Each step starts the next from
 * onModelSuccess, onModelNotFound or onModelFail, so a failed step still lets the later ones run.
 * The float fields hold the latest inputs and point parts; each input handler reparses one field
 * and reruns the calculations that depend on it, and each calculation refreshes the view.
 */
package com.garvora.galrifen.page.calculate;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyneno.android.tool.Log;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.GetCampaignListApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.mvpvm.model.NewPriceModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.PromotionFilterOilModel;
import com.garvora.galrifen.mvpvm.model.injection.CampaignList1ModelManager;
import com.garvora.galrifen.mvpvm.model.injection.FuelCodeManager;
import com.garvora.galrifen.mvpvm.model.injection.OilPriceModelManager;
import com.garvora.galrifen.mvpvm.model.injection.OnModelManagerListener;
import com.garvora.galrifen.mvpvm.model.injection.PromotionFilterManager;
import com.garvora.galrifen.mvpvm.model.injection.TransactionModelManager;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.calculate.injection.CalculateContract;
import com.garvora.galrifen.utils.AppUtils;

import java.util.List;

public class CalculatePresenter<T extends CalculateContract.IView & ITitleView> extends TitlePresenter<T> implements CalculateContract.IPresenter, OnModelManagerListener {

    /**
     * Each manager is replaced on every load and also serves as the source key checked in the
     * onModel callbacks to tell which request answered.
     */
    private TransactionModelManager mTransactionModelManager;
    private OilPriceModelManager mOilPriceModelManager;
    private CampaignList1ModelManager mCampaignList1ModelManager;
    private List<MemberTransactionModel> mTransactionModels;
    /**
     * Price list from the second request; while it is null, initOilPrice leaves the price field
     * untouched.
     */
    private NewPriceModel mOilPriceModel;
    /**
     * Campaigns from the third request; null or empty means no promotion 1 points.
     */
    private List<PromotionCampaignModel> mPromotionModels;

    /**
     * Gasohol multiplier for GPF members: 40 base points become (int)(40 * 1.25) = 50.
     */
    private float xPoint = 1.25F;
    /**
     * -1 means no fuel is chosen.
     */
    private int mSelectedOil = -1;
    /**
     * Parsed inputs (paid value, oil price, price change) and the three point parts that the
     * totals add up.
     */
    private float mValue = 0, mOilPrice = 0, mOilPriceChange = 0, mYourPoint = 0, mPromotion1Point = 0, mPromotion2Point = 0;
    /**
     * Indices 0 to 5 take their price from OilList; from this index up, points use the fixed
     * divisor of 25 instead.
     */
    private int mOilSize = 6;

    private GetCampaignListApiRequest mRequest;

    public CalculatePresenter(T view) {
        super(view);
        init();
    }

    /**
     * A stored fuel of -1 means none was saved, so the spinner is left alone and the transaction
     * history may pick one later.
     */
    private void init() {
        int fuel = GalrifenDataStorage.getInstance().getFuel();
        mSelectedOil = fuel;
        if(fuel != -1)
            getBaseView().selectedOil(fuel);
        loadTransaction();
    }

    private void loadPromotion() {
        mCampaignList1ModelManager = new CampaignList1ModelManager(getContext());
        mCampaignList1ModelManager.setOnModelManagerListener(this);
        mCampaignList1ModelManager.request();
        // Cancelling the progress dialog stops the running campaign request; the two other loads
        // do the same for their own managers.
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (mCampaignList1ModelManager != null)
                    mCampaignList1ModelManager.stopRequest();
            }
        });
    }

    private void loadTransaction() {
        mTransactionModelManager = new TransactionModelManager(getContext());
        mTransactionModelManager.setOnModelManagerListener(this);
        mTransactionModelManager.request();
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (mTransactionModelManager != null) {
                    mTransactionModelManager.stopRequest();
                }
            }
        });
    }

    private void loadOilPrice() {
        mOilPriceModelManager = new OilPriceModelManager(getContext());
        mOilPriceModelManager.setOnModelManagerListener(this);
        mOilPriceModelManager.request();
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (mOilPriceModelManager != null)
                    mOilPriceModelManager.stopRequest();
            }
        });
    }

    /**
     * The price is refreshed before promotion 1 because promotion 1 divides by it.
     */
    @Override
    public void onSelectedOil(int index) {
        mSelectedOil = index;
        getBaseView().selectedOil(index);
        initOilPrice();
        calculatePromotion1();
    }

    @Override
    public void onValueEnter(String value) {
        // Empty or unparsable text counts as 0; for example, "12a" gives mValue 0 and so 0 points.
        if (TextUtils.isEmpty(value))
            mValue = 0;
        else {
            try {
                mValue = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                mValue = 0;
            }
        }
        calculateYourGetPoint();
        calculatePromotion1();
    }

    @Override
    public void onOilPriceEnter(String oilPrice) {
        if (TextUtils.isEmpty(oilPrice))
            mOilPrice = 0;
        else {
            try {
                mOilPrice = Float.parseFloat(oilPrice);
            } catch (NumberFormatException e) {
                mOilPrice = 0;
            }
        }
        calculateYourGetPoint();
        calculatePromotion1();
    }

    @Override
    public void onOilPriceChangeEnter(String oilPriceChange) {
        if (TextUtils.isEmpty(oilPriceChange))
            mOilPriceChange = 0;
        else {
            try {
                mOilPriceChange = Float.parseFloat(oilPriceChange);
            } catch (NumberFormatException e) {
                mOilPriceChange = 0;
            }
        }
        // Only own points, and promotion 2 inside them, use the price change, so promotion 1 is
        // not rerun here.
        calculateYourGetPoint();
    }

    private void calculateYourGetPoint() {

        int point = 0;

        // Indices from mOilSize up earn one point per 25 of value; for example, 1000 gives 40.
        if (mSelectedOil >= mOilSize)
            point = (int) Math.floor(mValue / 25);
        else {
            // Otherwise points are whole litres, value over price: 1000 at 40 gives 25, and a zero
            // price gives 0 instead of a division by zero.
            point = mOilPrice == 0 ? 0 : (int) Math.floor(mValue / mOilPrice);
            // Gasohol needs a login, and GPF members get xPoint, so 25 becomes 31. Diesel needs a
            // login and is halved for GPF members (25 to 12) and quartered for others (25 to 6).
            // Any other fuel gets 0.
            if (FuelCodeManager.getInstance().isGasohol(mSelectedOil)) {
                if (!User.isLogin()) {
                    point = 0;
                } else {
                    if (User.getCurrentUser().isGPF()) {
                        point = (int) (point * xPoint);
                    }
                }
            } else if (FuelCodeManager.getInstance().isDiesel(mSelectedOil)) {
                if (!User.isLogin()) {
                    //เข้าสู้ระบบก่อน
                    point = 0;
                } else {
                    if (User.getCurrentUser().isGPF()) {
                        point = (int) (point / 2F);
                    } else {
                        point = (int) (point / 4F);
                    }
                }
            } else {
                point = 0;
            }
        }
        // mYourPoint is set before promotion 2 and the totals run, since each of them reads it.
        mYourPoint = point;
        calculatePromotion2();
        calculateAllPoint();
        calculateValue();
        getBaseView().displayYourGetPoint(AppUtils.toNumberFormat(point));
    }

    private void initOilPrice() {
        if (mSelectedOil != -1) {
            // Listed fuels take today's price once the price list has loaded; other fuels set the
            // price to 0 and blank the field, since their points do not use it. Nothing happens
            // while no fuel is chosen.
            if (mSelectedOil < mOilSize) {
                if (mOilPriceModel != null) {
                    mOilPrice = mOilPriceModel.OilList.get(mSelectedOil).PriceToday;
                    getBaseView().displayOilPrice(AppUtils.to2NumberFormat(mOilPrice));
                }
            } else {
                mOilPrice = 0;
                getBaseView().displayOilPrice("");
            }
            calculateYourGetPoint();
        }
    }

    private void calculatePromotion1() {
        // Promotion 1 applies only to a chosen fuel below the promotion oil count from
        // PromotionFilterManager, and only once campaigns have loaded.
        if(mSelectedOil == -1 || mSelectedOil >= PromotionFilterManager.getInstance().getPromotionOilSize()) {//ไม่สามารถใช้กับสินค้านี้ได้
            mPromotion1Point = 0;
            getBaseView().displayPromotion1("", "");//แต้มจากโปรโมชั่น
            getBaseView().enabledPromotion1(false);
        } else {
            if(mPromotionModels == null || mPromotionModels.size() == 0) {
                mPromotion1Point = 0;
                getBaseView().displayPromotion1("", "");//แต้มจากโปรโมชั่น
                getBaseView().enabledPromotion1(false);
            } else {
                int size = mPromotionModels.size();
                // Campaigns are scanned in order; a matching expired one disables the field and
                // the scan goes on, while the first matching unexpired one sets the points and
                // returns.
                for(int i=0; i<size; i++) {
                    PromotionCampaignModel model = mPromotionModels.get(i);
                    if(PromotionFilterManager.getInstance().isCategoryNameMatch(mSelectedOil, model.CategoryName)) {//same oil
                        if(model.isExpired()) {//not promotion available
                            mPromotion1Point = 0;
                            getBaseView().enabledPromotion1(false);
                        } else {
                            getBaseView().enabledPromotion1(true);
                            PromotionFilterOilModel promotionFilterOilModel = PromotionFilterManager.getInstance().getPromotionFilterOilModel(mSelectedOil);
                            // Whole litres divided by the filter's litres per point, truncated,
                            // then times its multiplier: 1000 at 40 gives 25 litres; with 10 per
                            // point that is 2, and a multiplier of 3 gives 6.
                            float quantity = mOilPrice == 0 ? 0 : (float) Math.floor(mValue / mOilPrice);//value / oilprice
                            float point = (int) (quantity / promotionFilterOilModel.quantityToGetPoint);
                            float result = point * promotionFilterOilModel.multiplePointVal;
                            mPromotion1Point = result;
                            getBaseView().displayPromotion1(model.Name, AppUtils.toNumberFormat(mPromotion1Point));
                            return;//break
                        }
                    }
                }
                //Not promotion of this oil

                mPromotion1Point = 0;
                // Reached when no campaign matched or every match had expired.
                getBaseView().displayPromotion1("", "");//แต้มจากโปรโมชั่น
                getBaseView().enabledPromotion1(false);
            }
        }
        calculateAllPoint();
        calculateValue();
    }

    private void calculatePromotion2() {
        // Promotion 2 needs a logged-in user with the same-price flag; otherwise it is 0, blanked
        // and disabled.
        if (User.isLogin()) {
            if (User.getCurrentUser().isSamePriceFlag()) {
                // Price change × 100 / 20 × own points, floored: a change of 0.5 with 31 points
                // gives 2.5 × 31 = 77.5, so 77.
                mPromotion2Point = (int) Math.floor((mOilPriceChange * 100 / 20) * mYourPoint);
                getBaseView().displayPromotion2(AppUtils.toNumberFormat(mPromotion2Point));
            } else {
                mPromotion2Point = 0;
                getBaseView().displayPromotion2("");
                getBaseView().enabledPromotion2(false);
                //ลูกค้าไม่ใช้สิทธิ์ราคาพิเศษ
            }
        } else {
            mPromotion2Point = 0;
            getBaseView().displayPromotion2("");
            getBaseView().enabledPromotion2(false);
            //ต้องล็อกอินก่อน
        }
    }

    private void calculateAllPoint() {
        // Sum of the three parts floored to whole points; for example, 31 + 6 + 77 = 114.
        float AllPoint = mYourPoint + mPromotion1Point + mPromotion2Point;
        AllPoint = (float) Math.floor(AllPoint);
        getBaseView().displayAllPoint(AppUtils.toNumberFormat((int)AllPoint));
    }

    private void calculateValue() {
        float AllPoint = mYourPoint + mPromotion1Point + mPromotion2Point;
        AllPoint = (float) Math.floor(AllPoint);
        // Each point is worth 0.2, truncated: 114 points give 22.8, shown as 22.
        AllPoint = AllPoint * 0.2f;
        getBaseView().displayValue(AppUtils.toNumberFormat((int)AllPoint));
    }

    @Override
    public void onModelSuccess(String key, List list) {
        hideProgress();
        // The source key shows which request answered; the three branches follow the order of the
        // load chain.
        if (mTransactionModelManager.isSource(key)) {
            // A fuel already chosen (stored or picked) is kept; otherwise each transaction whose
            // product name maps to a fuel selects it, so the last match in the list wins.
            if (mSelectedOil == -1) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MemberTransactionModel model = (MemberTransactionModel) list.get(i);
                    int index = FuelCodeManager.getInstance().isMatch(model.ProductName);
                    if (index != -1) {
                        mSelectedOil = index;
                        getBaseView().selectedOil(index);
                    }
                }
            }
            // The price request starts straight after the transactions, whatever they contained.
            loadOilPrice();
            mTransactionModels = list;
            for(int i=0; i<mTransactionModels.size(); i++) {
                Log.e("ProductName = "+mTransactionModels.get(i).ProductName);
            }
        } else if (mOilPriceModelManager.isSource(key)) {
            // Only the first element is used; it carries the per-fuel list that initOilPrice
            // reads.
            mOilPriceModel = (NewPriceModel) list.get(0);
            // Prices are applied before campaigns are requested, so promotion 1 later divides by
            // the loaded price.
            initOilPrice();
            loadPromotion();
        } else if (mCampaignList1ModelManager.isSource(key)) {
            // Storing the campaigns and rerunning promotion 1 ends the chain.
            mPromotionModels = list;
            calculatePromotion1();
        }
    }

    @Override
    public void onModelNotFound(String key) {
        // Not-found moves the chain on just as success does, only without data; for campaigns it
        // only hides the progress.
        if (mTransactionModelManager.isSource(key)) {
            loadOilPrice();
        } else if (mOilPriceModelManager.isSource(key)) {
            loadPromotion();
        }
        hideProgress();
    }

    @Override
    public void onModelFail(String key, int error, String message) {
        // A failure advances the chain the same way as not-found.
        if (mTransactionModelManager.isSource(key)) {
            loadOilPrice();
        } else if (mOilPriceModelManager.isSource(key)) {
            loadPromotion();
        }
        hideProgress();
    }

    @Override
    public void onCalculateClick() {
    }

    @Override
    public void onCalculateGPFClick() {
    }
}
