package com.galrifen.android.home.data.repository;

import app.home.popup.HomePopupSpec;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The home popup specs (HomePopupSpecRepositoryImpl); a Kotlin suspend call.
 */
public interface HomeRepositoryContract {
    Object fetchPopupSpecs(Continuation<? super List<HomePopupSpec>> continuation);
}
