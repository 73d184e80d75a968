/*
 * Mutable holder for one privilege row. The presenter fills it through setters, and the adapter
 * reads it through the interface accessors. selected starts false, and name and image stay null
 * until set. setImage also writes the value to the log.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import com.cyneno.android.tool.Log;

public class SettingPrivilegeViewModel implements SettingContract.PrivilegeContract.IPrivilegeViewModel {
    private String name;
    private String image;
    private int resImage;
    private boolean selected = false;

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        Log.e("setImage = " + image);
        this.image = image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public int resImage() {
        return resImage;
    }

    @Override
    public boolean selected() {
        return selected;
    }
}
