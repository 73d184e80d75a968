/*
 * Abstract parent with no members, shared by HideDialogState, SetNoInternetState and other
 * redemption actions.
 */
package app.redemption.ui;

public abstract class RedemptionAction {
}
