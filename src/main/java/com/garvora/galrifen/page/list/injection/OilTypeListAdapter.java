/*
 * Shows oil types as rows with a name, an icon and a checkbox. The checked ones are kept in shared
 * preferences under the travel-plan temporary oil-type key, as a JSON array of strings, each
 * string one oil serialized to JSON. Binding reads that array to set each checkbox, and toggling
 * rewrites it with at most three entries. The preference is the only record of what is selected.
 * setData must supply the context before rows bind, because binding and toggling both use
 * mContext.
 */
package com.garvora.galrifen.page.list.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData runs.
     */
    private List<OilTypeModel> mData = new ArrayList<>();
    /**
     * Used by the holders for Glide and for shared preferences; null until setData.
     */
    private Context mContext;

    public void setData(Context context, List<OilTypeModel> data) {
        mContext = context;
        // The list reference is stored as given, and every row is redrawn.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OilTypeListViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((OilTypeListViewHolder) viewHolder).fillData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * An inner class, so holders read the adapter's current mData and mContext directly.
     */
    public class OilTypeListViewHolder extends ViewHolder<OilTypeModel> implements CompoundButton.OnCheckedChangeListener {
        private TextView mTvOilType;
        private ImageView mIvOilType;
        private AppCompatCheckBox mCbOilType;

        public OilTypeListViewHolder(ViewGroup itemView) {
            super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_oil_type_list_item, itemView, false));
        }

        @Override
        public void bindView(View view) {
            super.bindView(view);

            mTvOilType = (TextView) view.findViewById(R.id.tvOilType);
            mIvOilType = (ImageView) view.findViewById(R.id.ivOilType);
            mCbOilType = (AppCompatCheckBox) view.findViewById(R.id.cbOilType);
            // Attached once here. fillData detaches and reattaches it around its own setChecked
            // calls.
            mCbOilType.setOnCheckedChangeListener(this);
        }

        @Override
        public void fillData(OilTypeModel oilTypeModel, int position) {
            super.fillData(oilTypeModel);
            // onCheckedChanged gets only the button, so the tag carries the row position it needs
            // to find the model. A recycled holder receives its new position on each bind.
            mCbOilType.setTag(position);
            mTvOilType.setText(oilTypeModel.mName);
            // If loading fails, the oil_07 drawable is shown, and DiskCacheStrategy.ALL caches
            // both the source data and the decoded image on disk.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.oil_07)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            Glide.with(mContext)
                    .load(oilTypeModel.mIcon)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mIvOilType);

            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
                String temp = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE, "");
                JSONArray tempArray;
                // An empty value means nothing has been saved yet. Parsing an empty string would
                // throw, so an empty array is used instead.
                if (temp.length() > 0) {
                    tempArray = new JSONArray(temp);
                } else {
                    tempArray = new JSONArray();
                }
                ArrayList<String> newArrayForEditable = new ArrayList<>();
                for (int j = 0; j < tempArray.length(); j++) {
                    newArrayForEditable.add(tempArray.getString(j));
                }
                // Without this, setChecked would call onCheckedChanged during binding and write to
                // preferences as if the user had toggled the box.
                mCbOilType.setOnCheckedChangeListener(null);
                // Matching compares serialized strings, so a stored entry counts only if it came
                // from an oil with the same id, code, name and icon.
                if (newArrayForEditable.contains(convertFromOilModelToJson(mData.get(position)).toString())) {
                    mCbOilType.setChecked(true);
                } else {
                    mCbOilType.setChecked(false);
                }
                mCbOilType.setOnCheckedChangeListener(this);
            } catch (JSONException e) {

            }
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            try {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,
                        Context.MODE_PRIVATE);
                String temp = sharedPreferences.getString(
                        AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE, "");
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
                        // Unchecking calls this method again with isChecked false. That tries to
                        // remove an entry that was never stored, so the array is written back
                        // unchanged.
                        compoundButton.setChecked(false);
                        return;
                    } else {
                        newArray.add(convertFromOilModelToJson(mData.get((int) compoundButton.getTag())).toString());
                        // apply writes to disk in the background, but the in-memory preference
                        // updates at once, so the next bind sees the new array.
                        sharedPreferences.edit()
                                .putString(
                                AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE,
                                new JSONArray(newArray).toString())
                                .apply();
                    }
                } else {
                    // Removal matches by string equality. If no entry matches, the list is
                    // unchanged but is still written back.
                    newArray.remove(convertFromOilModelToJson(mData.get((int) compoundButton.getTag())).toString());
                    sharedPreferences.edit()
                            .putString(
                                    AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE,
                                    new JSONArray(newArray).toString())
                            .apply();
                }
            } catch (NullPointerException | JSONException e) {

            }
        }

        /**
         * Builds the JSON used both as the stored entry and as the lookup key, with the keys
         * OilID, OilCode, OilName and Icon. If put throws, the keys added so far are returned.
         */
        private JSONObject convertFromOilModelToJson(OilTypeModel oilTypeModel) {
            JSONObject tempJSONObject = new JSONObject();
            try {
                tempJSONObject.put("OilID", oilTypeModel.mId);
                tempJSONObject.put("OilCode", oilTypeModel.mCode);
                tempJSONObject.put("OilName", oilTypeModel.mName);
                tempJSONObject.put("Icon", oilTypeModel.mIcon);
            } catch (JSONException e) {

            }
            return tempJSONObject;
        }

    }
}
