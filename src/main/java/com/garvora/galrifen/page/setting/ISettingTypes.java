/*
 * Setting type ids; SETTING_TYPES fixes which settings are built and their order.
 */
package com.garvora.galrifen.page.setting;

public interface ISettingTypes {

    int TYPE_NOTIFICATION = 0;
    int TYPE_LANGUAGE = 1;

    int[] SETTING_TYPES = {TYPE_NOTIFICATION, TYPE_LANGUAGE};
}
