/*
 * Builds a shared screen frame for subclasses: a title area, a profile bar at the top, and a body
 * slot that each subclass fills through onCreateBodyView. onCreateBaseView inflates the layout
 * once, caches its child views and then calls invalidateProfileBar. invalidateProfileBar picks a
 * logged-in or a logged-out bar, and each bar is inflated lazily from its ViewStub on first use.
 * The flags mShowLogo, mShowWelcomeMessage and mShowProfileBar live in fields, so each redraw
 * reapplies them: on resume, after a bar login, after an info update, or through updateProfileBar.
 * Taps on the tree icon, profile picture and login button carry action codes into
 * onHandlerViewAction.
 */
package com.garvora.galrifen.page.base.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.databinding.TitleProfileScreenLayoutBinding;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.register.web.RegisterWebActivity;
import com.garvora.galrifen.page.tree.MyTreeFragment;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.DialogUtils;
import com.garvora.galrifen.widgets.ITitle;
import com.garvora.galrifen.widgets.TitleTextView;

import org.greenrobot.eventbus.EventBus;

public abstract class TitleProfileBarFragment extends GalrifenFragment implements ITitleView {
    /**
     * Action codes given to registerViewAction and switched on in onHandlerViewAction.
     * ACTION_LOGIN is also handed to requestLogin, so onLoginSuccess can tell that the login
     * started from the bar's own button.
     */
    private static final int ACTION_LOGIN = 300;
    private static final int ACTION_TREE = 301;
    private static final int ACTION_PROFILE = 302;

    private TitleProfileScreenLayoutBinding mBinding;
    private FrameLayout mBodyLayout;
    private ImageButton mBtnBack;
    private TitleTextView mTitleView;
    private View mTitleBodyLayout;
    private View mShadow;
    private ImageView mBgBarTopShort;
    private ImageView mBgBarTop;
    private TextView mTitleTree;
    /**
     * Both stay null until their ViewStub is inflated for the first time, so every method that
     * touches them checks for null first.
     */
    private View mProfileBarLogin;
    private View mProfileBarNotLogin;
    /**
     * Each stub is inflated at most once. A ViewStub removes itself from the layout when inflated,
     * so later redraws reuse the two bar fields instead.
     */
    private ViewStub mProfileLogin;
    private ViewStub mProfileNotLogin;
    private View mProfileBarLineViewTreeContainer;
    private LinearLayout mProfileBarTreeContainer;

    /**
     * invalidateProfileBar reads these flags on every redraw. A value set by a subclass therefore
     * survives later refreshes.
     */
    private boolean mShowProfileBar = true;
    private boolean mShowWelcomeMessage = false;
    private boolean mShowLogo = false;

    private ITitle.OnTitleClickListener mOnTitleClickListener = new ITitle.OnTitleClickListener() {
        @Override
        public void onTitleClicked(int pAction) {
            handlerViewAction(pAction);
        }
    };

    @Override
    protected final View onCreateBaseView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // The root is returned to the caller rather than attached to container here, which is why
        // attachToParent is false.
        mBinding = TitleProfileScreenLayoutBinding.inflate(inflater, container, false);
        View layout = mBinding.getRoot();

        mBodyLayout = layout.findViewById(R.id.title_screen_layout_framelayout_body);
        mTitleView = layout.findViewById(R.id.title_profile_screen_title_view);
        mBtnBack = layout.findViewById(R.id.title_screen_layout_profile_btn_back);
        mTitleBodyLayout = layout.findViewById(R.id.titlescreen_layout_title_body);
        mShadow = layout.findViewById(R.id.title_screen_layout_view_shadow);
        mBgBarTop = layout.findViewById(R.id.bg_bar_top);
        mBgBarTopShort = layout.findViewById(R.id.bg_bar_top_short);
        mProfileLogin = layout.findViewById(R.id.title_screen_layout_profile_log_in);
        mProfileNotLogin = layout.findViewById(R.id.title_screen_layout_profile_not_log_in);
        mProfileBarLineViewTreeContainer = layout.findViewById(R.id.profile_bar_line_view_tree_container);
        mProfileBarTreeContainer = layout.findViewById(R.id.profile_bar_tree_container);

        // Only the tree icon is wired at creation. The profile picture and login button sit inside
        // the stubs, so invalidateProfileBar wires them once they exist.
        View mBtnTree = layout.findViewById(R.id.profile_bar_imv_tree);
        mTitleTree = layout.findViewById(R.id.txt_tree);

        registerViewAction(mBtnTree, ACTION_TREE);

        // The subclass builds its body with mBodyLayout as the parent for layout params. A null
        // result leaves the body slot empty.
        View body = onCreateBodyView(inflater, mBodyLayout, savedInstanceState);
        if (body != null)
            mBodyLayout.addView(body);

        // Runs last because it reads mBinding, the stubs and mTitleTree, which must all be
        // assigned above.
        invalidateProfileBar();
        return layout;
    }

    protected abstract View onCreateBodyView(LayoutInflater inflater, ViewGroup container,
                                             Bundle savedInstanceState);

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The back control is shown only when this screen sits on top of another entry. A count of
        // 2 shows it; a count of 1 leaves it as it is.
        if (getBackStackCount() > 1)
            registerBackAction();
    }

    /**
     * Redraws the bar from the current login state. In logo mode it stops early, so the tree text
     * and the stored flags are not reapplied on that pass.
     */
    private void invalidateProfileBar() {
        // Hides both bars first, so that switching between logged-in and logged-out never leaves
        // the old bar showing.
        if (mProfileBarLogin != null)
            mProfileBarLogin.setVisibility(View.GONE);
        if (mProfileBarNotLogin != null)
            mProfileBarNotLogin.setVisibility(View.GONE);

        // Logo mode keeps both bars hidden whatever mShowProfileBar says.
        if (mShowLogo) {
            mBinding.titleScreenLayoutProfileImvLogo.setVisibility(View.VISIBLE);
            return;
        }

        mBinding.titleScreenLayoutProfileImvLogo.setVisibility(View.GONE);

        if (User.isLogin()) {

            // The first pass inflates the stub. Later passes only make the existing view visible
            // again, because a second inflate of the same stub is not possible.
            if (mProfileBarLogin == null) {
                mProfileBarLogin = mProfileLogin.inflate();
            } else {
                mProfileBarLogin.setVisibility(View.VISIBLE);
            }

            TextView txtName = mProfileBarLogin.findViewById(R.id.profile_bar_txt_name);
            txtName.setText(User.getCurrentUser().memberName());
            TextView txtPoint = mProfileBarLogin.findViewById(R.id.profile_bar_txt_point);
            // The point total is number-formatted first, then the whole your_point string is
            // parsed as HTML so that any markup in the resource is rendered.
            txtPoint.setText(Html.fromHtml(getString(R.string.your_point,
                    AppUtils.toNumberFormat(User.getCurrentUser().getMember().TotalPoints))));
            GalrifenLazyImageView img = mProfileBarLogin.findViewById(R.id.profile_bar_imv_profile);
            img.setRoundImage(true);
            img.loadImage(User.getCurrentUser().memberPicture(getContext()));
            registerViewAction(img, ACTION_PROFILE);


        } else {
            if (mProfileBarNotLogin == null) {
                mProfileBarNotLogin = mProfileNotLogin.inflate();
            } else {
                mProfileBarNotLogin.setVisibility(View.VISIBLE);
            }

            TextView btnLogin = mProfileBarNotLogin.findViewById(R.id.profile_bar_not_login_btn_login);
            btnLogin.setText(R.string.appbar_string_login_button);
            TextView txtWelcome = mProfileBarNotLogin.findViewById(R.id.profile_bar_not_login_txt_welcome);
            txtWelcome.setText(R.string.profile_bar_string_welcome);
            registerViewAction(btnLogin, ACTION_LOGIN);
        }

        mTitleTree.setText(getString(R.string.your_tree));


        // Reapplies the stored flags. If mShowProfileBar is false, showProfileBar hides the bar
        // that was just made visible above.
        showWelcomeMessage(mShowWelcomeMessage);
        showProfileBar(mShowProfileBar);
    }

    /**
     * Redraws at once, so it needs onCreateBaseView to have run already, since
     * invalidateProfileBar uses mBinding.
     */
    public void showLogo(boolean isTrue) {
        this.mShowLogo = isTrue;
        invalidateProfileBar();
    }

    /*=== UPDATE INFO PROFILE ===*/
    protected void updateInfo() {
        // Does nothing when the user is logged out. Otherwise it asks AuthenManager to refresh the
        // member by card number and redraws on both success and failure. The isAdded checks skip
        // the redraw if the fragment has left its activity before the callback arrives, because
        // invalidateProfileBar needs getString and getContext.
        if (!User.isLogin())
            return;
        AuthenManager.getInstance().updateInfo(User.getCurrentUser().memberCardNumber(),
                new AuthenManager.OnUpdateInfoListener() {
                    @Override
                    public void onUpdateInfoSuccess(User uuser) {
                        if (isAdded())
                            invalidateProfileBar();
                    }

                    @Override
                    public void onUpdateInfoFail(int code, String message) {
                        if (isAdded())
                            invalidateProfileBar();
                    }
                }
        );
    }

    /**
     * Only records the flag and redraws nothing. invalidateProfileBar passes the stored value back
     * through here on each full redraw.
     */
    public void showWelcomeMessage(boolean isTrue) {
        this.mShowWelcomeMessage = isTrue;
    }

    /**
     * The null checks let this run before either stub is inflated. When showing, the bar that
     * matches the login state becomes visible and the other is hidden; when hiding, both go.
     */
    protected void showProfileBar(boolean isTrue) {
        mShowProfileBar = isTrue;
        if (mShowProfileBar) {
            if (User.isLogin()) {
                if (mProfileBarLogin != null)
                    mProfileBarLogin.setVisibility(View.VISIBLE);
                if (mProfileBarNotLogin != null)
                    mProfileBarNotLogin.setVisibility(View.GONE);

            } else {
                if (mProfileBarNotLogin != null)
                    mProfileBarNotLogin.setVisibility(View.VISIBLE);
                if (mProfileBarLogin != null)
                    mProfileBarLogin.setVisibility(View.GONE);

            }
        } else {
            if (mProfileBarLogin != null)
                mProfileBarLogin.setVisibility(View.GONE);
            if (mProfileBarNotLogin != null)
                mProfileBarNotLogin.setVisibility(View.GONE);
        }

    }

    protected void showTextTitle(String title) {
        mBinding.titleScreenLayoutProfileTxtTitle.setVisibility(View.VISIBLE);
        mBinding.titleScreenLayoutProfileTxtTitle.setText(title);
    }

    /**
     * Shows the back button and its label, then routes clicks to ACTION_BACK. onHandlerViewAction
     * here passes that code up to the superclass.
     */
    public void registerBackAction() {
        mBtnBack.setVisibility(View.VISIBLE);
        mBinding.getRoot().findViewById(R.id.title_screen_layout_profile_txt_back).setVisibility(View.VISIBLE);
        registerViewAction(mBtnBack, ACTION_BACK);
    }

    /**
     * INVISIBLE keeps the space the controls take in the layout, unlike GONE. The click
     * registration made in registerBackAction is left in place.
     */
    public void unRegisterBackAction() {
        mBtnBack.setVisibility(View.INVISIBLE);
        mBinding.getRoot().findViewById(R.id.title_screen_layout_profile_txt_back).setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitleBgColor(int i) {

    }

    @Override
    public void showSubTitleView() {

    }

    /**
     * hideTitle and showTitle toggle the title body and the shadow together, while showShadow
     * changes the shadow alone.
     */
    protected void hideTitle() {
        mTitleBodyLayout.setVisibility(View.GONE);
        mShadow.setVisibility(View.GONE);
    }

    protected void hideBg() {
        mBgBarTop.setVisibility(View.GONE);
        mBgBarTopShort.setVisibility(View.GONE);
    }

    /**
     * Removes only the body's background drawable; the body view and its content stay visible.
     */
    protected void hideBodyBg() {
        mBodyLayout.setBackground(null);
    }

    protected void showShadow(boolean isTrue) {
        mShadow.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    protected void showTitle() {
        mTitleBodyLayout.setVisibility(View.VISIBLE);
        mShadow.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the tree line and the tree container, and no method here shows them again.
     */
    protected void hideTreeLayout(){
        mProfileBarLineViewTreeContainer.setVisibility(View.GONE);
        mProfileBarTreeContainer.setVisibility(View.GONE);
    }

    @Override
    public ITitle getTitleView() {
        return mTitleView;
    }

    /**
     * The same title view is returned as both title and subtitle.
     */
    @Override
    public ITitle getSubTitleView() {
        return mTitleView;
    }

    /**
     * Returns true for each of the three codes registered in this class. Any other code, such as
     * ACTION_BACK, goes to the superclass.
     */
    @Override
    protected boolean onHandlerViewAction(int pAction) {
        switch (pAction) {
            case ACTION_LOGIN: {
                // Passes ACTION_LOGIN along so that onLoginSuccess switches to the profile tab
                // afterwards.
                requestLogin(pAction);
            }
            return true;
            case ACTION_TREE: {
                if (User.isLogin()) {
                    // Checks the fragment currently shown in the tab body container and pushes a
                    // new MyTreeFragment only if one is not already there. Repeated taps therefore
                    // don't stack copies.
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.tab_screen_layout_framelayout_body);
                    if (!(fragment instanceof MyTreeFragment))
                        pushFragment(new MyTreeFragment());
                } else {
                    // Logged out: the dialog's first listener opens the member registration web
                    // page. The second requests login with ACTION_TREE, which onLoginSuccess here
                    // does not treat specially.
                    DialogUtils.showMyTreeLogin(getContext(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Expects the dialog to have stored itself in the clicked
                                    // view's tag. Any other tag object would fail the cast.
                                    Dialog dialog = (Dialog) v.getTag();
                                    dialog.dismiss();
                                    Intent intent = new Intent(getContext(), RegisterWebActivity.class);
                                    intent.putExtra(RegisterWebActivity.KEY_REGISTER_TYPE, RegisterWebActivity.TYPE_REGISTER_MEMBER);
                                    startActivity(intent);
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Dialog dialog = (Dialog) v.getTag();
                                    dialog.dismiss();
                                    requestLogin(pAction);
                                }
                            }
                    );
                }
            }
            return true;
            case ACTION_PROFILE: {
                // Same guard as the tree case: a MemberProfileFragment is pushed only if one is
                // not already in the tab body.
                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.tab_screen_layout_framelayout_body);
                if (!(fragment instanceof MemberProfileFragment))
                    pushFragment(new MemberProfileFragment());
            }
            return true;
        }
        return super.onHandlerViewAction(pAction);
    }

    @Override
    protected void onLoginSuccess(int action) {
        super.onLoginSuccess(action);
        // Only a login started from the bar's button switches to the profile tab over the event
        // bus and redraws. Other action codes get only the superclass handling.
        if (action == ACTION_LOGIN) {
            EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_PROFILE));
            invalidateProfileBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so a login, a logout or a point change made on another screen
        // shows up on return.
        invalidateProfileBar();
    }

    @Override
    public void updateProfileBar() {
        // Lets callers that hold only the ITitleView interface force a redraw.
        invalidateProfileBar();
    }
}
