/*
 * Shows store types as rows with a name and a checkbox. The checked ones are saved in shared
 * preferences under the travel-plan temporary store-type key, as a JSON array of strings, each
 * string one store serialized to JSON. Binding reads the array to set each box, and a toggle adds
 * or removes one entry, up to three. Nothing about selection is held in the adapter itself.
 * setData must run first so mContext is set for binding and toggling.
 */
package com.garvora.galrifen.page.list.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty at first, so the list shows no rows until setData.
     */
    private List<StoreModel> mData = new ArrayList<>();
    /**
     * Read by holders for shared preferences; null before setData.
     */
    private Context mContext;

    public void setData(Context context, List<StoreModel> data) {
        mContext = context;
        mData = data;
        // Keeps the given list reference and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StoreTypeListViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((StoreTypeListViewHolder) viewHolder).fillData(mData.get(position).mName, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner class, so holders reach the adapter's mData and mContext.
     */
    public class StoreTypeListViewHolder extends ViewHolder<String> implements CompoundButton.OnCheckedChangeListener {
        private TextView mTvStoreName;
        private AppCompatCheckBox mCbStoreType;

        public StoreTypeListViewHolder(ViewGroup itemView) {
            super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_store_list_item, itemView, false));
        }

        @Override
        public void bindView(View view) {
            super.bindView(view);

            mTvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
            mCbStoreType = (AppCompatCheckBox) view.findViewById(R.id.cbStoreType);
            // Set once here and briefly removed in fillData while the checkbox is set in code.
            mCbStoreType.setOnCheckedChangeListener(this);
        }

        @Override
        public void fillData(String storeName, int position) {
            super.fillData(storeName);
            // The tag stores the position so onCheckedChanged can find which store the button
            // belongs to; it is reset on every bind of a recycled holder.
            mCbStoreType.setTag(position);
            mTvStoreName.setText(storeName);
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
                String temp = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE, "");
                JSONArray tempArray;
                // An empty string would not parse as JSON, so a missing selection becomes an empty
                // array.
                if (temp.length() > 0) {
                    tempArray = new JSONArray(temp);
                } else {
                    tempArray = new JSONArray();
                }
                ArrayList<String> newArrayForEditable = new ArrayList<>();
                for (int j = 0; j < tempArray.length(); j++) {
                    newArrayForEditable.add(tempArray.getString(j));
                }
                // Detaching stops setChecked from calling onCheckedChanged, which would otherwise
                // write to preferences during binding.
                mCbStoreType.setOnCheckedChangeListener(null);
                // A store is shown as checked only if a stored string equals its serialized id,
                // code and name exactly.
                if (newArrayForEditable.contains(convertFromStoreModelToJson(mData.get(position)).toString())) {
                    mCbStoreType.setChecked(true);
                } else {
                    mCbStoreType.setChecked(false);
                }
                mCbStoreType.setOnCheckedChangeListener(this);
            } catch (JSONException e) {

            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,
                        Context.MODE_PRIVATE);
                String temp = sharedPreferences.getString(
                        AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE, "");
                JSONArray tempArray;
                if (temp.length() > 0) {
                    tempArray = new JSONArray(temp);
                } else {
                    tempArray = new JSONArray();
                }
                ArrayList<String> newArray = new ArrayList<>();
                for (int i = 0; i < tempArray.length(); i++) {
                    newArray.add(tempArray.getString(i));
                }
                if (isChecked) {
                    // at most three types can be selected
                    if (tempArray.length() > 2) {
                        // Calling setChecked(false) runs this listener again. That removal finds
                        // no match and writes the same array back.
                        compoundButton.setChecked(false);
                        return;
                    } else {
                        newArray.add(convertFromStoreModelToJson(mData.get((int) compoundButton.getTag())).toString());
                        // apply returns at once and saves later; the in-memory value is already
                        // updated for the next bind.
                        sharedPreferences.edit()
                                .putString(
                                        AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE,
                                        new JSONArray(newArray).toString())
                                .apply();
                    }
                } else {
                    // Drops the first stored string equal to this store's JSON. If none matches,
                    // the unchanged list is still saved.
                    newArray.remove(convertFromStoreModelToJson(mData.get((int) compoundButton.getTag())).toString());
                    sharedPreferences.edit()
                            .putString(
                                    AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE,
                                    new JSONArray(newArray).toString())
                            .apply();
                }

            } catch (NullPointerException | JSONException e) {

            }
        }

        /**
         * Serializes a store to JSON with the keys StoresID, StoresCode and StoresName, for both
         * saving and matching. If put throws, the keys added so far are returned.
         */
        private JSONObject convertFromStoreModelToJson(StoreModel storeModel) {
            JSONObject tempJSONObject = new JSONObject();
            try {
                tempJSONObject.put("StoresID", storeModel.mId);
                tempJSONObject.put("StoresCode", storeModel.mCode);
                tempJSONObject.put("StoresName", storeModel.mName);
            } catch (JSONException e) {

            }
            return tempJSONObject;
        }

    }
}
