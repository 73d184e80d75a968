package com.garvora.galrifen.notification;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.api.GetNotificationListRequest;
import com.garvora.galrifen.mvpvm.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Process-wide holder of the unread notification count and its listeners. It fetches the
 * notification list and works out the count from the last read id.
 */
public class NotificationManager implements IApiRequest.OnApiResponseListener {

    private static NotificationManager self;
    private ArrayList<OnNotificationChangeListener> mOnNotificationChangeListeners;
    private ArrayList<OnNotificationClickListener> mOnNotificationClickListeners;
    private ArrayList<OnGetNotificationListListener> mOnGetNotificationListListeners;
    private GetNotificationListRequest mGetNotificationListRequest;
    private Context mContext;
    private int mValue;
    private GetNotificationListRequest.Builder mGetNotificationBuilder;

    /**
     * Only the first call's context is kept, and later calls return the same instance. getInstance
     * returns null until this has run.
     */
    public static NotificationManager newInstance(Context context) {
        if (self == null) {
            self = new NotificationManager(context);
        }
        return self;
    }

    public static NotificationManager getInstance() {
        return self;
    }

    private NotificationManager(Context context) {
        mOnNotificationChangeListeners = new ArrayList<OnNotificationChangeListener>();
        mOnNotificationClickListeners = new ArrayList<OnNotificationClickListener>();
        mOnGetNotificationListListeners = new ArrayList<OnGetNotificationListListener>();
        mContext = context;
        // The count starts from the stored value, so a badge can show before the first fetch.
        setValue(GalrifenDataStorage.getInstance().getNotificationCount());
        mGetNotificationBuilder = new GetNotificationListRequest.Builder(context).setOnApiResponseListener(this);
    }

    public void addValue(int value) {
        setValue(mValue + value);
    }

    /**
     * Every change is saved and then posted to change listeners through UIHandler. Listeners read
     * mValue when the post runs, so rapid updates may deliver the latest value more than once.
     */
    public void setValue(int value) {
        mValue = value;
        GalrifenDataStorage.getInstance().setNotificationCount(mValue);
        updateValue();
    }

    private void updateValue() {
        new UIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mOnNotificationChangeListeners.size() > 0) {
                    for (OnNotificationChangeListener listener : mOnNotificationChangeListeners) {
                        listener.onNotificationChanged(mValue);
                    }
                }
            }
        });
    }

    public int getNotificationCount() {
        return mValue;
    }

    public void addOnNotificationChangeListener(OnNotificationChangeListener listener) {
        if (listener != null && !mOnNotificationChangeListeners.contains(listener)) {
            mOnNotificationChangeListeners.add(listener);
        }
    }

    public void removeOnNotificationChangeListener(OnNotificationChangeListener listener) {
        if (listener != null) {
            mOnNotificationChangeListeners.remove(listener);
        }
    }

    public void clearOnNotificationChangeListener() {
        mOnNotificationChangeListeners.clear();
    }

    public void addOnNotificationClickListener(OnNotificationClickListener listener) {
        if (listener != null && !mOnNotificationClickListeners.contains(listener)) {
            mOnNotificationClickListeners.add(listener);
        }
    }

    public void removeOnNotificationClickListener(OnNotificationClickListener listener) {
        if (listener != null) {
            mOnNotificationClickListeners.remove(listener);
        }
    }

    public void clearOnNotificationClickListener() {
        mOnNotificationClickListeners.clear();
    }

    public void loadNotification() {
        loadNotification(null);
    }

    /**
     * Listeners are one-shot and are removed when the current fetch finishes. While a request is
     * in flight, further calls join it instead of starting another.
     */
    public void loadNotification(OnGetNotificationListListener listener) {
        synchronized (mOnGetNotificationListListeners) {
            if (listener != null && !mOnGetNotificationListListeners.contains(listener)) {
                mOnGetNotificationListListeners.add(listener);
            }
        }

        if (mGetNotificationListRequest == null) {
            mGetNotificationListRequest = mGetNotificationBuilder.build();
            mGetNotificationListRequest.request();
        }
    }

    public void removeOnGetNotificationListListener(OnGetNotificationListListener listener) {
        synchronized (mOnGetNotificationListListeners) {
            if (listener != null) {
                mOnGetNotificationListListeners.remove(listener);
            }
        }
    }

    /**
     * Marks everything up to contentId as read; the next fetch counts only higher ids as unread.
     */
    public void readAll(int contentId) {
        GalrifenDataStorage.getInstance().setLastNotificationId(contentId);
        setValue(0);
    }

    public void onNotificationClicked(NotificationModel model) {
        synchronized (mOnNotificationClickListeners) {
            for (OnNotificationClickListener listener : mOnNotificationClickListeners) {
                listener.onNotificationClicked(model);
            }
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if(response.isSource(GetNotificationListRequest.TAG)) {
            // Cleared first so that a listener can start a new load from its callback.
            mGetNotificationListRequest = null;
            if (response.isSuccess()) {
                Vector<NotificationModel> models = response.getDatas();

                // A null or empty list leaves the count unchanged, but listeners still receive it.
                if (models != null && models.size() > 0) {
                    int lastReadId = GalrifenDataStorage.getInstance().getLastNotificationId();
                    int unreaded = 0;

                    // -1 means no id has been stored yet. Treating it as MAX_VALUE marks every
                    // item read, so a fresh install starts at 0. With ids 5, 8 and 12 and a last
                    // read id of 8, the count is 1.
                    if(lastReadId == -1){
                        lastReadId = Integer.MAX_VALUE;
                    }

                    for (NotificationModel tm : models) {
                        tm.mIsRead = tm.mContentIdInt <= lastReadId;
                        if (!tm.mIsRead) {
                            unreaded++;
                        }
                    }

                    setValue(unreaded);
                }

                updateGetNotificationListSuccess(models);
            } else {
                updateGetNotificationListFailed(response.getErrorCode(), response.getError());
            }
        }
    }

    private void updateGetNotificationListFailed(int errorCode, String error) {
        synchronized (mOnGetNotificationListListeners) {
            // Removing index 0 each pass notifies every listener once and leaves the list empty.
            while (mOnGetNotificationListListeners.size() > 0) {
                mOnGetNotificationListListeners.remove(0).onGetNotificationListFailed(errorCode, error);
            }
        }
    }

    private void updateGetNotificationListSuccess(Vector<NotificationModel> models) {
        synchronized (mOnGetNotificationListListeners) {
            while (mOnGetNotificationListListeners.size() > 0) {
                mOnGetNotificationListListeners.remove(0).onGetNotificationList(models);
            }
        }
    }


    public static interface OnNotificationChangeListener {
        public void onNotificationChanged(int value);
    }

    public static interface OnNotificationClickListener {
        public void onNotificationClicked(NotificationModel model);
    }

    public static interface OnGetNotificationListListener {
        public void onGetNotificationList(List<NotificationModel> notifications);
        public void onGetNotificationListFailed(int errCode, String error);
    }
}
