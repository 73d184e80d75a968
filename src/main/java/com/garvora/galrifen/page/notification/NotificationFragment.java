/*
 * Shows one notification list that merges two sources: rows the NewListPresenter loads through a
 * NotificationDataProvider, and push items fetched with GetPullNotiBzbRequest once the view
 * exists. showList puts the presenter rows first and appends the converted push rows, and
 * onListClicked relies on that order to map a tapped position back to its model. The push reply is
 * parsed into NotificationModel objects, each with a read flag derived from the last push id kept
 * in GalrifenDataStorage. They are sorted newest first and shown by replaying the presenter's last
 * list through showList. Taps open a screen chosen by the model's type, and the back action
 * switches to the home tab.
 */
package com.garvora.galrifen.page.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetPullNotiBzbRequest;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.viewmodel.notification.INotificationViewModel;
import com.garvora.galrifen.notification.NotificationManager;
import com.garvora.galrifen.notification.NotificationType;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.bzbWebview.BzbWebViewFragment;
import com.garvora.galrifen.page.list.NewListFragment;
import com.garvora.galrifen.page.list.NewListPresenter;
import com.garvora.galrifen.page.mainpromotions.MainPromotionFragment;
import com.garvora.galrifen.page.notification.injection.NotificationDataProvider;
import com.garvora.galrifen.page.notification.injection.NotificationListAdapter;
import com.garvora.galrifen.page.notification.injection.NotificationModelConverter;
import com.garvora.galrifen.page.notification.injection.NotificationViewHolder;
import com.garvora.galrifen.page.oilprice.OilPriceFragment;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFragment extends NewListFragment<NotificationModel, INotificationViewModel, NotificationViewHolder> {

    /**
     * Set in onInitPresenter; showList and onListClicked read its models to learn how many rows
     * come from the presenter.
     */
    private NotificationDataProvider mNotificationDataProvider;
    /**
     * The last list the presenter passed to showList, without the push rows; it is replayed when
     * the push reply arrives and indexed by tap position for presenter rows.
     */
    private List<INotificationViewModel> mList;
    /**
     * These values are matched against each reply element's ObjectType and copied into mBzbType,
     * which gotoDetail compares again later.
     */
    private String BZB_TYPE_CAMPAIGN = "campaign";
    private String BZB_TYPE_LINK = "link";
    private String BZB_TYPE_MESSAGE = "message";
    private String BZB_TYPE_ADS = "ads";

    /**
     * Row view models converted from mBzbNotiModels after sorting, so index k in both lists is the
     * same push item; showList appends this list after the presenter rows.
     */
    private List<INotificationViewModel> mBzbList = new ArrayList<>();
    /**
     * Push models rebuilt on every reply; onListClicked reads them by their offset past the
     * presenter rows.
     */
    private List<NotificationModel> mBzbNotiModels = new ArrayList<>();

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateBodyView(inflater, container, savedInstanceState);
        this.getSubTitleView().setTitleText(R.string.noti_string_title);
        this.showSubTitleView();
        this.hideBg();
        this.hideBodyBg();
        this.loadBg();
        this.setTitle(getString(R.string.noti_string_title));
        registerBackAction();
        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The push request runs apart from the presenter's load; if its reply arrives before the
        // presenter has delivered a list, mList is still null and showList shows only the push
        // rows.
        loadBzbPush();
    }

    private void loadBzbPush() {
        new GetPullNotiBzbRequest.Builder(getContext())
                .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                    @Override
                    public void onApiResponse(IApiResponse apiResponse) {
                        // The reply body is parsed as a JSON array; any other shape throws
                        // JSONException, and the handler ends without changing the list on screen.
                        String response = apiResponse.getDataReader().getResponse();
                        try {
                            JSONArray arr = new JSONArray(response);
                            // The list is cleared only after the body has parsed as an array, so a
                            // reply that is not an array leaves the previous push models in place.
                            mBzbNotiModels.clear();
                            // Keeps the highest CreateTime in the reply. An empty array leaves it
                            // at -1, and then nothing is stored.
                            int lastNotiId = -1;
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject json = arr.getJSONObject(i);

                                // getString throws JSONException when ObjectType is absent, which
                                // abandons the rest of the loop together with the stored id, the
                                // sort and the redraw.
                                String mobileTypeId = json.getString("ObjectType");

                                // optInt yields 0 when CreateTime is absent or not a number; the
                                // value serves as push id, read marker and sort key.
                                int lastId = json.optInt("CreateTime");

                                // An item is read unless a previous id is stored and the item is
                                // newer. Example: with 100 stored, CreateTime 150 gives unread and
                                // 90 gives read; with nothing stored (-1) every item counts as
                                // read.
                                boolean isRead = !(GalrifenDataStorage.getInstance().getLastBzbNotificationId() != -1 && GalrifenDataStorage.getInstance()
                                        .getLastBzbNotificationId() < lastId);

                                if (lastNotiId < lastId) {
                                    lastNotiId = lastId;
                                }

                                // Message and link items carry text, and links also carry a url;
                                // campaign and ads items carry an ID, a name and an image. Any
                                // other ObjectType is skipped but has already counted toward
                                // lastNotiId.
                                if (mobileTypeId.equals(BZB_TYPE_MESSAGE)) {
                                    String message = json.getJSONObject("Object").getString("message");
                                    NotificationModel notificationModel = new NotificationModel();
                                    notificationModel.mBzbPushId = lastId;
                                    notificationModel.mSubject = message;
                                    notificationModel.mIsRead = isRead;
                                    // Every push item gets the same mType; which kind it is stays
                                    // in mBzbType.
                                    notificationModel.mType = "bzb_promotion";
                                    notificationModel.mBzbType = BZB_TYPE_MESSAGE;
                                    mBzbNotiModels.add(notificationModel);
                                } else if (mobileTypeId.equals(BZB_TYPE_LINK)) {
                                    String message = json.getJSONObject("Object").getString("message");
                                    String url = json.getJSONObject("Object").getString("url");
                                    NotificationModel notificationModel = new NotificationModel();
                                    notificationModel.mBzbPushId = lastId;
                                    notificationModel.mSubject = message;
                                    notificationModel.mIsRead = isRead;
                                    notificationModel.mType = "bzb_promotion";
                                    notificationModel.mBzbType = BZB_TYPE_LINK;
                                    notificationModel.mBzbLink = url;
                                    mBzbNotiModels.add(notificationModel);

                                } else if (mobileTypeId.equals(BZB_TYPE_CAMPAIGN)) {
                                    String ID = json.getJSONObject("Object").getString("ID");
                                    String name = json.getJSONObject("Object").getString("Name");
                                    String FullImageUrl = json.getJSONObject("Object").getString("FullImageUrl");
                                    NotificationModel model = new NotificationModel();
                                    model.mBzbPushId = lastId;
                                    model.mContentId = ID;
                                    model.mSubject = name;
                                    model.mImage = FullImageUrl;
                                    model.mIsRead = isRead;
                                    model.mType = "bzb_promotion";
                                    model.mBzbType = BZB_TYPE_CAMPAIGN;
                                    mBzbNotiModels.add(model);

                                } else if (mobileTypeId.equals(BZB_TYPE_ADS)) {
                                    String ID = json.getJSONObject("Object").getString("ID");
                                    String name = json.getJSONObject("Object").getString("Name");
                                    String FullImageUrl = json.getJSONObject("Object").getString("FullImageUrl");
                                    NotificationModel model = new NotificationModel();
                                    model.mBzbPushId = lastId;
                                    model.mContentId = ID;
                                    model.mSubject = name;
                                    model.mImage = FullImageUrl;
                                    model.mIsRead = isRead;
                                    model.mType = "bzb_promotion";
                                    model.mBzbType = BZB_TYPE_ADS;
                                    mBzbNotiModels.add(model);
                                }

                            }
                            // Storing the maximum makes the next reply count only later items as
                            // unread.
                            if (lastNotiId != -1) {
                                GalrifenDataStorage.getInstance().setLastBzbNotificationId(lastNotiId);
                            }

                            // Sort order by date DESC
                            Collections.sort(mBzbNotiModels, new Comparator<NotificationModel>() {
                                @Override
                                public int compare(NotificationModel o1, NotificationModel o2) {
                                    // Comparing o2 to o1 gives descending order: ids 90, 150, 120
                                    // sort to 150, 120, 90.
                                    return Integer.valueOf(o2.mBzbPushId).compareTo(o1.mBzbPushId);
                                }
                            });

                            // The conversion runs after sorting, so mBzbList keeps the same order
                            // as mBzbNotiModels, which onListClicked relies on.
                            NotificationModelConverter converter = new NotificationModelConverter();
                            mBzbList = converter.convert(mBzbNotiModels);

                            // Replays the presenter's last list so showList merges the new push
                            // rows after it.
                            showList(mList);
                        } catch (JSONException | NullPointerException e) {
                        }
                    }
                })
                .build()
                .request();
    }

    @Override
    protected NewListPresenter onInitPresenter() {
        // The provider is stored in a field as it is created, because showList and onListClicked
        // need its models directly.
        return new NewListPresenter<>(this,
                mNotificationDataProvider = new NotificationDataProvider());
    }

    @Override
    protected BindItemDataAdapter<NotificationViewHolder, INotificationViewModel> initAdapter() {
        return new NotificationListAdapter();
    }

    @Override
    public void showList(List<INotificationViewModel> list) {
        // Saved before the merge, so mList holds only the presenter rows.
        mList = list;
        List<NotificationModel> models = mNotificationDataProvider.models();
        if (models != null && models.size() > 0) {
            // Finds the highest mContentIdInt among the provider's models and passes it to
            // NotificationManager.readAll; for ids 4, 9 and 7 that gives readAll(9), and with no
            // models the call is skipped.
            int lastId = -1;
            for (NotificationModel model : models) {
                if (model.mContentIdInt > lastId) {
                    lastId = model.mContentIdInt;
                }
            }

            NotificationManager.getInstance().readAll(lastId);
        }

        // The list is copied, and a null list replaced, so the Bzb rows still show.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>(list);
        }
        // Push rows go after the presenter rows; onListClicked assumes this order.
        if (mBzbList != null) {
            list.addAll(mBzbList);
        }
        super.showList(list);
    }

    @Override
    protected void onListClicked(int position) {
        // Positions past the last provider model belong to push rows: with 3 provider models,
        // position 4 maps to mBzbNotiModels index 1.
        if (position > mNotificationDataProvider.models().size() - 1) {
            gotoDetail(mBzbNotiModels.get(position - mNotificationDataProvider.models().size()));
        } else {
            // A presenter row is marked read on its view model and redrawn before the base class
            // handles the tap.
            INotificationViewModel model = mList.get(position);
            model.read(true);
            updateList(position);
            super.onListClicked(position);
        }
    }

    @Override
    public void gotoDetail(NotificationModel dm) {
        // Set first, so the model is marked read whatever its type, including a null type or one
        // with no screen.
        dm.mIsRead = true;
        // Only OilPrice and BzbPromotion open a screen; a null type or any other value does
        // nothing more.
        NotificationType type = dm.type();
        if (type != null) {
            switch (type) {
                case OilPrice:
                    pushFragment(new OilPriceFragment());
                    break;
                case BzbPromotion:
                    // Ads open MainPromotionFragment with setShowYourPromotionFirst(true),
                    // campaigns open by content id, and links open in a web view; message items
                    // open nothing.
                    if (dm.mBzbType.equals(BZB_TYPE_ADS)) {
                        MainPromotionFragment promotionFragment = new MainPromotionFragment();
                        promotionFragment.setShowYourPromotionFirst(true);
                        pushFragment(promotionFragment);
                    } else if (dm.mBzbType.equals(BZB_TYPE_CAMPAIGN) && dm.mContentId != null) {
                        AppUtils.gotoCampaignDetail(dm.mContentId);
                    } else if (dm.mBzbType.equals(BZB_TYPE_LINK) && dm.mBzbLink != null) {
                        pushFragment(BzbWebViewFragment.newInstance(dm.mBzbLink));
                    }
                    break;
            }
        }
    }

    /**
     * Returning true consumes the back action after the tab switch; every other action goes to the
     * base class.
     */
    @Override
    protected boolean onHandlerViewAction(int action) {
        // ACTION_BACK switches back to the first tab
        if (action == ACTION_BACK) {
            // The tab changes through a TabEventBus event posted on the default EventBus, so it
            // takes effect only through a registered subscriber.
            EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_HOME));
            return true;
        }
        return super.onHandlerViewAction(action);
    }
}
