/*
 * Binds the generic ld.ObjectAdapter to RewardUiInfo without adding members, so all behaviour
 * comes from that superclass.
 */
package app.challenge.navigation;

import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo;

public final class RewardUiInfoAdapter extends ld.ObjectAdapter<RewardUiInfo> {}
