/*
 * View contract for the lost-member-card screen; it adds nothing to IBaseView.
 */
package com.garvora.galrifen.page.lostMemberCard.injection;

import com.garvora.galrifen.mvpvm.view.IBaseView;

public class LostMemberCardContract {


    public interface IView extends IBaseView {


    }
}
