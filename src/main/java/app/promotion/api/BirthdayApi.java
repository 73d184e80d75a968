package app.promotion.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.promotion.data.model.response.BirthDayResponseModel;

import java.util.List;

import si.o_2;

import coroutine.context.c_2;

public interface BirthdayApi {
    /**
     * Takes no arguments besides the continuation; the list arrives wrapped in BaseResponseModel.
     */
    @o_2("v1/birthday-privileges")
    Object getBirthdayPrivileges(c_2<? super BaseResponseModel<List<BirthDayResponseModel>>> continuation);
}
