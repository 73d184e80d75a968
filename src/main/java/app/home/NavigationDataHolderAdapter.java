package app.home;

import com.galrifen.android.core.navigator.NavigationDataHolderEntity;

import ld.a_2;

/**
 * Declares nothing of its own. All of its behavior comes from a_2, typed for
 * NavigationDataHolderEntity.
 */
public final class NavigationDataHolderAdapter extends a_2<NavigationDataHolderEntity> {}
