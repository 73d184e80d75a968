/*
 * Contract for holders that carry a member-page click listener, pairing its setter with a getter.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import com.garvora.galrifen.page.profile.injection.OnMemberAdapterClickListener;

public interface IBaseMemberViewHolder {

    void setOnMemberAdapterCLickListener(OnMemberAdapterClickListener listener);

    OnMemberAdapterClickListener getOnMemberAdapterClickListener();
}
