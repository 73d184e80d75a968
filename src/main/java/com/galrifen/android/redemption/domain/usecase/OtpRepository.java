package com.galrifen.android.redemption.domain.usecase;

import app.redemption3.EarnMoreListItemsWrapper;
import kotlin.coroutines.Continuation;
import uistate.Result;

/**
 * The earn-more campaign pages ({@link RedemptionPageUseCase}): a Kotlin suspend call; null page
 * and size leave them to the service.
 */
public interface OtpRepository {
    Object fetchPage(Integer page, Integer page_size, Continuation<? super Result<EarnMoreListItemsWrapper>> continuation);
}
