/*
 * Fetches the price list from the API and turns it into rows for the oil price view. The
 * constructor sends an analytics screen event and at once starts the request behind a cancellable
 * progress dialog. onApiResponse hides the progress and reads the first returned NewPriceModel.
 * From it, onApiResponse takes ScreenType, builds the rows with makeData and a date header with
 * matching column labels, and passes both to the view. mScreenType is shared state: it must be set
 * from the response before makeData runs, because toViewModel uses it to choose which price pair
 * fills the columns. A failed response shows the error and closes the screen once the alert is
 * dismissed.
 */
package com.garvora.galrifen.page.oilprice;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.api.GetPriceListRequest;
import com.garvora.galrifen.mvpvm.model.NewPriceModel;
import com.garvora.galrifen.mvpvm.presenter.IOilPricePresenter;
import com.garvora.galrifen.mvpvm.view.IOilPriceView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceBannerViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceDateViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceLabelViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPricePriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceRemarkViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OilPricePresenter<T extends IOilPriceView & ITitleView>
        extends TitlePresenter<T> implements IOilPricePresenter, IApiRequest.OnApiResponseListener {

    /**
     * Created on the first load and reused; each load builds a new request from it.
     */
    private GetPriceListRequest.Builder mBuilder;
    /**
     * The request in flight, cleared when its response arrives; the progress cancel listener stops
     * it.
     */
    private GetPriceListRequest mRequest;

    //1 = yesterday/today, 2 = today/tomorrow
    private int mScreenType = 1;

    public OilPricePresenter(T view) {
        super(view);

        //Google Analytic
        GGTracker.getInstance().sendScreen("OilpriceScreen");

        loadOilPrice();
    }

    private void loadOilPrice() {
        if(mBuilder == null) {
            mBuilder = new GetPriceListRequest.Builder(getContext())
                    .setOnApiResponseListener(this)
            ;
        }

        // Cancelling the progress dialog stops the pending request, if there still is one.
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(mRequest != null) {
                    mRequest.stopRequest();
                }
            }
        });

        mRequest = mBuilder.build();
        mRequest.request();
        // Registered with the base presenter; onApiResponse unregisters it when the matching
        // response arrives.
        registerApiRequest(mRequest);
    }

    /**
     * Builds the flat row sequence that OilPriceStickyAdapter splits into sections. The order is
     * an oil label then oil price rows, a gas label then gas price rows, a remark row, then a
     * banner row. Each part is skipped when its list is null or empty or its text is empty. Both
     * labels use the same unit string for the two columns.
     */
    private List<IOilPriceViewModel> makeData(NewPriceModel priceModel) {
        String remark = priceModel.OilRemark;
        String banner = priceModel.Banner;
        List<NewPriceModel.OilPriceModel> oilPriceModelList = priceModel.OilList;
        List<NewPriceModel.GasPriceModel> gasPriceModelList = priceModel.GasList;
        List<IOilPriceViewModel> list = new ArrayList<>();

        //OIL
        if (oilPriceModelList != null && oilPriceModelList.size() > 0) {
            //LABEL
            list.add(new OilPriceLabelViewModel()
                    .todayUnit(R.string.oil_price_string_baht_per_lit)
                    .tomorrowUnit(R.string.oil_price_string_baht_per_lit)
            );

            //PRICE
            for (NewPriceModel.OilPriceModel oilPriceModel : oilPriceModelList) {
                list.add(toViewModel(oilPriceModel));
            }

            // Moves the stored favourite fuel to the top of the oil rows. The index counts oil
            // rows, and +1 skips the label at list position 0. For example, stored index 2 removes
            // list element 3, the third oil row, marks it favourite and reinserts it just under
            // the label. The value -1 means no favourite. An out-of-range index throws from remove
            // before anything changes, and the catch leaves the order as it was.
            try {
                int index = GalrifenDataStorage.getInstance().getFuel();
                if(index != -1) {
                    IOilPriceViewModel oilPriceValueViewModel = list.remove(index + 1);
                    oilPriceValueViewModel.setFavorite(true);

                    //แทรกลิสต์ที่ตำแหน่ง 1 axis(array.index)
                    list.add(1, oilPriceValueViewModel);
                }
            } catch (Exception e) {
            }
        }

        //GAS
        if (gasPriceModelList != null && gasPriceModelList.size() > 0) {
            //LABEL
            list.add(new OilPriceLabelViewModel()
                    .todayUnit(R.string.oil_price_string_baht_per_kilogram)
                    .tomorrowUnit(R.string.oil_price_string_baht_per_kilogram)
            );

            //PRICE
            for (NewPriceModel.GasPriceModel gasPriceModel : gasPriceModelList) {
                list.add(toViewModel(gasPriceModel));
            }
        }

        //REMARK
        if (!TextUtils.isEmpty(remark)) {
            //REMARK
            list.add(new OilPriceRemarkViewModel()
                    .remark(remark)
            );
        }

        //BANNER
        if (!TextUtils.isEmpty(banner)) {
            list.add(new OilPriceBannerViewModel()
                    .banner(banner)
            );
        }

        return list;
    }

    /**
     * Fills the two price columns by screen type. Type 1 gives yesterday then today, with the
     * change since yesterday. Type 2 gives today then tomorrow, with the change to tomorrow. Any
     * other value sets only the name.
     */
    private OilPricePriceViewModel toViewModel(NewPriceModel.GasPriceModel gasPriceModel) {
        OilPricePriceViewModel model = new OilPricePriceViewModel()
                .oilType(gasPriceModel.GasName)
        ;

        switch (mScreenType) {
            case 1:
                model.price1(gasPriceModel.PriceYesterday)
                        .price2(gasPriceModel.PriceToday)
                        .diffPrice(gasPriceModel.PriceDifYesterday);
                break;

            case 2:
                model.price1(gasPriceModel.PriceToday)
                        .price2(gasPriceModel.PriceTomorrow)
                        .diffPrice(gasPriceModel.PriceDifTomorrow);
                break;
        }

        return model;
    }

    /**
     * Same column mapping as the gas overload, applied to the oil fields.
     */
    private OilPricePriceViewModel toViewModel(NewPriceModel.OilPriceModel oilPriceModel) {
        OilPricePriceViewModel model = new OilPricePriceViewModel()
                .oilType(oilPriceModel.OilName)
        ;

        switch (mScreenType) {
            case 1:
                model.price1(oilPriceModel.PriceYesterday)
                        .price2(oilPriceModel.PriceToday)
                        .diffPrice(oilPriceModel.PriceDifYesterday)
                ;
                break;

            case 2:
                model.price1(oilPriceModel.PriceToday)
                        .price2(oilPriceModel.PriceTomorrow)
                        .diffPrice(oilPriceModel.PriceDifTomorrow)
                ;
                break;
        }

        return model;
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Only responses tagged with the price list request are handled; others reaching this
        // listener are ignored.
        if(response.isSource(GetPriceListRequest.TAG)) {
            hideProgress();
            unregisterApiRequest();
            // Cleared so a later progress cancel has no request left to stop.
            mRequest = null;

            if(response.isSuccess()) {
                // Only the first element is used; a successful response with a null or empty data
                // vector leaves the view unchanged.
                Vector matches = response.getDatas();
                if(matches != null && matches.size() > 0) {
                    NewPriceModel priceModel = (NewPriceModel) matches.get(0);
                    // Must be assigned before makeData, whose toViewModel calls read it.
                    mScreenType = priceModel.ScreenType;
                    List<IOilPriceViewModel> listViewModel = makeData(priceModel);
                    long date = formatDate(priceModel.OilDateNow);

                    OilPriceDateViewModel dateViewModel = new OilPriceDateViewModel()
                            .date(date);

                    // Labels match the column mapping: 1 gives yesterday/today, and every other
                    // value gives today/tomorrow.
                    if(mScreenType == 1) {
                        dateViewModel.setLabel1(getContext().getString(R.string.oil_price_string_yesterday));
                        dateViewModel.setLabel2(getContext().getString(R.string.oil_price_string_today));
                    } else {
                        dateViewModel.setLabel1(getContext().getString(R.string.oil_price_string_today));
                        dateViewModel.setLabel2(getContext().getString(R.string.oil_price_string_tomorrow));
                    }

                    ((IOilPriceView) getBaseView()).showOilPriceList(dateViewModel, listViewModel);
                }
            } else {
                // Dismissing the error alert finishes the screen, so a failed load closes the
                // page.
                showAlert(response.getError())
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                ;
            }
        }
    }

    //converts a Buddhist-era date (dd/MM/yyyy) to epoch millis
    private long formatDate(String strDate) {
        // Splits at the last slash into day/month and year, then subtracts 543, the gap between
        // Buddhist-era and Gregorian years. With no slash, substring(0, -1) throws, and a
        // non-numeric year throws at parseInt; both happen outside the try.
        int index = strDate.lastIndexOf("/");
        String date = strDate.substring(0, index);
        String year = strDate.substring(index + 1);
        int y = Integer.parseInt(year);
        y = y - 543;
        String newDate = date + "/" + y;

        SimpleDateFormat sdf = GalrifenApplication.toSimpleDateFormat("dd/MM/yyyy");
        // Parsed in the Thai time zone, so the millis mark midnight there whatever the device
        // zone.
        sdf.setTimeZone(GalrifenApplication.TIMEZONE_THAI);
        try {
            return sdf.parse(newDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure yields 0 as the date value.
        return 0;
    }
}
