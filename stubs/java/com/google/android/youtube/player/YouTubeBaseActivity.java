// Stand-in for the YouTube Android Player API (not served by Maven): this host has no YouTube
// app, so every player reports that the service is missing.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
