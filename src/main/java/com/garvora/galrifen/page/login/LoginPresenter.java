/*
 * Runs the login flow in two network steps. checkNo sends a member-card lookup for a valid phone
 * or card number. onApiResponse drops inactive cards and then reports a problem, asks the user to
 * pick among several cards, or passes the single card to a member-info lookup. That second reply
 * leads to an incomplete-data warning, a set-password redirect, the forgot-password page, or an
 * enabled password field and, if a password is already typed, a sign-in through AuthenManager.
 * Both requests answer in the same onApiResponse, and the fields below carry state between the
 * steps.
 */
package com.garvora.galrifen.page.login;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.FragmentActivity;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.connection2.Connection2;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.member.GetMemberCardsApiRequest;
import com.garvora.galrifen.api.member.GetMemberInfoApiRequest;
import com.garvora.galrifen.dialog.GalrifenListJingjaiDialog;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.presenter.ILoginPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.ILoginView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.termscondition.injection.TermsAndConditionData;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter<T extends IBaseView & ILoginView> extends BasePresenter<T> implements ILoginPresenter, AuthenManager.OnLoginListener, IApiRequest.OnApiResponseListener {

    /**
     * Latest card lookup; each checkNo replaces it, and cancelling the progress dialog stops it.
     */
    private GetMemberCardsApiRequest mRequest;
    /**
     * Kept after build because onApiResponse reads the search type parameter back from it to tell
     * a card search from a mobile search.
     */
    private GetMemberCardsApiRequest.Builder mBuilder;
    /**
     * Read only when the member-info reply succeeds for a member with a password: true opens the
     * forgot-password page, false enables the password field.
     */
    private boolean mIsCheckNoCaseForgot;
    /**
     * Starts as the typed name and is overwritten with the chosen card number by checkMemberInfo,
     * so later redirects carry the card number even when a phone number was typed.
     */
    private String mCheckMemberNo;
    /**
     * Card chosen by the lookup, attached to the User only after sign-in succeeds; cleared on
     * invalid input and on onUserCheckFail.
     */
    private MemberCardsModel mMemberCardModel;
    /**
     * Held in a field so the item click listener can dismiss the dialog it belongs to.
     */
    private GalrifenListJingjaiDialog mGalrifenListJingjaiDialog;

    public LoginPresenter(T baseView) {
        super(baseView);
    }

    @Override
    public void login(String loginName, String loginPass) {
        ILoginView loginView = getBaseView();

        // Checked in order: empty name, then a name that is neither a phone nor a card number,
        // then the password. Example: a valid card number with the field enabled and an empty
        // password gives showPasswordWarning; with the field disabled the same input proceeds.
        if (!TextUtils.isEmpty(loginName))
            if (AppUtils.isPhoneNumber(loginName) || AppUtils.isMemberCard(loginName)) {
                if (!getBaseView().isPasswordEnable() || !TextUtils.isEmpty(loginPass)) {
                    //check no plus password
                    mIsCheckNoCaseForgot = false;
                    // No sign-in happens here; the lookup chain ends in checkIsFilledPass, which
                    // reads the password from the view.
                    checkNo(loginName);

                } else {
                    // password invalid
                    loginView.showPasswordWarning();
                }
            } else {
                // loginName invalid
                loginView.showLoginNameWarning();
            }
        else {
            // loginName empty
            loginView.showLoginNameEmpty();
        }

    }

    @Override
    public void checkNo(String loginName) {
        mCheckMemberNo = loginName;
        // Input that is empty or neither a phone nor a card number sends no request and drops any
        // card from an earlier lookup.
        if (!TextUtils.isEmpty(loginName) && (AppUtils.isPhoneNumber(mCheckMemberNo) || AppUtils.isMemberCard(mCheckMemberNo))) {
            mBuilder = new GetMemberCardsApiRequest.Builder(getContext());
            mRequest = mBuilder
                    .searchVal(mCheckMemberNo)
                    .setOnApiResponseListener(this)
                    .build();
            // The cancel listener reads mRequest when it fires, so it stops whichever lookup is
            // current at that time.
            showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mRequest != null) {
                        mRequest.stopRequest();
                    }
                }
            });
            // The reply arrives in onApiResponse, which tells it apart from member info by its
            // TAG.
            mRequest.request();
        } else {
            mMemberCardModel = null;
        }
    }

    @Override
    public void setIsCheckNoCaseForgot(boolean isCheckNoCaseForgot) {
        mIsCheckNoCaseForgot = isCheckNoCaseForgot;
    }

    @Override
    public void onForgotPasswordClicked(String loginName) {
        ILoginView loginView = getBaseView();
        if (!TextUtils.isEmpty(loginName))
            if (AppUtils.isPhoneNumber(loginName) || AppUtils.isMemberCard(loginName)) {
                mIsCheckNoCaseForgot = true;
                checkNo(loginName);
            } else {
                // loginName invalid
                loginView.showLoginNameWarning();
            }
        else {
            // loginName empty
            loginView.showLoginNameEmpty();
        }

    }

    @Override
    public void onUserCheckSuccess(MemberCardsModel memberCardsModel) {
        mMemberCardModel = memberCardsModel;
        // The watcher is removed before the card number is written and re-added after, so the
        // write does not call checkNo again and loop.
        getBaseView().removeTextChangedListenerToLoginName();
        getBaseView().displayMemberNo(memberCardsModel.MemberCard);
        getBaseView().addTextChangedListenerToLoginName();
        checkMemberInfo(memberCardsModel.MemberCard);
    }

    @Override
    public void onUserLoginSuccess() {
        // The chosen card is attached and the user saved before the terms data reads the member
        // from the current user.
        User.getCurrentUser().setMemberCardModel(mMemberCardModel);
        User.save();

        GalrifenDataStorage.getInstance().setLastBzbNotificationId(-1);

        TermsAndConditionData.getInstance().updateUserData(User.getCurrentUser().getMember());
        TermsAndConditionData.getInstance().save();

        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // All stored web cookies are removed on each successful sign-in.
        cookieManager.removeAllCookie();

        GalrifenDataStorage.getInstance().clearTempAutoLoginData();
        GalrifenDataStorage.getInstance().landing(false);
        hideProgress();

        // Navigation to the main page waits until the welcome alert is dismissed.
        showAlert(getString(R.string.login_string_login_welcome) + User.getCurrentUser().memberName())
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getBaseView().gotoMainPage();
            }
        });

    }

    @Override
    public void onUserCheckFail(String errorMessage) {
        mMemberCardModel = null;
        getBaseView().showAlertJingjai(errorMessage);
    }

    @Override
    public void onUserCheckNotFound() {
        // Uses the base showAlert, while the other failures use the Jingjai dialog.
        getBaseView().showAlert(getString(R.string.login_string_card_not_found));
    }

    @Override
    public void onUserSelectedCard(final ArrayList<MemberCardsModel> memberCardsModels) {
        int size = memberCardsModels.size();
        // Card numbers keep list order, so a click at position i picks memberCardsModels.get(i);
        // with two active cards, tapping position 1 continues with the second model.
        String[] cardList = new String[size];
        for (int i = 0; i < size; i++) {
            cardList[i] = memberCardsModels.get(i).MemberCard;
        }

        mGalrifenListJingjaiDialog = new GalrifenListJingjaiDialog.Builder()
                .setCardList(cardList)
                .setRecycleViewItemClickListener(position -> {
                    onUserCheckSuccess(memberCardsModels.get(position));
                    mGalrifenListJingjaiDialog.dismiss();
                })
                .build();

        // The cast needs the view to be a FragmentActivity; any other view type throws
        // ClassCastException here.
        mGalrifenListJingjaiDialog.show(((FragmentActivity) getBaseView()).getSupportFragmentManager(), "GalrifenListJingjaiDialog");
    }

    @Override
    public void onUserLoginFail(int errCode, String errMsg) {
        hideProgress();
        // An unknown host fails with ERROR_IO
        if (errCode == Connection2.ERROR_IO) {
            // ERROR_IO gives the unknown-host text and code 40 the wrong-data text; any other code
            // keeps the given message, with literal backslash-n sequences turned into line breaks.
            errMsg = getString(R.string.error_unknown_host);
        } else if (errCode == Integer.parseInt("40")) {
            errMsg = getString(R.string.login_string_wrong_data);
        }
        getBaseView().showAlertJingjai(errMsg.replace("\\n", "\n"));
    }


    private void checkMemberInfo(String memberNo) {

        // Looks up member info by the chosen card number; the reply comes back to onApiResponse
        // under GetMemberInfoApiRequest.TAG.
        mCheckMemberNo = memberNo;
        new GetMemberInfoApiRequest.Builder(getContext())
                .setOnApiResponseListener(this)
                .searchVal(mCheckMemberNo)
                .build()
                .request();
    }


    @Override
    public void onApiResponse(IApiResponse iApiResponse) {
        // Progress is hidden first for every reply, failed or not, from either request.
        hideProgress();
        if (iApiResponse.isSuccess()) {
            if (iApiResponse.isSource(GetMemberCardsApiRequest.TAG)) {
                String response = iApiResponse.getDataReader().getResponse();
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.getString("code");
                    // For code "00", inactive cards are dropped first; zero left means not found,
                    // more than one opens the chooser, and exactly one goes straight to member
                    // info.
                    if (code.equalsIgnoreCase("00")) {
                        ArrayList<MemberCardsModel> memberCardsModels = removeInActive(new ArrayList<MemberCardsModel>(iApiResponse.getDatas()));
                        if (memberCardsModels.size() == 0) {
                            onUserCheckNotFound();
                            getBaseView().enablePassword(false);
                        } else if (memberCardsModels.size() > 1) {
                            onUserSelectedCard(memberCardsModels);
                        } else {
                            onUserCheckSuccess(memberCardsModels.get(0));
                        }
                    } else if (code.equalsIgnoreCase("42") && mBuilder.getParam(GetMemberCardsApiRequest.PARAM_SEARCH_TYPE).equals(GetMemberCardsApiRequest.PARAM_SEARCH_TYPE_KEY_CARD)) {
                        ArrayList<MemberCardsModel> memberCardsModels = new ArrayList<>(iApiResponse.getDatas());
                        if (memberCardsModels.size() > 0) {
                            if (memberCardsModels.get(0).CardName.equalsIgnoreCase(AppUtils.BCP_API_CARD_CHECK_CARD_NAME_DUMMY) && memberCardsModels.get(0).CardStatus.equalsIgnoreCase(AppUtils.BCP_API_CARD_CHECK_CARD_STATUS_NEW)) {
                                onUserCheckSuccess(memberCardsModels.get(0));
                            } else {
                                getBaseView().showNoMemberNo(getString(R.string.login_string_card_invalid));
                                getBaseView().enablePassword(false);
                            }
                        } else {
                            getBaseView().showNoMemberNo(getString(R.string.login_string_card_invalid));
                            getBaseView().enablePassword(false);
                        }
                    } else if (code.equalsIgnoreCase("41") && mBuilder.getParam(GetMemberCardsApiRequest.PARAM_SEARCH_TYPE).equals(GetMemberCardsApiRequest.PARAM_SEARCH_TYPE_KEY_MOBILE)) {
                        getBaseView().showNoMemberNo(getString(R.string.login_string_mobile_invalid));
                        getBaseView().enablePassword(false);
                    } else if (code.equalsIgnoreCase("41")) {
                        getBaseView().showNoMemberNo(getString(R.string.login_string_data_not_found));
                        getBaseView().enablePassword(false);
                    } else {
                        String message = json.getString("message");
                        getBaseView().showNoMemberNoWithRedirect(message, mCheckMemberNo, "", "");
                        getBaseView().enablePassword(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getBaseView().showAlertJingjai(getString(R.string.error_string_default));
                    getBaseView().enablePassword(false);
                }
            } else if (iApiResponse.isSource(GetMemberInfoApiRequest.TAG)) {
                String response = iApiResponse.getDataReader().getResponse();
                try {
                    JSONObject json = new JSONObject(response);
                    String code = json.getString("code");
                    if (code.equalsIgnoreCase("00")) {
                        if (iApiResponse.getDatas() != null && iApiResponse.getDatas().size() != 0) {
                            MemberInfoModel memberInfoModel = (MemberInfoModel) iApiResponse.getDatas().get(0);
                            User loginUser = new User(memberInfoModel);
                            // The checks run in order. A real name with no password and no mobile
                            // number means incomplete data. Otherwise a dummy name, a name equal
                            // to the checked number, or no password leads to the set-password
                            // redirect with the stored mobile number. Example: a real name,
                            // HasPassword 0 and mobile "" hit the first branch, not the redirect.
                            if (!loginUser.getMember().ThaiFirstName.equalsIgnoreCase(AppUtils.BCP_API_CARD_CHECK_FIRST_NAME_DUMMY) && loginUser.getMember().HasPassword == 0 && (loginUser.getMember().getMobileNumber() == null || loginUser.getMember().getMobileNumber().equals(""))) {
                                getBaseView().showLoginUserDataIncompleteWarning();
                                getBaseView().enablePassword(false);
                            } else if (loginUser.getMember().ThaiFirstName.equalsIgnoreCase(AppUtils.BCP_API_CARD_CHECK_FIRST_NAME_DUMMY) || loginUser.getMember().ThaiFirstName.equals(mCheckMemberNo) || loginUser.getMember().HasPassword == 0) {
                                getBaseView().showNoMemberNoWithRedirect(getString(R.string.login_string_set_password), mCheckMemberNo, loginUser.getMember().MobileNumber, getString(R.string.dialog_string_ok));
                                getBaseView().enablePassword(false);
                            } else {
                                // Only a member with a password gets here; the forgot flag picks
                                // between the reset page and the password field.
                                if (mIsCheckNoCaseForgot) {
                                    getBaseView().gotoForgotPasswordPage(mCheckMemberNo);
                                } else {
                                    getBaseView().enablePassword(true);
                                    getBaseView().passwordRequestFocus();
                                    //check is filled
                                    checkIsFilledPass();
                                }
                            }
                        } else {
                            getBaseView().showNoMemberNoWithRedirect(getContext().getString(R.string.error_string_default), mCheckMemberNo, "", "");
                            getBaseView().enablePassword(false);
                        }
                    } else {
                        // Codes 40, 41 and 42 share the not-found text; other codes show the
                        // server's own message.
                        if (code.equalsIgnoreCase("40") || code.equalsIgnoreCase("41") || code.equalsIgnoreCase("42")) {
                            getBaseView().showNoMemberNo(getString(R.string.login_string_data_not_found));
                            getBaseView().enablePassword(false);
                        } else {
                            String message = json.getString("message");
                            getBaseView().showNoMemberNoWithRedirect(message, mCheckMemberNo, "", "");
                            getBaseView().enablePassword(false);
                        }
                    }
                } catch (JSONException e) {
                    getBaseView().showAlertJingjai(getString(R.string.error_string_default));
                    getBaseView().enablePassword(false);
                }
            }
        } else {
            // A failed reply shows the default error but leaves the password field as it was.
            getBaseView().showAlertJingjai(getString(R.string.error_string_default));
        }
    }

    private void checkIsFilledPass() {
        String loginName = getBaseView().getLoginName();
        String password = getBaseView().getPassword();
        // An empty password does nothing more, so the enabled, focused field waits; pressing login
        // then reruns both lookups and gets here with it filled. The result comes back through
        // onUserLoginSuccess or onUserLoginFail.
        if (!password.isEmpty()) {
            showProgress(R.string.login_string_login_waiting);
            AuthenManager.getInstance().login(loginName, password, this);
        }
    }

    /**
     * Keeps only models whose ActiveFlag is "Y" in any case, in their original order; null or
     * empty input gives an empty list. Example: flags Y, N, y keep the first and third.
     */
    private ArrayList<MemberCardsModel> removeInActive(ArrayList<MemberCardsModel> memberCardsModels) {
        ArrayList<MemberCardsModel> out = new ArrayList<>();
        if (memberCardsModels == null || memberCardsModels.size() == 0)
            return out;

        for (int i = 0; i < memberCardsModels.size(); i++) {
            MemberCardsModel model = memberCardsModels.get(i);
            if (model.ActiveFlag.equalsIgnoreCase("Y"))
                out.add(model);
        }
        return out;
    }

}
