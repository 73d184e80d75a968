/*
 * Builds one switch model per entry in SETTING_TYPES, in that order, from the stored notification
 * flag and the current language, and hands the list to the view during construction. When a switch
 * changes, it writes the model's value back to notification storage or to the language manager,
 * chosen by the model's type.
 */
package com.garvora.galrifen.page.setting;

import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.presenter.ISettingPresenter;
import com.garvora.galrifen.mvpvm.view.ISettingView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.SwitchInputFieldViewModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SettingLanguagePresenter<T extends ISettingView> extends BasePresenter<T> implements ISettingPresenter {
    public SettingLanguagePresenter(T view) {
        super(view);
        init();
    }

    private void init() {
        List<IInputFieldViewModel> data = new ArrayList<>();

        for (int setting : ISettingTypes.SETTING_TYPES) {
            IInputFieldViewModel model = null;
            // Every type in SETTING_TYPES needs a case here, since the type is set on the result
            // just after.
            switch (setting) {
                case ISettingTypes.TYPE_NOTIFICATION:
                    model = new SwitchInputFieldViewModel().textOn(R.string.setting_string_notification_on)
                            .textOff(R.string.setting_string_notification_off)
                            .title(R.string.setting_string_notification)
                            .value(GalrifenDataStorage.getInstance().isNotificationEnabled());
                    break;

                case ISettingTypes.TYPE_LANGUAGE:
                    // The switch is on only for English, so Thai or any other language gives
                    // false.
                    model = new SwitchInputFieldViewModel().textOn(R.string.setting_string_eng)
                            .textOff(R.string.setting_string_thai)
                            .title(R.string.setting_string_language)
                            .value(LanguageManager.getInstance().getLanguage() == Language.EN);
                    break;
            }
            model = model.type(setting);

            data.add(model);
        }

        getBaseView().showInputField(data);
    }

    @Override
    public void onInputFieldClicked(IInputFieldViewModel model) {
        boolean value;
        switch (model.type()) {
            case ISettingTypes.TYPE_NOTIFICATION:
                // The value must be a Boolean, or the cast fails.
                value = (Boolean) model.value();
                GalrifenDataStorage.getInstance().enableNotification(Boolean.valueOf(value));
                break;

            case ISettingTypes.TYPE_LANGUAGE:
                value = (Boolean) model.value();
                // True selects English and false Thai, matching how init set the value.
                LanguageManager.getInstance().setLanguage(value ? Language.EN : Language.TH);
                break;
        }
    }
}
