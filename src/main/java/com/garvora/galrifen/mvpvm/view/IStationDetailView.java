/*
 * Station detail contract that renders an IStationViewModel, shows a gallery image from a source
 * string and sets gallery visibility with an int flag.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

public interface IStationDetailView {

    void showDetail(IStationViewModel viewModel);
    void showImageGallery(String imgSrc);
    void setImageGalleryVisibility(int visibilityFlag);
}
