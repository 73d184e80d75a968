package app.home;

import com.galrifen.android.core.navigator.NavigationDataHolderEntity;

import com.google.gson.reflect.TypeToken;

/**
 * Declares nothing of its own. All of its behavior comes from TypeToken, typed for
 * NavigationDataHolderEntity.
 */
public final class NavigationDataHolderAdapter extends TypeToken<NavigationDataHolderEntity> {}
