/*
 * Callbacks a model manager uses to report its result, each tagged with the manager's id string.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import java.util.List;

public interface OnModelManagerListener<T> {
    void onModelSuccess(String id, List<T> models);
    void onModelFail(String id, int errorCode, String errorMessage);
    void onModelNotFound(String id);
}
