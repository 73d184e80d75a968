/*
 * Shows the signed-in member's profile header, a list of member items, and a web landing view, and
 * lets the member change the profile picture. User clicks go to a presenter built in
 * initPresenter, which is given this fragment as its view, and the presenter's results come back
 * through the IMemberProfileView methods. A picture change runs from the choice dialog through the
 * presenter to captureFromCamera or pickFromGallery. Activity results then pass through
 * onBaseActivityResult, and the chosen URI is handed back to the presenter in onGetPicture.
 * Transaction-detail dialogs appear only between onResume and onPause; a request made at any other
 * time is held and replayed on the next resume.
 */
package com.garvora.galrifen.page.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.ui.dialog.picturegetter.PictureGetter;
import com.cyneno.android.tool.ui.dialog.picturegetter.PictureGetterCropOption;
import com.cyneno.android.tool.webkit.ProgressToolWebViewAdapter;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.GalrifenPictureGetter;
import com.garvora.galrifen.databinding.FragmentMemberProfileBinding;
import com.garvora.galrifen.dialog.GalrifenListDialog;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IProfilePresenter;
import com.garvora.galrifen.mvpvm.view.IMemberProfileView;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IProfileViewModel;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.mycode.MyCodeFragment;
import com.garvora.galrifen.page.profile.injection.MemberAdapter;
import com.garvora.galrifen.page.profile.injection.OnMemberAdapterClickListener;
import com.garvora.galrifen.page.profile.injection.TransactionDetailViewModel;
import com.garvora.galrifen.page.profile.web.ProfileEditWebActivity;
import com.garvora.galrifen.page.questionnaire.QuestionnaireFragment;
import com.garvora.galrifen.utils.AppUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberProfileFragment extends TitleProfileBarFragment implements IMemberProfileView,
        PictureGetter.PictureGetterListener,
        DialogInterface.OnClickListener,
        OnMemberAdapterClickListener {
    /**
     * Assigned in onCreateBodyView; every show/update method dereferences it, so they must not run
     * before the body view exists.
     */
    private FragmentMemberProfileBinding mBinding;

    private IProfilePresenter mPresenter;

    /**
     * Temp file URIs for the captured image and its crop. They are replaced each time
     * initPictureGetter runs, and clearUri deletes the current pair.
     */
    private Uri mImageUri;
    private Uri mCropUri;
    /**
     * Kept so activity results can be routed to it; set back to null once a picture is delivered.
     */
    private GalrifenPictureGetter mPictureGetter;

    /**
     * updateTransaction and removeTransaction use this without a null check, so they rely on
     * showProfileMember having run first.
     */
    private MemberAdapter mAdapter;

    /**
     * Ids are registered against views in onCreateBodyView and dispatched in onHandlerViewAction;
     * any id not matched there falls through to the base class.
     */
    private static final int ACTION_EDIT = 36;
    private static final int ACTION_CAMERA = 37;
    private static final int ACTION_MY_CODE = 38;
    private static final int ACTION_RECENT = 39;
    private static final int ACTION_POINT_HISTORY = 40;
    private static final int ACTION_RECENT_RETRY = 41;


    /**
     * Set by create before the presenter is built, then passed to the presenter's constructor.
     */
    private boolean mShowLastTransaction = false;
    /**
     * True only while the fragment is resumed; showTransactionDetail checks it to decide whether
     * it may show a dialog now.
     */
    private boolean mIsCanShowDialogs = false;
    /**
     * Pending-show flag and the model it applies to; a later request before resume overwrites the
     * earlier one, so only the last is shown.
     */
    private boolean mIsNeedShowTransaction = false;

    private TransactionDetailViewModel mTempTransactionDetailViewModel;

    public MemberProfileFragment() {
        super();
    }

    /**
     * The flag must be on the instance before initPresenter reads it.
     */
    public static MemberProfileFragment create(boolean showLastTransaction) {
        MemberProfileFragment profileFragment = new MemberProfileFragment();
        profileFragment.mShowLastTransaction = showLastTransaction;
        return profileFragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMemberProfileBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.profilePageLayoutRcvContent.setLayoutManager(layoutManager);

        // The member number text and the QR button both map to ACTION_MY_CODE, so they trigger the
        // same presenter call.
        registerViewAction(mBinding.profilePageLayoutTextviewMemberNo, ACTION_MY_CODE);
        registerViewAction(mBinding.profilePageLayoutImageviewCamera, ACTION_CAMERA);
        registerViewAction(mBinding.profilePageLayoutBtnEdit, ACTION_EDIT);
        registerViewAction(mBinding.btnQrCode, ACTION_MY_CODE);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        clearUri();
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Reads mShowLastTransaction, which is why create assigns it right after construction.
        mPresenter = new MemberProfilePresenter<>(this, mShowLastTransaction);
        return mPresenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // Returns true for ids handled here; for any other id it returns whatever the base class
        // decides.
        switch (actionId) {
            case ACTION_EDIT:
                mPresenter.onEditClicked();
                break;
            case ACTION_CAMERA:
                mPresenter.onCameraClicked();
                break;
            case ACTION_MY_CODE:
                mPresenter.onMyCodeClicked();
                break;
            case ACTION_POINT_HISTORY:
                mPresenter.onPointHistoryClicked();
                break;
            case ACTION_RECENT_RETRY:
                mPresenter.onRecentRetryClicked();
                break;
            default:
                return super.onHandlerViewAction(actionId);
        }
        return true;
    }

    @Override
    public void showProfile(IProfileViewModel data) {
        // Locale-aware grouping, e.g. 12345 formats as "12,345" in a US locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.profile_string_member_no)).append(" ").append(data.memberNo());
        String strMemberNo = builder.toString();
        String strDate = data.memberExpireDate();
        String strPoint = format.format(data.nearlyExpireScore());
        String strPointBath = getString(R.string.profile_string_score);
        String strScore = format.format(data.remainingScore());
        // The score template holds a "#score" placeholder; with a remaining score of 1500 it
        // becomes the template text with "1,500" in place.
        strPointBath = strPointBath.replace("#score", strScore);
        mBinding.txtScore.setText(strPointBath);

        // set for hidden layout
        strPointBath = getString(R.string.profile_string_score);
        // The template is fetched again because strPointBath no longer contains "#score" after the
        // first replace.
        strPointBath = strPointBath.replace("#score", strPoint);
        mBinding.profilePageLayoutTextviewExpirePoint.setText(strPointBath);
        // Filled with the nearly-expiring points but hidden here in every case.
        mBinding.profilePageLayoutTextviewExpirePoint.setVisibility(View.GONE);

        String dateStr = AppUtils.toShortYearString2(data.memberExpireDate());
        String cardExprationString = getString(R.string.profile_string_card_expire);
        cardExprationString = cardExprationString.replace("#date", dateStr);
        // The card-expiry template needs both "#date" (the short year string) and "#points"
        // (points expiring this year) replaced.
        cardExprationString = cardExprationString.replace("#points", format.format(data.pointExpireThisYear()));
        mBinding.profilePageLayoutTextviewExpireDate.setText(cardExprationString);
        mBinding.profilePageLayoutTextviewExpireDate.setGravity(Gravity.CENTER);
        // The picture comes from the current user, not from the view model passed in.
        mBinding.profilePageLayoutImageviewProfile.loadImage(User.getCurrentUser().memberPicture(getContext()));
        mBinding.profilePageLayoutTextviewName.setText(data.name());
        mBinding.profilePageLayoutTextviewMemberNo.setText(strMemberNo);

        // Visibility follows the raw expiry date: an empty or null date hides the line even though
        // its text was set above.
        if (!TextUtils.isEmpty(strDate)) {
            mBinding.profilePageLayoutTextviewExpireDate.setVisibility(View.VISIBLE);
        } else mBinding.profilePageLayoutTextviewExpireDate.setVisibility(View.GONE);
        showProfileBar(true);


    }

    @Override
    public void updateProfileImage() {
        mBinding.profilePageLayoutImageviewProfile.loadImage(User.getCurrentUser().memberPicture(getContext()));
    }

    @Override
    public void showProfileMember(ArrayList<IMemberViewModel> data) {
        // A fresh adapter on every call, so any earlier adapter and its items are dropped.
        mAdapter = new MemberAdapter();
        mAdapter.setOnMemberAdapterClickListener(this);
        mAdapter.setItems(data);
        mBinding.profilePageLayoutRcvContent.setAdapter(mAdapter);
    }

    @Override
    public void showTransactionDetail(TransactionDetailViewModel transactionDetailViewModel) {
        // A FragmentManager transaction while paused can fail, so the request is stored and
        // checkToShowTransaction replays it on resume.
        if (mIsCanShowDialogs) {
            TransactionDetailFragment transactionDetailFragment = TransactionDetailFragment.newInstance(transactionDetailViewModel);
            transactionDetailFragment.show(getFragmentManager(), "TransactionDetail");
        } else {
            // Postpone until the fragment is resumed
            mIsNeedShowTransaction = true;
            mTempTransactionDetailViewModel = transactionDetailViewModel;
        }
    }

    @Override
    public void showRecentRetry() {
    }

    /**
     * Null or empty varargs return at once; inside the loop, a single View argument resolves to
     * the non-varargs overload, not back to this method.
     */
    private void showView(View... views) {
        if (views == null || views.length <= 0) return;
        for (View view : views) {
            showView(view);
        }
    }

    private void goneView(View... views) {
        if (views == null || views.length <= 0) return;
        for (View view : views) {
            goneView(view);
        }
    }

    private void showView(View view) {
        // Only calls setVisibility when the state actually changes.
        if (view.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
    }

    private void goneView(View view) {
        if (view.getVisibility() != View.GONE) view.setVisibility(View.GONE);
    }

    @Override
    public void showRecentLoading() {

    }

    @Override
    public void showNoRecentPointUsage() {

    }

    @Override
    public void showRecentPointUsage(List<IPointHistoryViewModel> data) {

    }

    @Override
    public void gotoMyCodePage(String memberNo) {
        pushFragment(MyCodeFragment.create(memberNo));
    }

    @Override
    public void gotoPointHistoryPage() {
        pushFragment(new HistoryFragment());
    }

    @Override
    public void gotoEditProfilePage() {

        GGTracker.getInstance().sendScreen("EditScreen");
        Intent intent = new Intent(getContext(), ProfileEditWebActivity.class);
        startActivity(intent);
    }

    @Override
    public void showSelectNewProfileImageDialog() {
        // Items come from the picture choices array; the chosen index goes to onClick on this
        // fragment.
        GalrifenListDialog dialog = (GalrifenListDialog) new GalrifenListDialog.Builder(getActivity()).list(R.array.picture_getter_choices).setOnClickListener(this).build();
        dialog.show();
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture getter gets the first chance at the result; the base class sees it only if
        // the getter is absent or does not consume it.
        if (mPictureGetter != null && mPictureGetter.onActivityResult(requestCode, resultCode, data))
            return true;
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void captureFromCamera() {
        // A new getter is built for each attempt, which also creates new temp URIs in place of the
        // previous ones.
        mPictureGetter = initPictureGetter();
        mPictureGetter.capture();
    }

    @Override
    public void pickFromGallery() {
        mPictureGetter = initPictureGetter();
        mPictureGetter.pickFromGallery();
    }

    @Override
    public void clearUri() {
        // Deletes both temp files; onDestroy calls this before the presenter is torn down.
        AppUtils.delete(getActivity(), mImageUri);
        AppUtils.delete(getActivity(), mCropUri);
    }

    @Override
    public void landing(String url) {
        // The custom WebViewClient tells the presenter each time a page finishes loading.
        mBinding.webLanding.setAdapter(new ProgressToolWebViewAdapter() {
            @Override
            protected WebViewClient getWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        mPresenter.onLandingFinish();
                    }
                };
            }
        });
        mBinding.webLanding.loadUrl(url);
    }

    @Override
    public void gotoCampaignDetail(String campaignId) {
        // Campaign detail and redeem both post the same reward-tab change event carrying the
        // campaign id; EventBus delivers it to whatever subscriber is registered.
        TabEventBus eventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
        eventBus.setData(campaignId);
        EventBus.getDefault().post(eventBus);
    }

    @Override
    public void gotoRedeemCampaign(String campaignId) {
        TabEventBus eventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
        eventBus.setData(campaignId);
        EventBus.getDefault().post(eventBus);
    }

    @Override
    public void updateTransaction(ArrayList<IMemberViewModel> transactionTypelist, int positionStart, int itemCount) {
        // The whole list is replaced, but only the given range is reported as changed.
        mAdapter.setItems(transactionTypelist);
        mAdapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void removeTransaction(int positionStart, int itemCount) {
        // Only notifies the adapter; the adapter's item list is not changed here.
        mAdapter.notifyItemRangeRemoved(positionStart, itemCount);
    }


    private GalrifenPictureGetter initPictureGetter() {
        // File names take the form prefix + current millis + ".jpg", e.g. "image" followed by the
        // timestamp.
        mImageUri = createTempUri("image");
        mCropUri = createTempUri("crop");
        GalrifenPictureGetter pictureGetter = new GalrifenPictureGetter(this, this);
        pictureGetter.setImageCaptureUri(mImageUri);
        // Automatic removal is turned off for both the capture and the crop output, so the files
        // remain until clearUri deletes them.
        pictureGetter.needRemoveWhenFinish(false);
        // Source images are requested at up to 2048x2048; the crop produces a 200x200 square with
        // a 1:1 aspect.
        pictureGetter.setRequireSize(2048, 2048);

        PictureGetterCropOption cropOption = new PictureGetterCropOption(200, 200);
        cropOption.setExtraOutputUri(mCropUri);
        cropOption.removeUriAfterFinish(false);
        cropOption.setAspect(1, 1);
        // Cropping is enabled only if some installed activity can handle the crop intent;
        // otherwise the uncropped picture is used.
        if (isCanCrop(cropOption.getCropIntent())) pictureGetter.setNeedCrop(cropOption);

        return pictureGetter;
    }

    private boolean isCanCrop(Intent intent) {
        Intent clone = new Intent(intent);
        clone.setType("image/*");
        PackageManager manager = getContext().getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(clone, 0);
        return list.size() > 0;
    }

    private Uri createTempUri(String dataType) {
        // Files go in the root of external storage, and AppUtils turns the File into a shareable
        // Uri.
        File output = new File(Environment.getExternalStorageDirectory(), dataType + String.valueOf(System.currentTimeMillis()) + ".jpg");
        return AppUtils.uriFromFile(getActivity(), output);
    }

    @Override
    public void onGetPicture(Uri uri, Bitmap bitmap) {
        // Clearing the getter first means later activity results are no longer routed to it; the
        // bitmap is recycled because only the URI is passed on.
        mPictureGetter = null;
        if (bitmap != null) bitmap.recycle();
        if (uri != null) mPresenter.onGetNewProfileImage(uri);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0, the first entry of the choices array, means camera; every other index means
        // gallery.
        if (which == 0) mPresenter.captureFromCamera();
        else mPresenter.pickFromGallery();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateInfo();
        // The flag is set before the pending check so that the replayed call shows the dialog
        // instead of re-queuing it.
        mIsCanShowDialogs = true;
        checkToShowTransaction();
    }

    private void checkToShowTransaction() {
        if (mIsNeedShowTransaction) {
            // Runs while mIsCanShowDialogs is true, so the dialog is shown; the pending flag is
            // cleared afterwards.
            showTransactionDetail(mTempTransactionDetailViewModel);
            mIsNeedShowTransaction = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next resume, transaction-detail requests are queued instead of
        // shown.
        mIsCanShowDialogs = false;
    }

    /**
     * The adapter click callbacks forward the row position to the presenter, which maps it to its
     * own data.
     */
    @Override
    public void onMyCodeClick() {
        mPresenter.onMyCodeClicked();
    }

    @Override
    public void onTransactionClick(int position) {
        mPresenter.onTransactionClick(position);
    }

    @Override
    public void onRedeemItemClick(int position) {
        mPresenter.onRedeemItemClick(position);
    }

    @Override
    public void onRedeemClick(int position) {
        mPresenter.onRedeemClick(position);
    }

    @Override
    public void onNearRedeemItemClick(int position) {
        mPresenter.onNearRedeemItemClick(position);
    }

    @Override
    public void onTransactionRequestClick(int position) {
        mPresenter.onTransactionRequestClick(position);
    }

    @Override
    public void onTransactionQuestionnaireClick(TransactionForQuestionnaireModel transactionForQuestionnaireModel) {
        // The questionnaire is opened directly with the model the adapter provides, without going
        // through the presenter.
        pushFragment(QuestionnaireFragment.newInstance(transactionForQuestionnaireModel));
    }

}
