/*
 * Loads FuelCodeModel entries once from the "fuelCode" array of the FuelCode.json asset and
 * answers lookups against their matchCate strings. newInstance() must run before getInstance()
 * returns anything but null, and each call replaces the instance and parses the asset again.
 * isMatch() turns an input into an index into the list, and isGasohol() and isDiesel() take that
 * index to classify the entry.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.mvpvm.model.FuelCodeModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FuelCodeManager {
    private static FuelCodeManager self;

    public static void newInstance(Context context) {
        self = new FuelCodeManager(context);
    }
    public static FuelCodeManager getInstance() {
        return self;
    }

    private Context mContext;
    private List<FuelCodeModel> mFuelCodeModels;

    private FuelCodeManager(Context context) {
        mContext = context;
        init();
    }


    private void init() {
        // If the asset cannot be read the string stays empty, new JSONObject then throws
        // JSONException, and mFuelCodeModels stays null.
        String jsonString = "";
        try {
            InputStream is = mContext.getAssets().open("FuelCode.json");
            jsonString = IOUtils.readStringFromInputStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Type fuelCodeModelType = new TypeToken<List<FuelCodeModel>>(){}.getType();
        try {
            JSONObject object = new JSONObject(jsonString);
            String fuelCode = object.getJSONArray("fuelCode").toString();
            mFuelCodeModels = new Gson().fromJson(fuelCode, fuelCodeModelType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first entry whose matchCate contains the trimmed input, or -1 when
     * none does or the list is empty or unloaded; for example " X " is checked as "X", and an
     * input that is empty after trimming matches entry 0 of a non-empty list.
     */
    public int isMatch(String input) {
        input = input.trim();
        if(mFuelCodeModels != null && mFuelCodeModels.size() != 0) {
            for(int i = 0 ; i < mFuelCodeModels.size() ; i++) {
                FuelCodeModel model = mFuelCodeModels.get(i);
                if(model.matchCate.contains(input)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public boolean isGasohol(int index) {
        // Expects an index from isMatch(): -1 or a value at or past the list size gives false, and
        // the test is a case-insensitive substring search for "gasohol".
        if(index != -1 && index < mFuelCodeModels.size()) {
            FuelCodeModel model = mFuelCodeModels.get(index);
            if(model.matchCate.toLowerCase().contains("gasohol")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as isGasohol() but searches for "diesel"; an entry whose matchCate holds both words
     * answers true to both.
     */
    public boolean isDiesel(int index) {
        if(index != -1 && index < mFuelCodeModels.size()) {
            FuelCodeModel model = mFuelCodeModels.get(index);
            if(model.matchCate.toLowerCase().contains("diesel")) {
                return true;
            }
        }
        return false;
    }
}
