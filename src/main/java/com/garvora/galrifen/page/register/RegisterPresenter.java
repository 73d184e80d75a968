/*
 * Presenter for a registration form. It builds an ordered list of input-field view models from one
 * of two type-code arrays chosen by the constructor's mode, and hands that list to the view. When
 * a selector field is tapped, it asks the matching list executor to fetch choices, or asks the
 * view for the gender or date picker. Each choose callback takes the picked item, writes its name
 * into the field found by type code, and asks the view to redraw that position. Province, amphur
 * and district form a cascade: choosing a parent blanks the children and scopes the child executor
 * to the parent's code. The ID-number field is only created on the first ID-type choice.
 */
package com.garvora.galrifen.page.register;

import android.content.Context;

import com.garvora.galrifen.R;
import com.garvora.galrifen.injection.getlist.impl.GetAmphurListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetDistrictListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetFoundationListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetIDCardTypeListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetMemberCardTypeListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetPrefixListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetProvinceListExecutor;
import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IDistrictListView;
import com.garvora.galrifen.injection.getlist.view.IFoundationListView;
import com.garvora.galrifen.injection.getlist.view.IIDCardTypeListView;
import com.garvora.galrifen.injection.getlist.view.IMemberTypeListView;
import com.garvora.galrifen.injection.getlist.view.IPrefixListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.mvpvm.model.AmphurModel;
import com.garvora.galrifen.mvpvm.model.IDCardTypeModel;
import com.garvora.galrifen.mvpvm.model.ProvinceModel;
import com.garvora.galrifen.mvpvm.presenter.IRegisterPresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.IRegisterView;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.widgets.inputfield.viewmodel.ButtonFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.DateSelectorInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.EditTextInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.LabelFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.TextSelectorInputFieldViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Type codes used throughout are fixed integers shared by initList, onInputFieldTypeClicked and
 * the choose callbacks, e.g. 0 member card type, 2 ID card type, 3 ID number, 19 province, 20
 * amphur, 21 district, 28 register button.
 */
public class RegisterPresenter<T extends IBaseView & IRegisterView> extends BasePresenter<T> implements IRegisterPresenter, IRegisterTypes {

    /**
     * Display order of the form; positions in this list are what updateInputFieldAt receives, so
     * they shift whenever a field is inserted.
     */
    private ArrayList<IInputFieldViewModel> mRegisterModels;
    /**
     * Lookup from type code to the same view-model objects held in mRegisterModels; both
     * collections must be changed together or updates will hit the wrong row.
     */
    private HashMap<Integer, IInputFieldViewModel> mRegisterViewModelMap;

    /**
     * -1 means no gender chosen yet; set only by onGenderChoose.
     */
    private int mGenderSelectIndex = -1;
    /**
     * 0 means no birth date chosen yet, which showDateOfBirthList treats as "start at now".
     */
    private long mDateOfBirth = 0;

    private List<String> mGenderList;
    
    private final int mRegisterMode;

    private GetMemberCardTypeListExecutor<T> mGetMemberCardTypeListExecutor;
    private GetIDCardTypeListExecutor<T> mGetIDCardTypeListExecutor;
    private GetPrefixListExecutor<T> mGetPrefixListExecutor;
    private GetProvinceListExecutor<T> mGetProvinceListExecutor;
    private GetAmphurListExecutor<T> mGetAmphurListExecutor;
    private GetDistrictListExecutor<T> mGetDistrictListExecutor;
    private GetFoundationListExecutor<T> mGetFoundationListExecutor;

    /**
     * init must run before showInputField, because mRegisterModels is only created inside initList
     * and would otherwise be null.
     */
    public RegisterPresenter(T baseView, int type) {
        super(baseView);
        mRegisterMode = type;
        init(type);
        baseView.showInputField(mRegisterModels);
    }

    /**
     * The mode picks which ordered code array builds the form; any value other than 0 falls to the
     * without-member-card layout, e.g. type 1 or 7 both do.
     */
    private void init(int type) {
        T baseView = getBaseView();
        Context context = getContext();
        int[] orderedLists;
        // mode 0 registers with a member card
        if (type == 0) {
            orderedLists = REGISTER_WITH_MEMBER_CARD_TYPES;
        } else {
            orderedLists = REGISTER_WITHOUT_MEMBER_CARD_TYPES;
        }
        initList(orderedLists);
        // The order of this resource array defines gender indexes, so onGenderChoose's index is
        // read against it.
        mGenderList = Arrays.asList(context.getResources().getStringArray(R.array.register_gender_list));
        // Every list executor is bound to the same view, so all of them report to the one screen
        // this presenter drives.
        mGetMemberCardTypeListExecutor = new GetMemberCardTypeListExecutor<>(baseView);
        mGetIDCardTypeListExecutor = new GetIDCardTypeListExecutor<>(baseView);
        mGetPrefixListExecutor = new GetPrefixListExecutor<>(baseView);
        mGetProvinceListExecutor = new GetProvinceListExecutor<>(baseView);
        mGetAmphurListExecutor = new GetAmphurListExecutor<>(baseView);
        mGetDistrictListExecutor = new GetDistrictListExecutor<>(baseView);
        mGetFoundationListExecutor = new GetFoundationListExecutor<>(baseView);
    }

    /**
     * Rebuilds both collections from scratch, adding fields in the exact order of the given codes;
     * that order becomes the on-screen order.
     */
    private void initList(int[] orderedLists) {
        mRegisterModels = new ArrayList<>();
        mRegisterViewModelMap = new HashMap<>();
        for (int index : orderedLists) {

            IInputFieldViewModel viewModel = null;

            switch (index) {
                case 0: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_member_card_type)
                            .require(true);
                    break;
                }
                case 1: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypeNumber()
                            .title(R.string.register_string_member_card_no)
                            .require(true);
                    break;
                }
                case 2: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_id_card_type)
                            .require(true);
                    break;
                }
                // There is no case for 3 here; the ID-number field is created later by
                // onIdCardTypeChoose and inserted after field 2.
                case 4: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_name_title)
                            .require(true);
                    break;
                }
                case 5: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_gender)
                            .require(true);
                    break;
                }
                case 6: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_thai_firstname)
                            .require(true);
                    break;
                }
                case 7: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_thai_surname)
                            .require(true);
                    break;
                }
                case 8: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_eng_firstname)
                            .require(true);
                    break;
                }
                case 9: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_eng_surname)
                            .require(true);
                    break;
                }
                // Unlike the name fields, date of birth, contact, donation and address fields are
                // not marked required.
                case 10: {
                    viewModel = new DateSelectorInputFieldViewModel()
                            .dateFormat("dd/MM/yyy")
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_date_of_birth);
                    break;
                }
                case 11: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypeNumber()
                            .maxLength(10)
                            .title(R.string.register_string_mobile);
                    break;
                }
                case 12: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypeEmail()
                            .title(R.string.register_string_email);
                    break;
                }
                case 13: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_donate);
                    break;
                }
                case 14: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_address);
                    break;
                }
                case 15: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_address_no);
                    break;
                }
                case 16: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_soi);
                    break;
                }
                case 17: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_moo);
                    break;
                }
                case 18: {
                    viewModel = new EditTextInputFieldViewModel()
                            .title(R.string.register_string_road);
                    break;
                }
                case 19: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_province);
                    break;
                }
                case 20: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_amphur);
                    break;
                }
                case 21: {
                    viewModel = new TextSelectorInputFieldViewModel()
                            .hint(R.string.register_string_select)
                            .title(R.string.register_string_district);
                    break;
                }
                case 22: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypeNumber()
                            .title(R.string.register_string_postcode);
                    break;
                }
                case 23: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypePassword()
                            .title(R.string.register_string_password)
                            .require(true);
                    break;
                }
                case 24: {
                    viewModel = new EditTextInputFieldViewModel()
                            .setInputTypePassword()
                            .title(R.string.register_string_confirm_password)
                            .require(true);
                    break;
                }
                case 28: {
                    viewModel = new ButtonFieldViewModel()
                            .title(R.string.register_string_register);
                    break;
                }
                case 25: {
                    viewModel = new LabelFieldViewModel()
                            .title(R.string.register_string_label_register);
                    break;
                }
                case 26: {
                    viewModel = new LabelFieldViewModel()
                            .title(R.string.register_string_label_personal_info);
                    break;
                }
                case 27: {
                    viewModel = new LabelFieldViewModel()
                            .title(R.string.register_string_label_address_info);
                    break;
                }
            }

            // A code with no case, such as 3, leaves viewModel null and is skipped, so it gets no
            // entry in either collection.
            if (viewModel != null) {
                // Stamping the code onto the view model lets onInputFieldClicked route a tap back
                // to the right handler.
                viewModel.type(index);
                mRegisterModels.add(viewModel);
                // If a code appeared twice in the ordered array, both fields would be shown but
                // the map would keep only the later one.
                mRegisterViewModelMap.put(index, viewModel);
            }
        }
    }

    /**
     * Codes with no case in onInputFieldTypeClicked, such as plain text fields and labels, make a
     * tap do nothing.
     */
    @Override
    public void onInputFieldClicked(IInputFieldViewModel viewModel) {
        onInputFieldTypeClicked(viewModel.type());
    }

    private void onInputFieldTypeClicked(int type){
        switch (type){
            case 0: { // member card type
                mGetMemberCardTypeListExecutor.getList();
                break;
            }
            case 2: { // ID card type
                mGetIDCardTypeListExecutor.getList();
                break;
            }
            case 4: { // name title
                mGetPrefixListExecutor.getList();
                break;
            }
            case 5: { // gender
                showGenderList(mGenderList);
                break;
            }
            case 10: { // date of birth
                showDateOfBirthList();
                break;
            }
            case 19: { // province
                mGetProvinceListExecutor.getList();
                break;
            }
            // Until a province has been chosen the amphur executor has no province code to query,
            // so the tap is ignored; returning here has the same effect as break.
            case 20: { // amphur, needs a province first
                if (mGetProvinceListExecutor.getCurrentItem() == null) return;
                mGetAmphurListExecutor.getList();
                break;
            }
            // Likewise the district list needs a chosen amphur, whose code onAmphurChoose passes
            // via forAmphurId.
            case 21: { // district, needs an amphur first
                if (mGetAmphurListExecutor.getCurrentItem() == null) return;
                mGetDistrictListExecutor.getList();
                break;
            }
            case 13: { // donation foundation
                mGetFoundationListExecutor.getList();
                break;
            }
            case 28: { // register button
                register();
                break;
            }
        }
    }

    /**
     * Reports success to the view as soon as the register button is tapped; no field values are
     * read here.
     */
    private void register() {
        T baseView = getBaseView();
        baseView.onRegisterSuccess();
    }

    /**
     * Opens the picker at the stored birth date, or at the current time when none has been chosen
     * (value 0 or below).
     */
    private void showDateOfBirthList() {
        long datetime = mDateOfBirth;
        if (datetime <= 0) {
            datetime = System.currentTimeMillis();
        }
        T baseView = getBaseView();
        baseView.showDateOfBirthList(datetime);
    }

    private void showGenderList(List<String> genderList) {
        T baseView = getBaseView();
        baseView.showGenderList(genderList);
    }

    /**
     * Requires a field for registerType to exist in the map; otherwise get returns null and the
     * value call throws a NullPointerException. The position is looked up each time rather than
     * cached, because inserting the ID-number field shifts every later row by one.
     */
    private void updateViewModel(int registerType, Object value){
        IInputFieldViewModel viewModel = mRegisterViewModelMap.get(registerType);
        viewModel.value(value);
        getBaseView().updateInputFieldAt(mRegisterModels.indexOf(viewModel));
    }

    @Override
    public void onMemberCardTypeChoose(int index) {
        // select both records the choice in the executor and returns the chosen item, whose name
        // becomes the field value.
        updateViewModel(0, mGetMemberCardTypeListExecutor.select(index).name());
    }

    /**
     * Handles an ID-type choice in three steps: create the number field if needed, reconfigure it
     * for the chosen type, then show the type and blank the number.
     */
    @Override
    public void onIdCardTypeChoose(int index) {
        IDCardTypeModel idCardTypeModel = mGetIDCardTypeListExecutor.select(index);
        // the ID card number field (3) is added right after the ID card type field (2) on first choice
        EditTextInputFieldViewModel idCardViewModel = (EditTextInputFieldViewModel) mRegisterViewModelMap.get(3);
        // The first choice inserts the field just after field 2; e.g. if the ID-type field is at
        // position 5, the number field goes to 6 and the fields below move down one. Later choices
        // reuse it. The insert goes into the same list object that the constructor handed to
        // showInputField.
        if (idCardViewModel == null) {
            idCardViewModel = new EditTextInputFieldViewModel();
            idCardViewModel.require(true);
            IInputFieldViewModel idCardTypeViewModel = mRegisterViewModelMap.get(2);
            int indexOfIdCardTypeViewModel = mRegisterModels.indexOf(idCardTypeViewModel);
            mRegisterModels.add(indexOfIdCardTypeViewModel + 1, idCardViewModel);
            mRegisterViewModelMap.put(3, idCardViewModel);
        }
        // National IDs take 13 digits on a number keyboard; any other type takes up to 10
        // characters of text, with a passport title.
        if (idCardTypeModel.isNational()) {
            idCardViewModel.setInputTypeNumber().maxLength(13).title(R.string.register_string_national_id_card_no);
        } else {
            idCardViewModel.setInputTypeText().maxLength(10).title(R.string.register_string_passport_card_no);
        }
        updateViewModel(2, idCardTypeModel.mName);
        // Clearing the number means a value typed for one ID type is not kept after switching to
        // the other.
        updateViewModel(3, null);
    }

    @Override
    public void onNameTitleChoose(int index) {
        updateViewModel(4, mGetPrefixListExecutor.select(index).mName);
    }

    @Override
    public void onGenderChoose(int index) {
        // The index is kept in mGenderSelectIndex, and the shown text comes from the resource
        // list; an index outside that list throws.
        mGenderSelectIndex = index;
        updateViewModel(5, mGenderList.get(mGenderSelectIndex));
    }

    @Override
    public void onDateOfBirthChoose(long datetime) {
        // Stored so the next picker opens at this date; the field itself receives the raw long, in
        // the same millisecond unit as System.currentTimeMillis.
        mDateOfBirth = datetime;
        updateViewModel(10, datetime);
    }

    @Override
    public void onProvinceChoose(int index) {
        // Compared before select, because select changes the executor's current index; e.g.
        // current 3 and chosen 3 gives false.
        boolean newProvince = index != mGetProvinceListExecutor.getCurrentIndex();
        ProvinceModel provinceModel = mGetProvinceListExecutor.select(index);
        // Both child selections are reset and fields 20 and 21 blanked, so no amphur or district
        // from the previous province stays shown.
        mGetAmphurListExecutor.select(-1);
        mGetDistrictListExecutor.select(-1);
        updateViewModel(19, provinceModel.mName);
        updateViewModel(20, null);
        updateViewModel(21, null);
        // The loaded amphur list is only dropped when the province actually changes; re-picking
        // the same one keeps it, but the province code is passed again either way.
        if(newProvince) mGetAmphurListExecutor.clearList();
        mGetAmphurListExecutor.forProvinceId(provinceModel.mCode);
    }

    @Override
    public void onAmphurChoose(int index) {
        // Same pattern as onProvinceChoose one level down: compare before select, reset and blank
        // the district, and clear the district list only for a different amphur.
        boolean newAmphur = index != mGetAmphurListExecutor.getCurrentIndex();
        AmphurModel amphurModel = mGetAmphurListExecutor.select(index);
        mGetDistrictListExecutor.select(-1);
        updateViewModel(20, amphurModel.mName);
        updateViewModel(21, null);
        if(newAmphur) mGetDistrictListExecutor.clearList();
        mGetDistrictListExecutor.forAmphurId(amphurModel.mCode);
    }

    @Override
    public void onDistrictChoose(int index) {
        // Fills the last level of the cascade; nothing below district needs resetting.
        updateViewModel(21, mGetDistrictListExecutor.select(index).mName);
    }

    @Override
    public void onFoundationChoose(int index) {
        // The foundation choice stands alone and writes its name into the donation field, code 13.
        updateViewModel(13, mGetFoundationListExecutor.select(index).mName);
    }


}
