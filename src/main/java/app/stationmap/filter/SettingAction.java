/*
 * Empty common supertype for setting actions such as SetFuelMasterFlag.
 */
package app.stationmap.filter;

public abstract class SettingAction {
}
