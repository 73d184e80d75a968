/*
 * Gson TypeToken subclass that fixes NavigationDataHolderEntity as the type to parse or serialize.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.core.navigator.NavigationDataHolderEntity;

public final class NavigationDataHolderStore extends TypeToken<NavigationDataHolderEntity> {
}
