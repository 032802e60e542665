/*
 * PoolProxy keeps this callback in exitDialogListener, set through setExitDialogListener, to
 * report how the exit dialog ended.
 */
package com.sybevio.app.sdk.framework;

/** Gets the player's answer to the exit dialog: 1 to exit, -1 to stay. */
public interface PoolExitDialogListener {
	void onDialogResult(int code, String msg);
}
