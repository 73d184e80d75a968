/*
 * Read-only contract for one privilege entry in a list.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

public interface IPrivilegeViewModel {
    String image();
    String title();
    String date();
    boolean isFree();
}
