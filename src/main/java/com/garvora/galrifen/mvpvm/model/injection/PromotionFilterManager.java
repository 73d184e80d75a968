/*
 * Loads the PromotionFilter.json asset once into oil and non-oil filter categories plus two
 * removal models, then turns the filter choices saved in GalrifenDataStorage into a list of
 * matchCate strings. init() parses the asset, and initSetting() slices the non-oil list by fixed
 * position into interest, drink, one other and privilege groups. reMatch() then builds matchCase
 * from those groups and the oil list. isMatch() and isHasFavorite() read matchCase, so reMatch()
 * has to run after the groups exist, and init() calls it last. newInstance() must run before
 * getInstance() returns non-null.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.mvpvm.model.PromotionFilterNonOilModel;
import com.garvora.galrifen.mvpvm.model.PromotionFilterOilModel;
import com.garvora.galrifen.mvpvm.model.RemoveCateInPointCalModel;
import com.garvora.galrifen.mvpvm.model.RemoveCateInYourPromotionModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromotionFilterManager {

    private Context mContext;
    private static PromotionFilterManager self;

    public static void newInstance(Context context) {
        self = new PromotionFilterManager(context);
    }
    public static PromotionFilterManager getInstance() {
        return self;
    }

    /**
     * Fixed group sizes used by initSetting(): the non-oil array is read as 13 interest, 6 drink,
     * 1 other and 3 privilege entries, 23 in all, in that order.
     */
    final int   mInterestSize = 13;
    final int   mDrinkSize    = 6;
    final int   mPrivilegeSize= 3;

    private RemoveCateInPointCalModel mRemoveCateInPointModel;
    private RemoveCateInYourPromotionModel mRemoveCateInYourPromotionModel;
    private List<PromotionFilterNonOilModel> mPromotionNonOilModels;
    private List<PromotionFilterNonOilModel> mInterest;
    private List<PromotionFilterNonOilModel> mDrink;
    PromotionFilterNonOilModel               mOther;
    private List<PromotionFilterNonOilModel> mPrivilege;

    private List<PromotionFilterOilModel>mPromotionOilModels;

    private HashMap<String, Boolean> mInterestSetting;
    private HashMap<String, Boolean> mPrivilegeSetting;
    /**
     * Saved drink choice, used directly as an index into mDrink; -1 means none.
     */
    private int                      mDrinkSetting;
    /**
     * Saved fuel choice: -1 means none, an index below the oil list size picks that oil entry, and
     * any larger value selects mOther.
     */
    private int                      mFuelSetting;

    /**
     * matchCate strings of every selected filter, rebuilt from scratch on each reMatch().
     */
    private ArrayList<String> matchCase;
    private PromotionFilterManager(Context context) {
        mContext = context;
        init();
    }


    private void init() {
        String jsonString = "";
        try {
            InputStream is = mContext.getAssets().open("PromotionFilter.json");
            jsonString = IOUtils.readStringFromInputStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type promotionOilListType = new TypeToken<List<PromotionFilterOilModel>>(){}.getType();
        Type promotionNonOilModelType = new TypeToken<List<PromotionFilterNonOilModel>>(){}.getType();

        try {
            JSONObject object = new JSONObject(jsonString);
            String promotionOil = object.getJSONArray("promotionOil").toString();
            String nonOil = object.getJSONArray("promotionNonOil").toString();
            JSONObject removeCateInPointCal = object.getJSONObject("removeCateInPointCal");
            mRemoveCateInPointModel = new Gson().fromJson(removeCateInPointCal.toString(), RemoveCateInPointCalModel.class);
            JSONObject removeCateInYourPromotion = object.getJSONObject("removeCateInYourPromotion");
            mRemoveCateInYourPromotionModel = new Gson().fromJson(removeCateInYourPromotion.toString(), RemoveCateInYourPromotionModel.class);

            mPromotionOilModels = new Gson().fromJson(promotionOil, promotionOilListType);
            mPromotionNonOilModels = new Gson().fromJson(nonOil, promotionNonOilModelType);
            // The groups become subList views of this copy, not of mPromotionNonOilModels.
            initSetting(new ArrayList<>(mPromotionNonOilModels));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds the first matchCase from the saved settings once the groups are in place.
        reMatch();
    }

    private void initSetting(List<PromotionFilterNonOilModel> dataPromotionNonOil) {
        if(dataPromotionNonOil != null && dataPromotionNonOil.size() != 0) {
            // Positions: interest 0 to 12, drink 13 to 18, other 19, privilege 20 to 22, so the
            // list needs at least 23 entries; a null or empty list leaves every group null.
            mInterest = dataPromotionNonOil.subList(0, mInterestSize);
            mDrink = dataPromotionNonOil.subList(mInterestSize, mInterestSize + mDrinkSize);
            // A one-element subList followed by get(0) gives the entry at index 19.
            mOther = dataPromotionNonOil.subList(mInterestSize + mDrinkSize, mInterestSize + mDrinkSize + 1).get(0);
            mPrivilege = dataPromotionNonOil.subList(mInterestSize + mDrinkSize + 1, mInterestSize + mDrinkSize + 1 + mPrivilegeSize);
        }
    }

    public List<PromotionFilterNonOilModel> getInterest() {
        return mInterest;
    }

    public List<PromotionFilterNonOilModel> getDrink() {
        return mDrink;
    }

    public List<PromotionFilterNonOilModel> getPrivilege() {return mPrivilege;
    }

    public PromotionFilterNonOilModel getOther() {
        return mOther;
    }

    public int getPromotionOilSize() {
        return mPromotionOilModels == null ? 0 : mPromotionOilModels.size();
    }

    /**
     * Rebuilds matchCase from the settings stored in GalrifenDataStorage, so call it again after
     * those settings change. Categories are added in this order: interests, privileges, drink,
     * fuel.
     */
    public void reMatch() {
        matchCase = new ArrayList<>();
        mInterestSetting = GalrifenDataStorage.getInstance().loadInterestSetting();
        mPrivilegeSetting = GalrifenDataStorage.getInstance().loadPrivilegeSetting();
        mDrinkSetting = GalrifenDataStorage.getInstance().getDrink();
        mFuelSetting = GalrifenDataStorage.getInstance().getFuel();

        for(int i = 0 ; i < mInterest.size() ; i++) {
            PromotionFilterNonOilModel model = mInterest.get(i);
            // An interest counts as selected only when its key is in the saved map and mapped to
            // true; a missing key means not selected.
            if(mInterestSetting.containsKey(model.getKey())) {
                if(mInterestSetting.get(model.getKey())) {
                    matchCase.add(model.matchCate);
                }
            }
        }

        for(int i = 0 ; i < mPrivilege.size() ; i++) {
            PromotionFilterNonOilModel model = mPrivilege.get(i);
            if(mPrivilegeSetting.containsKey(model.getKey())) {
                if(mPrivilegeSetting.get(model.getKey())) {
                    matchCase.add(model.matchCate);
                }
            }
        }

        if(mDrinkSetting != -1) {
            // The saved drink value is used as an index as it stands, so it must lie in 0 to 5 for
            // the six drink entries.
            matchCase.add(mDrink.get(mDrinkSetting).matchCate);
        }

        if(mFuelSetting != -1) {
            // Example: with 4 oil entries, a saved fuel of 2 adds the matchCate of oil entry 2,
            // while 4 or more adds mOther's matchCate.
            if(mFuelSetting < mPromotionOilModels.size()) {
                matchCase.add(mPromotionOilModels.get(mFuelSetting).matchCate);
            } else {
                matchCase.add(mOther.matchCate);
            }
        }

    }

    public RemoveCateInPointCalModel getRemoveCateInPointModel() {
        return mRemoveCateInPointModel;
    }

    public RemoveCateInYourPromotionModel getRemoveCateInYourPromotionModel() {
        return mRemoveCateInYourPromotionModel;
    }

    /**
     * True when the last reMatch() selected at least one filter.
     */
    public boolean isHasFavorite() {
        return matchCase != null && matchCase.size() != 0;
    }

    /**
     * Checks whether any stored matchCate contains the trimmed input, case-sensitive: a stored
     * "coffee,tea" matches input " tea ", but an input longer than every stored string never
     * matches, and an empty input matches whenever matchCase is non-empty.
     */
    public boolean isMatch(String inputCat) {
        inputCat = inputCat.trim();
        if(matchCase != null && matchCase.size() != 0) {
            for (int i = 0; i < matchCase.size(); i++) {
                String cat = matchCase.get(i);
                if (cat.contains(inputCat)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the oil entry at id, bounded by getPromotionOilSize(), and checks whether its
     * matchCate contains matchCat, case-sensitive; -1 or an id past the end gives false.
     */
    public boolean isCategoryNameMatch(int id, String matchCat) {
        if(id != -1) {
            if (id < getPromotionOilSize()) {
                PromotionFilterOilModel model = mPromotionOilModels.get(id);
                return model.matchCate.contains(matchCat);
            }
        }
        return false;
    }

    /**
     * Uses the same bounds as isCategoryNameMatch() and returns null when id is out of range.
     */
    public PromotionFilterOilModel getPromotionFilterOilModel(int id) {
        if(id != -1) {
            if (id < getPromotionOilSize()) {
                return mPromotionOilModels.get(id);
            }
        }
        return null;
    }


    /**
     * Only the stored matchCate is lower-cased, so matchCat must already be lower case to match;
     * the first hit returns name and nameTh joined by a comma, and no hit returns an empty string.
     */
    public String getMatchOilCateName(String matchCat) {
        for (PromotionFilterOilModel model : mPromotionOilModels) {
            if (model.matchCate.toLowerCase().contains(matchCat)) {
                return model.name + "," + model.nameTh;
            }
        }
        return "";
    }

    /**
     * Same search over the whole non-oil list, in file order across all groups.
     */
    public String getMatchNonOilCateName(String matchCat) {
        for (PromotionFilterNonOilModel model : mPromotionNonOilModels) {
            if (model.matchCate.toLowerCase().contains(matchCat)) {
                return model.name + "," + model.nameTh;
            }
        }
        return "";
    }
}
