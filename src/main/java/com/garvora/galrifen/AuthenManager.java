/*
 * Process-wide login coordinator. login sends the credentials, stores the returned token, then
 * fetches member info and saves it as the current User. Only after that does it notify the caller
 * and every registered OnAuthenListener. Each inner task owns its in-flight requests and acts as
 * their response listener; stop() detaches and cancels the tasks so that late responses go
 * nowhere. logout clears the user, the stored token, the web cookies and the push data, registers
 * push again and then notifies the listeners. newInstance must run once with a Context before
 * getInstance returns non-null.
 */
package com.garvora.galrifen;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.member.AuthenApiRequest;
import com.garvora.galrifen.api.member.GetMemberCardsApiRequest;
import com.garvora.galrifen.api.member.GetMemberInfoApiRequest;
import com.garvora.galrifen.mvpvm.model.AuthenModel;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenManager {

    public interface OnAuthenListener {
        void onLogin();

        void onLogout();
    }

    /**
     * Singleton: the Context from the first newInstance call is kept, and contexts passed in later
     * calls are ignored.
     */
    private static AuthenManager self;

    public static AuthenManager newInstance(Context context) {
        if (self == null) {
            self = new AuthenManager(context);
        }
        return self;
    }

    public static AuthenManager getInstance() {
        return self;
    }

    /**
     * Listeners kept without duplicates and notified in the order they were registered.
     */
    private ArrayList<OnAuthenListener> mOnAuthenListeners;
    private Context mContext;
    private LoginTask mLoginTask;
    private UpdateInfoTask mUpdateInfoTask;

    private AuthenManager(Context context) {
        this.mOnAuthenListeners = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * Each call builds a fresh LoginTask. Its authentication response drives the token save and
     * the follow-up member-info load.
     */
    public void login(String username, String password, OnLoginListener onLoginListener) {
        this.mLoginTask = new LoginTask(onLoginListener);
        this.mLoginTask.login(username, password);
    }

    /**
     * Fetches member info for the given id and, on success, replaces and saves the current User. A
     * null listener just skips the callbacks.
     */
    public void updateInfo(String idCard, OnUpdateInfoListener onUpdateInfoListener) {
        this.mUpdateInfoTask = new UpdateInfoTask(onUpdateInfoListener);
        this.mUpdateInfoTask.loadInfo(idCard);
    }

    public void updateInfo(String idCard) {
        this.updateInfo(idCard, null);
    }

    /**
     * Detaches and cancels both tasks. An UpdateInfoTask started inside a login is stopped through
     * LoginTask.stop.
     */
    public void stop() {
        if (null != this.mLoginTask) {
            this.mLoginTask.stop();
            this.mLoginTask = null;
        }
        if (null != this.mUpdateInfoTask) {
            this.mUpdateInfoTask.stopUpdateInfoTask();
            this.mUpdateInfoTask = null;
        }
    }

    public void addOnAuthenListener(OnAuthenListener onAuthenListener) {
        if (onAuthenListener != null && !this.mOnAuthenListeners.contains(onAuthenListener)) {
            this.mOnAuthenListeners.add(onAuthenListener);
        }
    }

    public void removeOnAuthenListener(OnAuthenListener onAuthenListener) {
        if (onAuthenListener != null && this.mOnAuthenListeners.contains(onAuthenListener)) {
            this.mOnAuthenListeners.remove(onAuthenListener);
        }
    }

    public void clearOnAuthenListener() {
        this.mOnAuthenListeners.clear();
    }

    /**
     * LoginTask calls this after the member info is saved, and outside code may call it as well.
     */
    public void updateLogin() {
        for (OnAuthenListener onAuthenListener : this.mOnAuthenListeners) {
            onAuthenListener.onLogin();
        }
    }

    private void updateLogout() {
        for (OnAuthenListener onAuthenListener : this.mOnAuthenListeners) {
            onAuthenListener.onLogout();
        }
    }

    /**
     * The user and token are cleared before onLogout fires, so listeners already see a logged-out
     * state.
     */
    public void logout() {
        User.setCurrentUser(null);
        GalrifenDataStorage.getInstance().deleteUser();
        saveToken("");
        // createInstance is called before CookieManager is used, as older Android versions
        // require.
        CookieSyncManager.createInstance(this.mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        AppUtils.clearBzbToken(this.mContext);

        AppUtils.clearPushGearsMk2Data(this.mContext);
        // After the push data is cleared, push is registered again with the stored push token.
        AppUtils.registerPush(this.mContext, AppUtils.getPushToken(this.mContext));
        updateLogout();
    }

    private void saveToken(String token) {
        GalrifenDataStorage.getInstance().saveToken(token);
    }

    public String getToken() {
        return GalrifenDataStorage.getInstance().getToken();
    }

    public interface OnUpdateInfoListener {
        void onUpdateInfoSuccess(User user);

        void onUpdateInfoFail(int code, String message);
    }

    /**
     * Loads member info for an id and turns a successful response into the saved current User.
     * Outcomes go to an optional listener.
     */
    private class UpdateInfoTask implements IApiRequest.OnApiResponseListener {

        private OnUpdateInfoListener mListener;
        private GetMemberInfoApiRequest mGetMemberInfoRequest;

        public UpdateInfoTask(OnUpdateInfoListener listener) {
            this.mListener = listener;
        }

        /**
         * The token is read from storage, so during a login it is the one that saveToken has just
         * written.
         */
        private void loadInfo(String idCard) {
            GetMemberInfoApiRequest.Builder builder = new GetMemberInfoApiRequest.Builder(mContext).setOnApiResponseListener(this).searchVal(idCard);
            builder.token(GalrifenDataStorage.getInstance().getToken());
            this.mGetMemberInfoRequest = builder.build();
            this.mGetMemberInfoRequest.request();
        }

        /**
         * Both the listener and the request are nulled, so any response that arrives later is
         * dropped by the null check at the top of onApiResponse.
         */
        public void stopUpdateInfoTask() {
            Log.e("stopUpdateInfoTask");
            this.mListener = null;
            if (this.mGetMemberInfoRequest != null) {
                this.mGetMemberInfoRequest.setOnApiResponseListener(null);
                this.mGetMemberInfoRequest.stopRequest();
                this.mGetMemberInfoRequest = null;
            }
        }

        public void onApiResponse(IApiResponse response) {
            if (this.mGetMemberInfoRequest == null) {
                return;
            }
            // Responses from other request types are ignored.
            if (response.isSource(GetMemberInfoApiRequest.TAG)) {
                if (response.isSuccess()) {
                    // A successful response with no data is treated as an error whose body is JSON
                    // with code and message. For example, {"code":"404","message":"x"} gives
                    // onUpdateInfoFail(404, "x"). If parsing fails, 400 and the default error
                    // string are kept.
                    if (response.getDatas() == null || response.getDatas().size() == 0) {
                        String responseText = response.getDataReader().getResponse();
                        int errorCode = 400;
                        String message = mContext.getString(R.string.error_string_default);
                        try {
                            JSONObject jObject = new JSONObject(responseText);
                            errorCode = Integer.parseInt(jObject.getString("code"));
                            message = jObject.getString("message");
                        } catch (Exception e) {
                        }
                        if (this.mListener != null) {
                            this.mListener.onUpdateInfoFail(errorCode, message);
                        }
                        return;
                    }
                    // Only the first item of the response data is used.
                    MemberInfoModel apiUser = (MemberInfoModel) response.getDatas().get(0);
                    User user = new User(apiUser);
                    // The new User is built from member info alone, so the previous user's member
                    // card model, if any, is carried over.
                    if (!(User.getCurrentUser() == null || User.getCurrentUser().getMemberCardModel() == null)) {
                        user.setMemberCardModel(User.getCurrentUser().getMemberCardModel());
                    }
                    User.setCurrentUser(user);
                    User.save();
                    if (this.mListener != null) {
                        this.mListener.onUpdateInfoSuccess(user);
                        return;
                    }
                    return;
                }
                // On an unsuccessful response, the response's own error code and text go to the
                // listener.
                int errorCode = response.getErrorCode();
                String message = response.getError();
                if (this.mListener != null) {
                    this.mListener.onUpdateInfoFail(errorCode, message);
                }
            }
        }
    }

    public interface OnLoginListener {
        void onUserLoginSuccess();

        void onUserLoginFail(int code, String message);

        void onUserCheckSuccess(MemberCardsModel memberCardsModel);

        void onUserCheckFail(String message);

        void onUserCheckNotFound();

        void onUserSelectedCard(ArrayList<MemberCardsModel> cards);
    }

    /**
     * Handles one login from start to finish: the authentication request first, then an
     * UpdateInfoTask whose result becomes the login outcome. It also handles the responses to the
     * card-lookup request started by check.
     */
    private class LoginTask implements IApiRequest.OnApiResponseListener {

        private OnLoginListener mOnLoginListener;
        private AuthenModel mAuthenModel;
        private AuthenApiRequest mAuthenApiRequest;
        private AuthenApiRequest.Builder mAuthenApiBuilder;
        private GetMemberCardsApiRequest mGetMemberCardsApiRequest;
        private GetMemberCardsApiRequest.Builder mGetMemberCardsBuilder;
        private UpdateInfoTask mUpdateInfoTask;

        public LoginTask(OnLoginListener onLoginListener) {
            this.mOnLoginListener = onLoginListener;
        }

        public void login(String username, String password) {
            // The builder is kept because its id() is read later to load member info.
            this.mAuthenApiBuilder = new AuthenApiRequest.Builder(mContext).setOnApiResponseListener(this).login(username).password(password);
            this.mAuthenApiRequest = this.mAuthenApiBuilder.build();
            this.mAuthenApiRequest.request();
        }

        @Deprecated
        public void check(String idCard) {
            this.mGetMemberCardsBuilder = new GetMemberCardsApiRequest.Builder(mContext).searchVal(idCard).setOnApiResponseListener(this);
            this.mGetMemberCardsApiRequest = this.mGetMemberCardsBuilder.build();
            this.mGetMemberCardsApiRequest.request();
        }

        /**
         * On success, push data is cleared and push is registered with the current Firebase token.
         * Then the caller is told, and after it the global OnAuthenListeners. A failure reaches
         * the caller only.
         */
        private void loadInfo(String idCard) {
            this.mUpdateInfoTask = new UpdateInfoTask(new OnUpdateInfoListener() {
                @Override
                public void onUpdateInfoSuccess(User user) {
                    AppUtils.clearBzbToken(mContext);
                    AppUtils.clearPushGearsMk2Data(mContext);
                    AppUtils.registerPush(mContext, FirebaseInstanceId.getInstance().getToken());

                    if (mOnLoginListener != null) {
                        mOnLoginListener.onUserLoginSuccess();
                    }
                    AuthenManager.this.updateLogin();
                }

                @Override
                public void onUpdateInfoFail(int code, String message) {
                    if (mOnLoginListener != null) {
                        mOnLoginListener.onUserLoginFail(code, message);
                    }
                }
            });
            this.mUpdateInfoTask.loadInfo(idCard);
        }

        /**
         * The listener is nulled first, so nothing stopped here can report back to the caller.
         */
        public void stop() {
            this.mOnLoginListener = null;

            if (this.mAuthenApiRequest != null) {
                this.mAuthenApiRequest.setOnApiResponseListener(null);
                this.mAuthenApiRequest.stopRequest();
                this.mAuthenApiRequest = null;
            }
            if (this.mGetMemberCardsApiRequest != null) {
                this.mGetMemberCardsApiRequest.setOnApiResponseListener(null);
                this.mGetMemberCardsApiRequest.stopRequest();
                this.mGetMemberCardsApiRequest = null;
            }
            if (this.mUpdateInfoTask != null) {
                this.mUpdateInfoTask.stopUpdateInfoTask();
                this.mUpdateInfoTask = null;
            }
        }

        public void onApiResponse(IApiResponse response) {
            String defaultErrorString = mContext.getString(R.string.error_string_default);
            // These defaults, 14660 and the default error string, are what gets reported when
            // authentication succeeds with no data or when card-lookup JSON fails to parse.
            int errorCode = 14660;
            String message = defaultErrorString;
            if (response.isSource(AuthenApiRequest.TAG)) {
                if (response.isSuccess()) {
                    Vector authenModels = response.getDatas();
                    if (authenModels != null && authenModels.size() > 0) {
                        this.mAuthenModel = (AuthenModel) authenModels.get(0);
                        // Empty data means the server rejected the login. Its code string must
                        // parse as an int, or parseInt throws.
                        if (TextUtils.isEmpty(this.mAuthenModel.data)) {
                            errorCode = Integer.parseInt(this.mAuthenModel.code);
                            message = this.mAuthenModel.message;
                        } else {
                            // Non-empty data is the token. It is saved before loadInfo so the
                            // member-info request can read it from storage.
                            saveToken(mAuthenModel.data);
                            // The method returns here, and the final outcome comes from the
                            // UpdateInfoTask callbacks.
                            loadInfo(this.mAuthenApiBuilder.id());
                            return;
                        }
                    }
                } else {
                    errorCode = response.getErrorCode();
                    message = response.getError();
                }
            } else if (response.isSource(GetMemberCardsApiRequest.TAG)) {
                String responseText = response.getDataReader().getResponse();
                try {
                    JSONObject jObject = new JSONObject(responseText);
                    // Code "00" means success. The cards are filtered to the active ones, and
                    // their count picks the callback: 0 gives not found, 1 gives check success
                    // with that card, and 3 hands all three over for selection.
                    if (jObject.getString("code").equalsIgnoreCase("00")) {
                        ArrayList cardsModels = new ArrayList<>(response.getDatas());
                        ArrayList<MemberCardsModel> activeCards = AuthenManager.this.removeInActive(cardsModels);
                        if (activeCards.size() == 0) {
                            if (mOnLoginListener != null) {
                                mOnLoginListener.onUserCheckNotFound();
                                return;
                            }
                            return;
                        } else if (activeCards.size() > 1) {
                            if (mOnLoginListener != null) {
                                mOnLoginListener.onUserSelectedCard(activeCards);
                                return;
                            }
                            return;
                        } else {
                            if (mOnLoginListener != null) {
                                mOnLoginListener.onUserCheckSuccess(activeCards.get(0));
                                return;
                            }
                            return;
                        }
                    }
                    // Any other code reports the server's message as a check failure.
                    message = jObject.getString("message");
                    if (mOnLoginListener != null) {
                        mOnLoginListener.onUserCheckFail(message);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Also reached when authentication succeeds without data, or succeeds with a rejection
            // code and message.
            if (mOnLoginListener != null) {
                mOnLoginListener.onUserLoginFail(errorCode, message);
            }
        }
    }

    /**
     * Keeps, in order, the cards whose ActiveFlag equals "Y" ignoring case. A null or empty input
     * gives an empty list, and each card's ActiveFlag must be non-null.
     */
    private ArrayList<MemberCardsModel> removeInActive(ArrayList<MemberCardsModel> cardsModels) {
        ArrayList<MemberCardsModel> activeModels = new ArrayList<>();
        if (cardsModels != null && cardsModels.size() != 0) {
            for (int i = 0; i < cardsModels.size(); i++) {
                MemberCardsModel model = cardsModels.get(i);
                if (model.ActiveFlag.equalsIgnoreCase("Y")) {
                    activeModels.add(model);
                }
            }
        }

        return activeModels;
    }
}
