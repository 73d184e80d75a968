/*
 * Opens a screen that plays the YouTube video whose id arrives as an intent extra, setting up the
 * layout's player view with this activity as listener and loading the video once setup succeeds.
 */
package com.garvora.galrifen.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.garvora.galrifen.R;

public class YouTubePlayerActivity extends YouTubeFailureRecoveryActivity
{
	public static final String VIDEO_ID = "VIDEO_ID";
	
	private String mVideoId;
	
	public static void play(Context context, String videoId) {
		context.startActivity(getIntent(context, videoId));
	}
	
	/**
	 * The id is stored under VIDEO_ID and read back in onCreate, so a missing id leaves mVideoId
	 * null.
	 */
	public static Intent getIntent(Context context, String videoId) {
		Intent i = new Intent(context, YouTubePlayerActivity.class);
		i.putExtra(VIDEO_ID, videoId);
		return i;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_player_layout);
		((YouTubePlayerView) findViewById(R.id.youtube_player_layout_youtubeplayerview)).initialize(getString(R.string.map_key), this);
		mVideoId = getIntent().getStringExtra(VIDEO_ID);
	}
	
	@Override
	protected Provider getYouTubePlayerProvider() {
		// Returns the view onCreate set up, so the base class's retry after a recovery dialog
		// re-initializes the same player.
		return (YouTubePlayerView)findViewById(R.id.youtube_player_layout_youtubeplayerview);
	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer player,
			boolean wasRestored) {
		 // A restored player keeps its earlier state, so the video is loaded only on a fresh
		 // setup.
		 if (!wasRestored) {
	          // loadVideo() will auto play video
	          // Use cueVideo() method, if you don't want to play it automatically
			 player.loadVideo(mVideoId);
	     }
	}
	
	

}
