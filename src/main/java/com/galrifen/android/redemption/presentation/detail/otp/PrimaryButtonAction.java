/*
 * Two primary button actions, CLOSE then POP_BACK, listed by getEntries in declaration order from
 * a list built once.
 */
package com.galrifen.android.redemption.presentation.detail.otp;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;



public enum PrimaryButtonAction {
	CLOSE,
	POP_BACK;
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
