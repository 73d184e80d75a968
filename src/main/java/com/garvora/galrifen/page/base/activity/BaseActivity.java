/*
 * Base activity that hosts its content inside a fixed base layout and acts as the IBaseView for a
 * presenter created in onCreate. It handles dialogs, progress, view actions, login, Facebook login
 * and permission requests. Progress dialogs and registered view actions go through an AppManager,
 * whose action callback comes back to handlerViewAction. Results from the other screens return
 * through onActivityResult, and login and Facebook outcomes are forwarded to the presenter.
 * Notification clicks are received only between onResume and onPause.
 */
package com.garvora.galrifen.page.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.garvora.galrifen.AppManager;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.dialog.GalrifenProgressDialog;
import com.garvora.galrifen.dialog.BaseListDialog;
import com.garvora.galrifen.facebook.FacebookLoginActivity;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.notification.NotificationManager;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.first.FirstPageActivity;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.oilprice.OilPriceActivity;
import com.garvora.galrifen.page.requestpermission.RequestPermissionActivity;
import com.garvora.galrifen.utils.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class BaseActivity extends FragmentActivity implements IBaseView {

    /**
     * Fixed codes for the permission, Facebook login and login screens; they are distinct so
     * onActivityResult can tell the results apart, and they fit in the 16 bits FragmentActivity
     * allows.
     */
    private static final int REQUEST_PERMISSION = 9234;
    private static final int REQUEST_FB_LOGIN = 9235;
    private static final int REQUEST_LOGIN = 9236;

    private ViewGroup mBaseView;
    /**
     * The caller's own code for the pending login or register request, kept because both are
     * launched with REQUEST_LOGIN; a newer request overwrites it.
     */
    private int mRequestLoginCode;

    private IBasePresenter mBasePresenter;
    private AppManager mAppManager;
    private AppManager.OnHandlerViewActionListener mOnHandlerViewActionListener = new AppManager.OnHandlerViewActionListener() {
        @Override
        public void onHandlerViewAction(int actionId) {
            handlerViewAction(actionId);
        }
    };
    private NotificationManager.OnNotificationClickListener mOnNotificationClickListener = new NotificationManager.OnNotificationClickListener() {
        @Override
        public void onNotificationClicked(NotificationModel notificationModel) {
            BaseActivity.this.onNotificationClicked(notificationModel);
        }
    };

    /**
     * The AppManager is built at construction, before onCreate, and its action callback is wired
     * here so registered view actions reach handlerViewAction.
     */
    public BaseActivity() {
        mAppManager = new AppManager(this);
        mAppManager.setOnHandlerViewActionListener(mOnHandlerViewActionListener);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Final so the setup order stays fixed; subclasses do their setup in onBaseCreate instead.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManager.getInstance().updateLanguage(this);
        // Calls super to bypass this class's own setContentView, which adds into a base frame that
        // has not been looked up yet.
        super.setContentView(R.layout.base_layout);
        mBaseView = findViewById(R.id.base_layout_framelayout_base);
        // Runs after mBaseView is set, so subclass setContentView calls work, but before the
        // presenter exists, so mBasePresenter is still null inside onBaseCreate.
        onBaseCreate(savedInstanceState);
        mBasePresenter = initPresenter();
    }

    @Override
    public final void setContentView(int layoutId) {
        // Inflated against the base frame without attaching, so the view gets layout params from
        // that frame before it is added.
        View v = getLayoutInflater().inflate(layoutId, mBaseView, false);
        setContentView(v);
    }

    @Override
    public final void setContentView(View view) {
        // A view that was never attached usually has null layout params, which the next method
        // handles by adding it without them.
        setContentView(view, view.getLayoutParams());
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Keeps only the first child of the base frame and removes the rest, so each call replaces
        // the previous content instead of stacking on it.
        while (mBaseView.getChildCount() > 1) {
            mBaseView.removeViewAt(1);
        }
        if (layoutParams != null) {
            mBaseView.addView(view, layoutParams);
        } else {
            mBaseView.addView(view);
        }
    }

    protected void loadBg() {
        GalrifenLazyImageView bgImg = mBaseView.findViewById(R.id.base_layout_imageview_bg);
        bgImg.setImageBitmap(GalrifenApplication.MAIN_BG);
    }

    /**
     * Default presenter; subclasses return their own, which then receives the back, login and
     * Facebook callbacks.
     */
    protected IBasePresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    protected void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        GalrifenApplication.onActivityResume();
        LanguageManager.getInstance().updateLanguage(this);
        // Listened for only while resumed; onPause removes the same listener.
        NotificationManager.getInstance().addOnNotificationClickListener(mOnNotificationClickListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GalrifenApplication.onActivityPause();
        NotificationManager.getInstance().removeOnNotificationClickListener(mOnNotificationClickListener);
    }

    protected void showSelector(List<String> list, DialogInterface.OnClickListener listener) {
        new BaseListDialog.Builder(this)
                .list(list)
                .setOnClickListener(listener)
                .build()
                .show();
    }

    protected GalrifenAlertDialog showAlert(int messageId) {
        return showAlert(getString(messageId));
    }

    @Override
    public GalrifenAlertDialog showAlert(String message) {
        GalrifenAlertDialog alertDialog = new GalrifenAlertDialog.Builder(this)
                .alert(message)
                .build();
        alertDialog.show();
        return alertDialog;
    }

    @Override
    public GalrifenProgressDialog showProgress() {
        // Progress dialogs are owned by the AppManager, and hideProgress also goes through it.
        return mAppManager.showProgress();
    }

    protected GalrifenProgressDialog showProgress(int messageId) {
        return showProgress(getString(messageId));
    }

    @Override
    public GalrifenProgressDialog showProgress(String message) {
        return mAppManager.showProgress(message);
    }

    @Override
    public GalrifenProgressDialog showProgress(String title, String message) {
        return mAppManager.showProgress(title, message);
    }

    @Override
    public void hideProgress() {
        mAppManager.hideProgress();
    }

    @Override
    public void requestLogin(int requestCode) {
        GGTracker.getInstance().sendScreen("LoginScreen");
        // The caller's code is stored and the screen is started with the fixed REQUEST_LOGIN; on
        // success, onActivityResult hands the stored code back.
        mRequestLoginCode = requestCode;
        startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void requestRegister(int requestCode) {
        GGTracker.getInstance().sendScreen("RegisorloginScreen");
        mRequestLoginCode = requestCode;
        // Also uses REQUEST_LOGIN, so a successful register result is reported through
        // onLoginSuccess as well.
        startActivityForResult(new Intent(this, FirstPageActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void requestFBLogin(String... permissions) {
        FacebookLoginActivity.requestLogin(this, REQUEST_FB_LOGIN, permissions);
    }

    @Override
    public void requestPermissions(String... permissions) {
        startActivityForResult(RequestPermissionActivity.request(this, permissions), REQUEST_PERMISSION);
    }

    protected void registerViewAction(int viewId, int actionId) {
        mAppManager.registerViewAction(this, viewId, actionId);
    }

    protected void registerViewAction(View view, int actionId) {
        mAppManager.registerViewAction(view, actionId);
    }

    public void unRegisterViewAction(int viewId) {
        // Looks the view up in this activity's hierarchy before unregistering it.
        unRegisterViewAction(findViewById(viewId));
    }

    public void unRegisterViewAction(View view) {
        mAppManager.unRegisterViewAction(view);
    }

    protected void handlerViewAction(int actionId) {
        // A subclass returning true from onHandlerViewAction takes over the action entirely;
        // otherwise ACTION_BACK goes to the presenter, whose default finishes the activity.
        if (onHandlerViewAction(actionId)) {
            return;
        }
        switch (actionId) {
            case ACTION_BACK:
                mBasePresenter.onBackPressed();
                break;
        }
    }

    protected boolean onHandlerViewAction(int actionId) {
        return false;
    }

    public boolean isPermissionGranted(String permission) {
        return AppUtils.isPermissionGranted(this, permission);
    }

    @Override
    public Context getContext() {
        return this;
    }

    protected void onLoginSuccess(int requestCode) {
        mBasePresenter.onLoginSuccess(requestCode);
    }

    protected void onFBLoginSuccess() {
        mBasePresenter.onFBLoginSuccess();
    }

    protected void onFBLoginCancel() {
        mBasePresenter.onFBLoginCancel();
    }

    protected void onFBLoginFailed(String error) {
        mBasePresenter.onFBLoginFailed(error);
    }

    protected void onRequestPermissionsCompleted() {

    }

    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    protected boolean onNotificationClicked(NotificationModel notificationModel) {
        // A null model or type means the click is reported as not handled.
        if(notificationModel == null || notificationModel.type() == null) {
            return false;
        }
        // Types other than these four also return false; the three non-oil hooks return true here
        // without doing anything.
        switch (notificationModel.type()) {
            case OilPrice:
                return onOilPriceNotificationClicked(notificationModel);
            case BzbPromotion:
                return onBzbNotificationClicked(notificationModel);
            case Transaction:
                return onTransactionNotificationClicked(notificationModel);
            case CMSPopUp:
                return onCMSPopUpNotificationClicked(notificationModel);
        }
        return false;
    }

    protected boolean onCMSPopUpNotificationClicked(NotificationModel notificationModel) {
        return true;
    }

    protected boolean onTransactionNotificationClicked(NotificationModel notificationModel) {
        return true;
    }

    protected boolean onBzbNotificationClicked(NotificationModel notificationModel) {
        return true;
    }

    protected boolean onOilPriceNotificationClicked(NotificationModel notificationModel) {
        // Opens the oil price screen.
        startActivity(new Intent(BaseActivity.this, OilPriceActivity.class));
        return true;
    }

    /**
     * Final; subclasses see every result first through onBaseActivityResult and return true to
     * stop the default routing below.
     */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(onBaseActivityResult(requestCode, resultCode, data)) {
            return;
        }

        switch (requestCode) {

            case REQUEST_PERMISSION:
                // Called for any result code from the permission screen; this class's own hook
                // does nothing.
                onRequestPermissionsCompleted();
                break;

            case REQUEST_FB_LOGIN:
                // Result codes other than OK, canceled and RESULT_ERROR are ignored.
                switch (resultCode) {

                    case RESULT_OK:
                        onFBLoginSuccess();
                        break;

                    case RESULT_CANCELED:
                        onFBLoginCancel();
                        break;

                    // Facebook login failed
                    case FacebookLoginActivity.RESULT_ERROR:
                        onFBLoginFailed(FacebookLoginActivity.getError(data));
                        break;
                }
                break;

            case REQUEST_LOGIN:
                // Only RESULT_OK counts; a canceled or failed login gives no callback.
                if(resultCode == RESULT_OK) {
                    onLoginSuccess(mRequestLoginCode);
                }
                break;

        }
    }
}
