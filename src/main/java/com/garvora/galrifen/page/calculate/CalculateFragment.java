/*
 * Points calculator screen that acts as the passive view of CalculatePresenter, turning typed
 * amounts and a chosen fuel into shown points. The text fields feed the presenter through
 * debounced watchers (onDelayed) and through the editor action of the price change field. The fuel
 * spinner and both buttons also forward to the presenter, which pushes results back through the
 * display and enabled methods. The watchers that report to onDelayed are created in onResume and
 * removed in onPause.
 */
package com.garvora.galrifen.page.calculate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenSpinnerView;
import com.garvora.galrifen.component.injection.DelayedTextWatcher;
import com.garvora.galrifen.databinding.CalculatePageLayoutBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.calculate.injection.CalculateContract;

public class CalculateFragment extends TitleProfileBarFragment implements CalculateContract.IView, View.OnClickListener, TextView.OnEditorActionListener, DelayedTextWatcher.OnDelayedListener {

    /**
     * Every display and enabled method writes into this binding.
     */
    private CalculatePageLayoutBinding mBinding;
    /**
     * Found by id in initView; onClick compares the clicked view against these instances.
     */
    private Button mCalculateBtn, mCalculateGpfBtn;
    /**
     * One debouncing watcher per numeric field; the fields keep the latest instances so onPause
     * can remove exactly those.
     */
    private DelayedTextWatcher mValDelayed, mOilPriceDelayed, mOilPriceChangeDelayed;
    private CalculateContract.IPresenter mPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CalculatePageLayoutBinding.inflate(inflater, container, false);
        initView(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner listener and the button clicks are wired here, after onCreateBodyView has
        // looked up the buttons.
        initOilAdapter();
        initOnClickListener();
    }

    @Override
    protected IBasePresenter initPresenter() {
        mPresenter = new CalculatePresenter<>(this);
        return mPresenter;
    }

    private void initView(View view) {
        mCalculateBtn = view.findViewById(R.id.calculateBtn);
        mCalculateGpfBtn = view.findViewById(R.id.calculateGpfBtn);

        // These first watchers get no OnDelayedListener here; the ones that report to onDelayed
        // are made in onResume.
        mBinding.paidValEdt.addTextChangedListener(mValDelayed = new DelayedTextWatcher(mBinding.paidValEdt));
        mBinding.oilPriceEdt.addTextChangedListener(mOilPriceDelayed = new DelayedTextWatcher(mBinding.oilPriceEdt));
        mBinding.oilPriceChangeEdt.addTextChangedListener(mOilPriceChangeDelayed = new DelayedTextWatcher(mBinding.oilPriceChangeEdt));

        // Only the price change field reacts to the keyboard action, which submits all three
        // fields at once.
        mBinding.oilPriceChangeEdt.setOnEditorActionListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fresh watchers are made on each resume and registered with this fragment; overwriting
        // the fields lets onPause remove these same instances.
        mBinding.paidValEdt.addTextChangedListener(mValDelayed = new DelayedTextWatcher(mBinding.paidValEdt));
        mBinding.oilPriceEdt.addTextChangedListener(mOilPriceDelayed = new DelayedTextWatcher(mBinding.oilPriceEdt));
        mBinding.oilPriceChangeEdt.addTextChangedListener(mOilPriceChangeDelayed = new DelayedTextWatcher(mBinding.oilPriceChangeEdt));

        mValDelayed.setOnDelayedListener(this);
        mOilPriceDelayed.setOnDelayedListener(this);
        mOilPriceChangeDelayed.setOnDelayedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing by the stored references detaches the watchers from the latest onResume, so
        // delayed text stops reaching the presenter while paused.
        mBinding.paidValEdt.removeTextChangedListener(mValDelayed);
        mBinding.oilPriceEdt.removeTextChangedListener(mOilPriceDelayed);
        mBinding.oilPriceChangeEdt.removeTextChangedListener(mOilPriceChangeDelayed);
    }

    private void initOilAdapter() {
        // The spinner index goes to the presenter, which stores it, echoes it back through
        // selectedOil and recomputes price and points.
        mBinding.oilTypeSpn.setListener(new GalrifenSpinnerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mPresenter.onSelectedOil(index);
            }
        });
    }

    private void initOnClickListener() {
        mCalculateBtn.setOnClickListener(this);
        mCalculateGpfBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // View equality is identity, so each branch matches only the exact button found in
        // initView.
        if (view.equals(mCalculateBtn)) {
            mPresenter.onCalculateClick();
        } else if (view.equals(mCalculateGpfBtn)) {
            mPresenter.onCalculateGPFClick();
        }
    }

    @Override
    public void selectedOil(int index) {
        mBinding.oilTypeSpn.setSelection(index);
    }

    @Override
    public void displayOilPrice(String oilPrice) {
        mBinding.oilPriceEdt.setText(oilPrice);
    }

    @Override
    public void displayYourGetPoint(String point) {
        mBinding.oilPointReceiveTv.setText(point);
    }

    @Override
    public void enabledPromotion1(boolean enabled) {
        mBinding.promotion1Edt.setEnabled(enabled);
    }

    @Override
    public void enabledPromotion2(boolean enabled) {
        mBinding.promotion2Edt.setEnabled(enabled);
    }

    @Override
    public void displayPromotion1(String name, String point) {
        // An empty name falls back to the generic promotion label; otherwise the "#promotion"
        // placeholder in the step 1 string is replaced by the campaign name.
        if(TextUtils.isEmpty(name))
            mBinding.labelPromotion1Tv.setText(R.string.calculate_string_step_1_promotion);//แต้มจากโปรโมชั่น
        else {
            String title = getString(R.string.calculate_string_step_1).replace("#promotion", name);
            mBinding.labelPromotion1Tv.setText(title);
        }
        mBinding.promotion1Edt.setText(point);
    }

    @Override
    public void displayPromotion2(String point) {
        mBinding.promotion2Edt.setText(point);
    }

    @Override
    public void displayAllPoint(String point) {
        mBinding.totalReceivePointTv.setText(point);
    }

    @Override
    public void displayValue(String value) {
        mBinding.totalReceivePointToBathTv.setText(value);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // An action on the change field pushes price, then change, then paid value; the value goes
        // last so the presenter's final promotion 1 pass already sees the new price.
        if (view.getId() == R.id.oilPriceChangeEdt) {
            String oilPrice = mBinding.oilPriceEdt.getText().toString();
            mPresenter.onOilPriceEnter(oilPrice);

            String oilPriceChange = view.getText().toString();
            mPresenter.onOilPriceChangeEnter(oilPriceChange);

            String value = mBinding.paidValEdt.getText().toString();
            mPresenter.onValueEnter(value);
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    @Override
    public void onDelayed(View view, String s) {
        // The field of the watcher that fired decides which presenter input gets the settled text.
        if (view.equals(mBinding.paidValEdt)) {
            mPresenter.onValueEnter(s);
        } else if (view.equals(mBinding.oilPriceEdt)) {
            mPresenter.onOilPriceEnter(s);
        } else if (view.equals(mBinding.oilPriceChangeEdt)) {
            mPresenter.onOilPriceChangeEnter(s);
        }
    }
}
