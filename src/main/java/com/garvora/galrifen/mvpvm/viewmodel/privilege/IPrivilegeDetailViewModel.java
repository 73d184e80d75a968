/*
 * Read-only contract for a privilege's detail: image, title, detail text and two dates.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

public interface IPrivilegeDetailViewModel {
    String image();
    CharSequence title();
    CharSequence detail();
    CharSequence date();
    CharSequence expireDate();
}
