package com.garvora.galrifen.youtube;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;

/**
 * Base for YouTube player screens. It reports resume and pause to GalrifenApplication and retries
 * player setup after a recovery dialog. Subclasses supply the provider to retry with.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements OnInitializedListener{

	private static final int RECOVERY_DIALOG_REQUEST = 1;
	
	@Override
	protected void onResume() {
		super.onResume();
		GalrifenApplication.onActivityResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		GalrifenApplication.onActivityPause();
	}
	
	@Override
	public void onInitializationFailure(Provider provider,
			YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			// The dialog's outcome returns through onActivityResult under RECOVERY_DIALOG_REQUEST.
			errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
		}
		else {
			// The reason text fills the format specifier in error_player.
			String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
			Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is not checked, so setup is retried even when the user cancels the
		// dialog.
		if (requestCode == RECOVERY_DIALOG_REQUEST) {
			// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize(getString(R.string.map_key), this);
		}
	}
	
	protected abstract Provider getYouTubePlayerProvider();

}
