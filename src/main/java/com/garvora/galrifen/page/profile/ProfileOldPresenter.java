/*
 * Drives a member profile screen and changes the member's profile image. Construction starts a
 * member-info request for the current user; a successful reply is turned into mProfileViewModel,
 * shown, and only then is the point history requested, from which at most two entries are shown.
 * The presenter is the single listener for both requests and tells their replies apart by source
 * tag. A new image is copied to a temp file on a worker thread, decoded, scaled, JPEG-encoded and
 * sent as base64, and on success its local path is written into mProfileViewModel and the profile
 * is redrawn.
 */
package com.garvora.galrifen.page.profile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.cyneno.android.tool.utils.FileUtil;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.api.HistoryRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.api.UpdateProfileImageRequest;
import com.garvora.galrifen.api.member.GetMemberInfoApiRequest;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.mvpvm.model.HistoryModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.UpdateProfileImageModel;
import com.garvora.galrifen.mvpvm.presenter.IProfilePresenter;
import com.garvora.galrifen.mvpvm.view.IMemberProfileView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IProfileViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.PointHistoryViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.profile.injection.HistoryModelConverter;
import com.garvora.galrifen.page.profile.injection.HistoryRecentComparator;
import com.garvora.galrifen.page.profile.injection.ProfileModelConverter;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * T must be both a title view and a member-profile view, which is why getBaseView() can be cast to
 * IMemberProfileView throughout.
 */
@Deprecated
public class ProfileOldPresenter<T extends ITitleView & IMemberProfileView> extends TitlePresenter<T> implements IProfilePresenter, IApiRequest.OnApiResponseListener {

    /**
     * Created on the first load and reused, so later loads build new requests from the same
     * builder.
     */
    private GetMemberInfoApiRequest.Builder mGetMemberInfoBuilder;
    /**
     * Holds the last member-info request so doOnDestroy can stop it; the response handler does not
     * clear it.
     */
    private GalrifenApiRequest mGetMemberInfoRequest;
    /**
     * Stays null until a member-info reply converts successfully; onMyCodeClicked and
     * showProfileImage do nothing while it is null.
     */
    private IProfileViewModel mProfileViewModel;

    private HistoryRequest.Builder mHistoryBuilder;
    private HistoryRequest mHistoryRequest;

    /**
     * Loading starts from the constructor, so showProgress is called before any other presenter
     * method runs.
     */
    public ProfileOldPresenter(T vw) {
        super(vw);

        loadProfile();
    }

    @Override
    public void doOnDestroy() {
        // The member-info and history calls are stopped here. mHistoryRequest is non-null only
        // while a history call is in flight, because its response clears it.
        if(mGetMemberInfoRequest != null) {
            mGetMemberInfoRequest.stopRequest();
            mGetMemberInfoRequest = null;
        }
        if(mHistoryRequest != null) {
            mHistoryRequest.stopRequest();
            mHistoryRequest = null;
        }
    }

    private void loadProfile() {
        // The current user's card number and the auth token are read only when the builder is
        // first created.
        if(mGetMemberInfoBuilder == null) {
            User user = User.getCurrentUser();

            mGetMemberInfoBuilder = new GetMemberInfoApiRequest.Builder(getContext())
                    .searchVal(user.memberCardNumber())
                    .token(AuthenManager.getInstance().getToken())
                    .setOnApiResponseListener(this);
        }

        // The field and the local refer to the same request, so the cancel listener and
        // doOnDestroy stop the same call.
        GalrifenApiRequest request = mGetMemberInfoRequest = mGetMemberInfoBuilder.build();
        // The progress dialog's cancel listener is bound to this request.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    private void showProfile() {
        ((IMemberProfileView) getBaseView()).showProfile(mProfileViewModel);
    }

    /**
     * Runs only from a successful member-info reply, so the history view never loads before the
     * profile is shown.
     */
    private void loadHistory() {
        if(mHistoryBuilder == null) {
            mHistoryBuilder = new HistoryRequest.Builder(getContext(), User.getCurrentUser().memberId())
                    .setOnApiResponseListener(this);
        }

        ((IMemberProfileView) getBaseView()).showRecentLoading();

        // Kept in the field until the history reply clears it, so doOnDestroy stops only a call
        // still in flight.
        mHistoryRequest = mHistoryBuilder.build();
        mHistoryRequest.request();
    }

    /**
     * Builds two fixed entries dated 24 h (86,400,000 ms) and 48 h (172,800,000 ms) before now:
     * +80 points leaving 9080, and -1000 leaving 9000.
     */
    private List<IPointHistoryViewModel> fakePoint() {
        List<IPointHistoryViewModel> pointHistories = new ArrayList<>();
        pointHistories.add(new PointHistoryViewModel()
                .date(System.currentTimeMillis() - 1000 * 60 * 60 * 24)
                .detail("เติมน้ำมัน 1000 บาท ได้รับ 80 คะแนน")
                .score(80)
                .remainingScore(9080));

        pointHistories.add(new PointHistoryViewModel()
                .date(System.currentTimeMillis() - 1000 * 60 * 60 * 48)
                .detail("แลกสินค้า")
                .score(-1000)
                .remainingScore(9000));

        return pointHistories;
    }

    @Override
    public void onEditClicked() {

    }

    @Override
    public void onMyCodeClicked() {
        // Ignored until the profile has loaded, since the member number comes from the view model.
        if(mProfileViewModel != null) {
            ((IMemberProfileView) getBaseView()).gotoMyCodePage(mProfileViewModel.memberNo());
        }
    }

    @Override
    public void onRecentRetryClicked() {

    }

    @Override
    public void onPointHistoryClicked() {
        ((IMemberProfileView) getBaseView()).gotoPointHistoryPage();
    }

    @Override
    public void onCameraClicked() {
        // The result arrives in onRequestPermissionsCompleted, which checks only the storage
        // permission; the camera permission is checked later in captureFromCamera.
        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void captureFromCamera() {
        if(AppUtils.isPermissionGranted(getContext(), Manifest.permission.CAMERA)) {
            ((IMemberProfileView) getBaseView()).captureFromCamera();
        } else {
            showAlert(R.string.profile_permission_denied);
        }
    }

    @Override
    public void pickFromGallery() {
        ((IMemberProfileView) getBaseView()).pickFromGallery();
    }

    @Override
    public void onRequestPermissionsCompleted() {
        if(AppUtils.isPermissionGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ((IMemberProfileView) getBaseView()).showSelectNewProfileImageDialog();
        } else {
            showAlert(R.string.profile_permission_denied);
        }
    }

    @Override
    public void onGetNewProfileImage(final Uri profileImageUri) {
        // This progress stays up until a failed copy hides it or the upload response does.
        showProgress();

        // The copy and the decode run on a worker thread. View updates and the upload are posted
        // through UIHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = getContext().getContentResolver();
                String imageName = null;

                try {
                    InputStream inputStream = resolver.openInputStream(profileImageUri);
                    // The fixed name means every new image overwrites the previous temp copy.
                    File file = new File(GalrifenApplication.TEMP_FOLDER,
                            "profile.jpg");
                    imageName = file.getAbsolutePath();

                    FileUtil.saveFile(imageName, inputStream);
                    // The source Uri is deleted only after the copy succeeds; any exception skips
                    // the delete.
                    AppUtils.delete(getContext(), profileImageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    imageName = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    imageName = null;
                }

                // A final copy is needed so the posted Runnable can read the result.
                final String savedImageName = imageName;
                // clearUri runs on both success and failure.
                new UIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((IMemberProfileView) getBaseView()).clearUri();
                        if(savedImageName == null) {
                            hideProgress();
                            showAlert(R.string.profile_string_cannot_update_profile_image);
                        }
                    }
                });

                // Still on the worker thread, so decoding and compression stay off the main
                // thread.
                if(savedImageName != null) {
                    updateProfileImage(savedImageName);
                }
            }
        }).start();
    }

    /**
     * Decodes the temp file, scales it in FIT_WIDTH mode against 512 x 512, compresses to JPEG at
     * quality 100, and base64-encodes it with NO_WRAP so the string has no line breaks; only the
     * send is posted to the main thread.
     */
    private void updateProfileImage(final String imageName) {
        Bitmap bitmap = BitmapFactory.decodeFile(imageName);
        bitmap = BitmapUtils.scaleBitmapByMode(bitmap, GalrifenLazyImageView.Mode.FIT_WIDTH,
                512f, 512f);
        byte[] bytes = com.cyneno.android.tool.utils.BitmapUtils.getByteArrayFromBitmap(bitmap,
                Bitmap.CompressFormat.JPEG, 100);
        // The bytes are already extracted, so the bitmap's memory is released before encoding.
        bitmap.recycle();

        final String base64Image = Base64.encodeToString(bytes, Base64.NO_WRAP);
        new UIHandler().post(new Runnable() {
            @Override
            public void run() {
                sendProfileImage(imageName, base64Image);
            }
        });
    }

    /**
     * A new upload request is built per image. A successful reply whose first model also reports
     * success shows the local file; a failed reply or a model reporting failure shows an alert; a
     * successful reply with no data only hides progress.
     */
    private void sendProfileImage(final String imageName, String base64Image) {
        UpdateProfileImageRequest request = new UpdateProfileImageRequest.Builder(getContext(),
                User.getCurrentUser().memberId())
                .base64Image(base64Image)
                .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                    @Override
                    public void onApiResponse(IApiResponse response) {
                        hideProgress();

                        if(response.isSuccess()) {
                            Vector results = response.getDatas();

                            if(results != null && results.size() > 0) {
                                UpdateProfileImageModel result = (UpdateProfileImageModel) results.get(0);
                                if(result.isSuccess()) {
                                    showProfileImage(imageName);
                                } else {
                                    showAlert(R.string.profile_string_cannot_update_profile_image);
                                }
                            }
                        } else {
                            showAlert(R.string.profile_string_cannot_update_profile_image);
                        }
                    }
                })
                .build();

        // Progress is already showing from onGetNewProfileImage; this call binds its cancel
        // listener to the upload request.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    private void showProfileImage(final String imageName) {
        hideProgress();

        // An empty path leaves the current image in place.
        if(TextUtils.isEmpty(imageName)) return;

        UIHandler handler = new UIHandler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The local file path is set as the image and the whole profile is redrawn from
                // the view model.
                if(mProfileViewModel != null) {
                    mProfileViewModel.image(imageName);
                    ((IMemberProfileView) getBaseView()).showProfile(mProfileViewModel);
                }
            }
        });
    }

    @Override
    public void onLandingFinish() {

    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Both requests report to this listener, so the source tag decides which branch handles
        // the reply.
        if(response.isSource(GetMemberInfoApiRequest.TAG)) {
            hideProgress();

            if(response.isSuccess()) {
                response.getDataReader().getResponse();

                if(response.getDatas() != null && response.getDatas().size() > 0) {
                    MemberInfoModel model = (MemberInfoModel) response.getDatas().get(0);

                    // The converter takes an array, so the single model is wrapped and the first
                    // converted view model is used.
                    List<IProfileViewModel> profileViewModels = new ProfileModelConverter().convert(new MemberInfoModel[]{model});
                    mProfileViewModel = profileViewModels.get(0);

                    showProfile();
                    // The history load is chained here, after the profile is on screen.
                    loadHistory();
                }
            } else {
                // A failed member-info load closes the page once the error alert is dismissed.
                showAlert(response.getError()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        } else if(response.isSource(HistoryRequest.TAG)) {
            // Cleared first so doOnDestroy does not stop a call that has already finished.
            mHistoryRequest = null;

            if(response.isSuccess()) {
                Vector results = response.getDatas();
                if(results != null && results.size() > 0) {
                    // The Vector is sorted in place, so the comparator's order decides which
                    // entries come first; with five results indices 0 and 1 are shown, with one
                    // result just that one.
                    Collections.sort(results, new HistoryRecentComparator());

                    // only the two most recent entries are shown
                    List<HistoryModel> models = new ArrayList<>();
                    for(int i = 0; i < results.size() && i < 2; i++) {
                        models.add((HistoryModel) results.get(i));
                    }

                    // The converted list feeds the recent-usage view; an empty or null result
                    // shows the no-usage state instead.
                    List<IPointHistoryViewModel> viewModels = new HistoryModelConverter().convert(models);
                    ((IMemberProfileView) getBaseView()).showRecentPointUsage(viewModels);
                } else {
                    ((IMemberProfileView) getBaseView()).showNoRecentPointUsage();
                }
            } else {
                ((IMemberProfileView) getBaseView()).showRecentRetry();
            }
        }
    }

    @Override
    public void onTransactionClick(int position) {

    }

    @Override
    public void onTransactionRequestClick(int position) {

    }

    @Override
    public void onRedeemClick(int position) {

    }

    @Override
    public void onNearRedeemItemClick(int position) {

    }

    @Override
    public void onRedeemItemClick(int position) {

    }
}
