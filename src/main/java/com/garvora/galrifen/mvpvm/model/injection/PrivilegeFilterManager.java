/*
 * Parses the PrivilegeFilter.json asset once, as a top-level JSON array, into a list of
 * PromotionFilterNonOilModel that getPrivilege() returns. newInstance() must be called before
 * getInstance() gives a non-null object.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.mvpvm.model.PromotionFilterNonOilModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class PrivilegeFilterManager {
    private static PrivilegeFilterManager self;

    public static void newInstance(Context context) {
        self = new PrivilegeFilterManager(context);
    }
    public static PrivilegeFilterManager getInstance() {
        return self;
    }


    private Context mContext;
    private List<PromotionFilterNonOilModel> mPrivilege;

    private PrivilegeFilterManager(Context context) {
        mContext = context;
        init();
    }


    private void init() {
        String jsonString = "";
        try {
            InputStream is = mContext.getAssets().open("PrivilegeFilter.json");
            jsonString = IOUtils.readStringFromInputStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type promotionNonOilModelType = new TypeToken<List<PromotionFilterNonOilModel>>(){}.getType();
        // If the asset could not be read the string is empty, and Gson returns null for empty
        // input, so getPrivilege() then returns null.
        mPrivilege = new Gson().fromJson(jsonString, promotionNonOilModelType);
    }

    public List<PromotionFilterNonOilModel> getPrivilege() {
        return mPrivilege;
    }
}
