/*
 * Shows the notification and language switches in a list with a logout button below. Switch
 * changes go from the adapter to this fragment and on to the presenter, which stores them, and the
 * presenter pushes the list and row updates back through the ISettingView methods. A language
 * change redraws every row so their texts follow the new language.
 */
package com.garvora.galrifen.page.setting;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.R;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.ISettingPresenter;
import com.garvora.galrifen.mvpvm.view.ISettingView;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.SwitchInputFieldViewModel;

import java.util.List;

@Deprecated
public class SettingLanguageFragment extends GalrifenFragment implements ISettingView, SettingViewHolder.OnSettingChangeListener,
        LanguageManager.OnLanguageChangeListener {
    private SettingAdapter mSettingAdapter;
    private ISettingPresenter mSettingPresenter;

    public SettingLanguageFragment() {
    }

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setting_page_layout, container, false);
        RecyclerView list = v.findViewById(R.id.setting_page_layout_recyclerview_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before initPresenter runs, since the presenter's constructor
        // calls showInputField right away.
        list.setAdapter(mSettingAdapter = new SettingAdapter());
        Button btn = v.findViewById(R.id.btn_logout);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After logout the main activity is started and this one finished, so Back does
                // not return to the settings.
                AuthenManager.getInstance().logout();

                Intent intent = new Intent(getActivity(), Main2Activity.class);

                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        mSettingAdapter.setOnSettingChangeListener(this);
        // The listener is added when the view is created, removed in onStop and added again in
        // onStart, so language changes arrive whenever the fragment is started.
        LanguageManager.getInstance().addOnLanguageChangeListener(this);

        return v;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return (mSettingPresenter = new SettingLanguagePresenter<>(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
        LanguageManager.getInstance().addOnLanguageChangeListener(this);
    }

    @Override
    public void onStop() {
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
        super.onStop();
    }

    @Override
    public void showInputField(List<IInputFieldViewModel> list) {
        // The adapter keeps the presenter's list object itself, so later changes to that list show
        // after an update call.
        mSettingAdapter.mSettingList = list;
        mSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateInputFieldAt(int i) {
        // Setting rows sit at positions 0 to size minus one, so list index i is also the adapter
        // position; the underline row follows them.
        mSettingAdapter.notifyItemChanged(i);
    }

    @Override
    public void updateInputField() {
        mSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSettingChanged(SwitchInputFieldViewModel switchInputFieldViewModel) {
        // Forwards the changed switch; the presenter picks notification storage or language by the
        // model's type.
        mSettingPresenter.onInputFieldClicked(switchInputFieldViewModel);
    }

    @Override
    public void onLanguageChanged(Language language, Configuration configuration) {
        // Row texts are string resource ids, so a full refresh redraws them in the new language.
        mSettingAdapter.notifyDataSetChanged();
    }
}
