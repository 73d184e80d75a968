/*
 * Hosts one web page whose address arrives in the URL intent extra. The base activity builds the
 * presenter through initPresenter, and the presenter's constructor calls initWebViewFragment back
 * to place the fragment. Because that method reads mBinding, onBaseCreate must have run before the
 * presenter is built. A back button click goes from onHandlerViewAction through the presenter to
 * onBackClick, which finishes the activity.
 */
package com.garvora.galrifen.page.simple.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.garvora.galrifen.databinding.SimpleWebViewActivityBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.simple.SimpleWebViewPresenter;
import com.garvora.galrifen.page.simple.fragment.SimpleWebViewFragment;
import com.garvora.galrifen.page.simple.injection.SimpleWebViewContract;

public class SimpleWebViewActivity extends BaseActivity implements SimpleWebViewContract.ISimpleWebView{

    /**
     * Intent extra key for the page address; if the extra is missing, getStringExtra yields null
     * and that null is handed to the fragment.
     */
    public static final String URL = "URL";

    private final int ACTION_BACK = 0;

    private SimpleWebViewActivityBinding mBinding;

    private SimpleWebViewPresenter mPresenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);
        mBinding = SimpleWebViewActivityBinding.inflate(getLayoutInflater());
        // The back button is tied to ACTION_BACK, which onHandlerViewAction routes to the
        // presenter.
        registerViewAction(mBinding.simpleWvBtnBack, ACTION_BACK);
        setContentView(mBinding.getRoot());
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is also kept in mPresenter because back clicks need it; its constructor
        // calls initWebViewFragment immediately.
        return mPresenter = new SimpleWebViewPresenter(SimpleWebViewActivity.this);
    }

    @Override
    public void initWebViewFragment() {
        String url = getIntent().getStringExtra(URL);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SimpleWebViewFragment fragment = SimpleWebViewFragment.newInstance(url);
        // replace removes any fragment already in the container, so a repeated call still leaves a
        // single page.
        fragmentTransaction.replace(mBinding.simpleWvFragmentContainer.getId(), fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        switch (actionId) {
            case ACTION_BACK:
                mPresenter.onBackClick();
                return true;
            default:
                // Any other action id is left to the base activity.
                return super.onHandlerViewAction(actionId);

        }
    }
}
