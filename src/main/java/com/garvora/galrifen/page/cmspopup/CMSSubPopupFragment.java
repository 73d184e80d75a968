/*
 * Shows one page of a campaign popup: the campaign arrives as a JSON string in the fragment
 * arguments and is parsed in onCreate. onViewCreated then reveals one of four layouts, chosen by
 * how many popup items the campaign holds, or none when the count is outside one to four. Each
 * item slot shows one of three things: an image loaded with Glide, a YouTube video in a child
 * player fragment, or any other video, whose MediaItem is stored for an ExoPlayer built later.
 * initializePlayer builds the ten ExoPlayers together and releasePlayer releases them together,
 * saving each position so the next build resumes there; onStart, onStop and the delayed
 * setMenuVisibility callbacks decide when those two run. Image taps open the item's link through
 * an EventBus post or an external ACTION_VIEW intent, and taps and video stops are logged to
 * Firebase Analytics.
 */
package com.garvora.galrifen.page.cmspopup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.common.util.Util;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.databinding.CmsSubPopupPageLayoutBinding;
import com.garvora.galrifen.eventBus.CMSPopUpCickLinkEventBus;
import com.garvora.galrifen.mvpvm.model.CMSCampaignModel;
import com.garvora.galrifen.page.base.fragment.BaseFragment;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the one click listener for every image view in the four layouts; onClick works out which
 * popup item was tapped by comparing the clicked view with the binding's views, so a new image
 * view needs both a listener registration and a branch there.
 */
public class CMSSubPopupFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them; if
     * the two disagree, onCreate falls back to position 0 and a null campaign.
     */
    private static final String ARG_CMS_POSITION = "ARG_CMS_POSITION";
    private static final String ARG_CMS_POPUP_DATA = "ARG_CMS_POPUP_DATA";
    /**
     * Position given to newInstance, read back in onCreate with 0 as the default when the key is
     * absent.
     */
    private int position;
    /**
     * Campaign parsed from the argument JSON in onCreate. The layout, click and analytics steps
     * all read its popup list and id, so both it and its popup list must be non-null before
     * onViewCreated runs.
     */
    private CMSCampaignModel mCMSCampaign;
    /**
     * Binding inflated in onCreateView; all view access in this class goes through it, so it is
     * usable only from onCreateView onward.
     */
    private CmsSubPopupPageLayoutBinding mBinding;

    /**
     * Event name logged whenever a video stops playing, from both the YouTube pause callbacks and
     * the ExoPlayer listeners; logFirebaseEvent attaches the seconds reached only to this event.
     */
    private static final String FIREBASE_EVENT_LOG_VDO_VIEW = "CMSPopup_viewVideo";
    /**
     * Bundle keys filled by logFirebaseEvent: the campaign id, the item value callers pass as the
     * popup id (its subject), the member id for a logged-in user and, for video events, the
     * seconds reached.
     */
    private static final String FIREBASE_EVENT_LOG_CAMPAIGN_ID = "campaign_id";
    private static final String FIREBASE_EVENT_LOG_POPUP_ID = "popup_id";
    private static final String FIREBASE_EVENT_LOG_MEMBER_ID = "member_id";
    private static final String FIREBASE_EVENT_LOG_VDO_TIME = "vdo_time";
    /**
     * Event name logged when an image item is tapped; it carries no time value.
     */
    private static final String FIREBASE_EVENT_LOG_POPUP_CLICK = "CMSPopup_click";

    /**
     * Compared with equals against each video item's vdo_type, so the match is exact and
     * case-sensitive; any other value, a different capitalisation included, sends the video to
     * ExoPlayer. vdo_type must be non-null for video items or the comparison throws.
     */
    private static final String VDO_TYPE_YOUTUBE = "youtube";

    /**
     * Set in onViewCreated before any layout is built, so every listener that later calls
     * logFirebaseEvent finds it ready.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Last playback position in milliseconds for each ExoPlayer slot, named by layout and slot
     * like the player fields. releasePlayer stores these and initializePlayer seeks to them, so a
     * page that is hidden and shown again resumes where it was; the starting value 0 plays from
     * the beginning.
     */
    private long mPlaybackPositionType1Pv1 = 0;
    private long mPlaybackPositionType2Pv1 = 0;
    private long mPlaybackPositionType2Pv2 = 0;
    private long mPlaybackPositionType3Pv1 = 0;
    private long mPlaybackPositionType3Pv2 = 0;
    private long mPlaybackPositionType3Pv3 = 0;
    private long mPlaybackPositionType4Pv1 = 0;
    private long mPlaybackPositionType4Pv2 = 0;
    private long mPlaybackPositionType4Pv3 = 0;
    private long mPlaybackPositionType4Pv4 = 0;

    /**
     * The ten players, one per ExoPlayer slot across all four layouts. initializePlayer builds all
     * of them at once and releasePlayer nulls all of them, so onStart and setMenuVisibility check
     * mExoPlayerType1Pv1 alone to learn whether the set currently exists.
     */
    private SimpleExoPlayer mExoPlayerType1Pv1;
    private SimpleExoPlayer mExoPlayerType2Pv1;
    private SimpleExoPlayer mExoPlayerType2Pv2;
    private SimpleExoPlayer mExoPlayerType3Pv1;
    private SimpleExoPlayer mExoPlayerType3Pv2;
    private SimpleExoPlayer mExoPlayerType3Pv3;
    private SimpleExoPlayer mExoPlayerType4Pv1;
    private SimpleExoPlayer mExoPlayerType4Pv2;
    private SimpleExoPlayer mExoPlayerType4Pv3;
    private SimpleExoPlayer mExoPlayerType4Pv4;

    /**
     * Media for the non-YouTube video slots of the layout on screen, set while that layout is
     * built; a slot holding an image or a YouTube video leaves its item null, and initializePlayer
     * then leaves that slot's player empty.
     */
    private MediaItem mMediaItemType1Pv1;
    private MediaItem mMediaItemType2Pv1;
    private MediaItem mMediaItemType2Pv2;
    private MediaItem mMediaItemType3Pv1;
    private MediaItem mMediaItemType3Pv2;
    private MediaItem mMediaItemType3Pv3;
    private MediaItem mMediaItemType4Pv1;
    private MediaItem mMediaItemType4Pv2;
    private MediaItem mMediaItemType4Pv3;
    private MediaItem mMediaItemType4Pv4;

    /**
     * The framework recreates fragments through this constructor, so all input must come through
     * the arguments set in newInstance rather than through constructor parameters.
     */
    public CMSSubPopupFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the page for one campaign; popupData must be the JSON form of a CMSCampaignModel.
     * Keeping it as a string in the arguments means the same data comes back when the fragment is
     * recreated, and onCreate parses it again each time.
     */
    public static CMSSubPopupFragment newInstance(int position, String popupData) {
        CMSSubPopupFragment fragment = new CMSSubPopupFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CMS_POSITION, position);
        args.putString(ARG_CMS_POPUP_DATA, popupData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults, position 0 and a null campaign.
        if (getArguments() != null) {
            Gson gson = new Gson();
            this.position = getArguments().getInt(ARG_CMS_POSITION, 0);
            // Gson maps the JSON onto CMSCampaignModel; a missing string yields null here, and
            // malformed JSON makes this call throw.
            this.mCMSCampaign = gson.fromJson(
                    getArguments().getString(ARG_CMS_POPUP_DATA)
                    , new TypeToken<CMSCampaignModel>(){}.getType());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.mBinding = CmsSubPopupPageLayoutBinding.inflate(inflater, container, false);
        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Analytics is set up first so its instance exists before any video or click listener
        // registered later can fire; the reset must precede the display step so that only the
        // container chosen there stays visible.
        initFirebaseAnalytics();
        resetLayout();
        checkDataSizeAndDisplay();
    }

    private void initFirebaseAnalytics() {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }


    /**
     * Hides all four layout containers; checkDataSizeAndDisplay then shows at most one of them.
     */
    private void resetLayout() {
        mBinding.cmsSubLayoutContainerType1.setVisibility(View.GONE);
        mBinding.cmsSubLayoutContainerType2.setVisibility(View.GONE);
        mBinding.cmsSubLayoutContainerType3.setVisibility(View.GONE);
        mBinding.cmsSubLayoutContainerType4.setVisibility(View.GONE);
    }

    /**
     * Chooses the layout from the number of popup items and fills one slot per item. For example,
     * three items select case 3 and container 3, while zero or five items match no case, so every
     * container stays hidden. Each case first hides all slot views of its container, then reveals
     * one view per item, plus the web view in case 1 when there is detail text.
     */
    private void checkDataSizeAndDisplay() {
        switch (this.mCMSCampaign.popup.size()) {
            case 1: {
                // Layout for a single item; besides the media slot it can show the item's detail
                // text in a web view.
                this.mBinding.cmsSubLayoutContainerType1.setVisibility(View.VISIBLE);
                this.mBinding.cmsSubLayoutContainerType1Iv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType1Pv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType1Wv.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType1Ypfl1.setVisibility(View.GONE);

                // An item that is not a video shows its image; Glide loads it asynchronously, so
                // the view is laid out first and fills in once loading ends.
                if (!this.mCMSCampaign.popup.get(0).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType1Iv1.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(0).image)
                            .into(mBinding.cmsSubLayoutContainerType1Iv1);
                } else {
                    //vdo section
                    if (this.mCMSCampaign.popup.get(0).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType1Ypfl1.setVisibility(View.VISIBLE);
                        // The player fragment is declared in the layout under this id and found
                        // through the child fragment manager; the cast and the initialize call
                        // below require it to exist there.
                        YouTubePlayerSupportFragmentX mYpfm1 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_1_ypfm_1);

                        // Initialization runs asynchronously and calls back once the player is
                        // ready; the failure callback is empty, so on failure the slot stays
                        // visible without a video.
                        mYpfm1.initialize(getString(R.string.youtube_api_key_1), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // The only item in this layout is loaded with loadVideo, which
                                // starts playback as soon as the video is ready instead of waiting
                                // for a tap.
                                youTubePlayer.loadVideo(mCMSCampaign.popup.get(0).vdo);
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        // An ended video is moved back to position 0 so it does
                                        // not stay at its end.
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        // getCurrentTimeMillis is an int in milliseconds and
                                        // integer division drops the fraction, so 65999 ms is
                                        // logged as 65 seconds.
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        // The item's subject is what goes into the event as its
                                        // popup id.
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType1Pv1.setVisibility(View.VISIBLE);

                        this.mMediaItemType1Pv1 = MediaItem.fromUri(this.mCMSCampaign.popup.get(0).vdo);
                    }
                }

                // Detail text that is null, empty or only whitespace skips the web view, which
                // then stays hidden from the reset at the top of this case.
                if (this.mCMSCampaign.popup.get(0).detail != null && this.mCMSCampaign.popup.get(0).detail.trim().length() > 0) {
                    // The view is shown before the template is read, so if reading fails below it
                    // stays visible with nothing loaded.
                    this.mBinding.cmsSubLayoutContainerType1Wv.setVisibility(View.VISIBLE);
                    try {
                        // The base.html asset is the page template; its whole text is read into a
                        // string.
                        InputStream is = getContext().getAssets().open("base.html");
                        String templateString = IOUtils.readStringFromInputStream(is);
                        String targString = "@body";
                        String srcString = this.mCMSCampaign.popup.get(0).detail;
                        // String.replace swaps every literal occurrence of @body, with no regular
                        // expressions involved, so the detail text lands in the template as raw
                        // HTML.
                        templateString = templateString.replace(targString, srcString);
                        // With a null base URL, relative links or images in the detail have no
                        // site to resolve against; the MIME type names UTF-8 so that non-ASCII
                        // text renders as written.
                        this.mBinding.cmsSubLayoutContainerType1Wv.loadDataWithBaseURL(null, templateString, null, "text/html; charset=utf-8", "utf-8");
                    } catch (IOException e) {
                        // A read failure is only printed; the rest of the layout is still shown.
                        e.printStackTrace();
                    }
                }

                // The listener is attached even when the image is hidden for a video item, but a
                // GONE view receives no taps.
                this.mBinding.cmsSubLayoutContainerType1Iv1.setOnClickListener(this);

            }
            break;
            case 2: {
                // Layout for two items; each slot is filled independently, from popup index 0 and
                // index 1.
                mBinding.cmsSubLayoutContainerType2.setVisibility(View.VISIBLE);
                this.mBinding.cmsSubLayoutContainerType2Iv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType2Iv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType2Pv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType2Pv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType2Ypfl1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType2Ypfl2.setVisibility(View.GONE);

                // false once an earlier item is a YouTube video
                boolean isType2FirstYpfm = false;

                // This branch also settles isType2FirstYpfm: an image or an ExoPlayer video in
                // slot 0 sets it true, and a YouTube video sets it false. In this layout the
                // second YouTube slot cues its video either way, so the flag does not change what
                // it does.
                if (!this.mCMSCampaign.popup.get(0).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType2Iv1.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(0).image)
                            .into(mBinding.cmsSubLayoutContainerType2Iv1);
                    isType2FirstYpfm = true;
                } else {
                    //vdo section
                    if (this.mCMSCampaign.popup.get(0).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType2Ypfl1.setVisibility(View.VISIBLE);
                        // First YouTube fragment of the two-item layout, found by its own id so
                        // each slot keeps a separate player.
                        YouTubePlayerSupportFragmentX mYpfm1 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_2_ypfm_1);

                        // Slot 0 initializes with the first key resource and slot 1 further down
                        // uses the second, so each player fragment gets its own string.
                        mYpfm1.initialize(getString(R.string.youtube_api_key_1), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // Slot 0's video is loaded and starts playing once ready, which
                                // gives the first slot the autoplay.
                                youTubePlayer.loadVideo(mCMSCampaign.popup.get(0).vdo);
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        // Pausing the first slot records item 0's subject and the
                                        // truncated seconds, the same shape of event the ExoPlayer
                                        // listeners send.
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // Records that slot 0 holds a YouTube video; a later YouTube slot reads
                        // this through its final copy.
                        isType2FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType2Pv1.setVisibility(View.VISIBLE);

                        // The player itself is created later in initializePlayer, which reads this
                        // field. onViewCreated runs before onStart, so the item is in place when
                        // onStart builds the players.
                        this.mMediaItemType2Pv1 = MediaItem.fromUri(this.mCMSCampaign.popup.get(0).vdo);
                        isType2FirstYpfm = true;
                    }
                }

                // Slot 1 follows the same three-way choice using popup index 1; its image, YouTube
                // and ExoPlayer views carry the suffix 2.
                if (!this.mCMSCampaign.popup.get(1).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType2Iv2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(1).image)
                            .into(mBinding.cmsSubLayoutContainerType2Iv2);
                } else {
                    if (this.mCMSCampaign.popup.get(1).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType2Ypfl2.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm2 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_2_ypfm_2);
                        // The flag is reassigned above, so it is not effectively final; copying it
                        // into a final local is what lets the anonymous listener capture it.
                        boolean finalIsType2FirstYpfm = isType2FirstYpfm;
                        mYpfm2.initialize(getString(R.string.youtube_api_key_2), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // Both branches cue the video, which readies it without starting,
                                // so in the two-item layout only slot 0 can start a YouTube video
                                // on its own.
                                if(finalIsType2FirstYpfm){
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(1).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(1).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        // Pauses of the slot 1 player are logged under item 1's
                                        // subject.
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                            }
                        });
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType2Pv2.setVisibility(View.VISIBLE);

                        // Stored for mExoPlayerType2Pv2; initializePlayer decides whether it
                        // starts on its own by checking whether slot 0 also has ExoPlayer media.
                        this.mMediaItemType2Pv2 = MediaItem.fromUri(this.mCMSCampaign.popup.get(1).vdo);
                    }
                }

                // Both image views share this fragment as listener; onClick maps Iv1 to item 0 and
                // Iv2 to item 1.
                this.mBinding.cmsSubLayoutContainerType2Iv1.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType2Iv2.setOnClickListener(this);
            }
            break;
            case 3: {
                // Layout for three items, popup indexes 0 to 2, whose nine slot views are all
                // hidden before one per item is shown.
                this.mBinding.cmsSubLayoutContainerType3.setVisibility(View.VISIBLE);
                this.mBinding.cmsSubLayoutContainerType3Iv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Iv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Iv3.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Pv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Pv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Pv3.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Ypfl1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Ypfl2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType3Ypfl3.setVisibility(View.GONE);

                // false once an earlier item is a YouTube video
                boolean isType3FirstYpfm = false;

                // Sets isType3FirstYpfm after slot 0: true for an image or an ExoPlayer video,
                // false for YouTube. Example: slot 0 image and slot 1 YouTube leaves it true, so
                // slot 1 loads and plays; slot 0 YouTube leaves it false, so slot 1 is only cued.
                if (!this.mCMSCampaign.popup.get(0).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType3Iv1.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(0).image)
                            .into(mBinding.cmsSubLayoutContainerType3Iv1);
                    isType3FirstYpfm = true;
                } else {
                    //vdo section
                    if (this.mCMSCampaign.popup.get(0).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType3Ypfl1.setVisibility(View.VISIBLE);
                        // Local names repeat across slots, but each lookup uses its own fragment
                        // id, here the first of layout 3.
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_3_ypfm_1);

                        mYpfm3.initialize(getString(R.string.youtube_api_key_1), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // A YouTube video in slot 0 of this layout is always loaded and
                                // starts playing.
                                youTubePlayer.loadVideo(mCMSCampaign.popup.get(0).vdo);
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // From here any later YouTube slot in this layout only cues its video.
                        isType3FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType3Pv1.setVisibility(View.VISIBLE);

                        // ExoPlayer media for slot 0; the flag still turns true because this is
                        // not a YouTube video, so a later YouTube slot can load and play as well.
                        this.mMediaItemType3Pv1 = MediaItem.fromUri(this.mCMSCampaign.popup.get(0).vdo);
                        isType3FirstYpfm = true;
                    }
                }

                // Slot 1 of three, using popup index 1 and the second key resource for its YouTube
                // player.
                if (!this.mCMSCampaign.popup.get(1).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType3Iv2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(1).image)
                            .into(mBinding.cmsSubLayoutContainerType3Iv2);
                } else {
                    if (this.mCMSCampaign.popup.get(1).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType3Ypfl2.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_3_ypfm_2);
                        boolean finalIsType3FirstYpfm = isType3FirstYpfm;
                        mYpfm3.initialize(getString(R.string.youtube_api_key_2), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // loadVideo when slot 0 was not YouTube, cueVideo otherwise.
                                // Traced over all three slots, at most one YouTube video in this
                                // layout starts on its own.
                                if(finalIsType3FirstYpfm){
                                    youTubePlayer.loadVideo(mCMSCampaign.popup.get(1).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(1).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // Once slot 1 is YouTube, a YouTube video in slot 2 is cued.
                        isType3FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType3Pv2.setVisibility(View.VISIBLE);

                        // ExoPlayer media for slot 1; it leaves the flag as slot 0 set it.
                        this.mMediaItemType3Pv2 = MediaItem.fromUri(this.mCMSCampaign.popup.get(1).vdo);
                    }
                }

                // Last slot of the three-item layout: popup index 2, with the third key resource.
                if (!this.mCMSCampaign.popup.get(2).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType3Iv3.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(2).image)
                            .into(mBinding.cmsSubLayoutContainerType3Iv3);
                } else {
                    if (this.mCMSCampaign.popup.get(2).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType3Ypfl3.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_3_ypfm_3);
                        boolean finalIsType3FirstYpfm = isType3FirstYpfm;
                        mYpfm3.initialize(getString(R.string.youtube_api_key_3), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // Loads and plays only when neither slot 0 nor slot 1 cleared the
                                // flag by holding a YouTube video; the flag is not updated
                                // afterwards because no slot follows.
                                if(finalIsType3FirstYpfm){
                                    youTubePlayer.loadVideo(mCMSCampaign.popup.get(2).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(2).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(2).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType3Pv3.setVisibility(View.VISIBLE);

                        // ExoPlayer media for slot 2; initializePlayer lets it start only if slots
                        // 0 and 1 have no ExoPlayer media.
                        this.mMediaItemType3Pv3 = MediaItem.fromUri(this.mCMSCampaign.popup.get(2).vdo);
                    }
                }

                // Three listeners; onClick maps Iv1, Iv2 and Iv3 of this layout to items 0, 1 and
                // 2.
                this.mBinding.cmsSubLayoutContainerType3Iv1.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType3Iv2.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType3Iv3.setOnClickListener(this);
            }
            break;
            case 4: {
                // Layout for four items held in two inner LinearLayouts; it is the only layout
                // that changes its arrangement when an item is a video.
                this.mBinding.cmsSubLayoutContainerType4.setVisibility(View.VISIBLE);
                this.mBinding.cmsSubLayoutContainerType4Iv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Iv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Iv3.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Iv4.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Pv1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Pv2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Pv3.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Pv4.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Ypfl1.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Ypfl2.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Ypfl3.setVisibility(View.GONE);
                this.mBinding.cmsSubLayoutContainerType4Ypfl4.setVisibility(View.GONE);

                // The scan stops at the first item with is_vdo set and counts YouTube and
                // ExoPlayer videos alike.
                boolean hasVdo = false;
                for (CMSCampaignModel.PopUp popup : this.mCMSCampaign.popup) {
                    if (popup.is_vdo) {
                        hasVdo = true;
                        break;
                    }
                }
                // With any video present, both inner LinearLayouts stack vertically and each image
                // view is resized to full width; without videos the layout keeps the arrangement
                // it was declared with.
                if (hasVdo) {
                    this.mBinding.cmsSubLayoutContainerType41.setOrientation(LinearLayout.VERTICAL);
                    this.mBinding.cmsSubLayoutContainerType42.setOrientation(LinearLayout.VERTICAL);

                    setChildViewToVerticle(this.mBinding.cmsSubLayoutContainerType4Iv1);
                    setChildViewToVerticle(this.mBinding.cmsSubLayoutContainerType4Iv2);
                    setChildViewToVerticle(this.mBinding.cmsSubLayoutContainerType4Iv3);
                    setChildViewToVerticle(this.mBinding.cmsSubLayoutContainerType4Iv4);
                }

                // false once an earlier item is a YouTube video
                boolean isType4FirstYpfm = false;

                // Slot 0 sets isType4FirstYpfm as in the other layouts: true for an image or an
                // ExoPlayer video, false for YouTube.
                if (!this.mCMSCampaign.popup.get(0).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType4Iv1.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(0).image)
                            .into(mBinding.cmsSubLayoutContainerType4Iv1);
                    isType4FirstYpfm = true;
                } else {
                    //vdo section
                    if (this.mCMSCampaign.popup.get(0).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType4Ypfl1.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_4_ypfm_1);

                        mYpfm3.initialize(getString(R.string.youtube_api_key_1), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // The condition is the constant true, so a YouTube video in slot 0
                                // is always loaded and starts playing.
                                if(true){
                                    youTubePlayer.loadVideo(mCMSCampaign.popup.get(0).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(0).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // Any YouTube video in slots 1 to 3 will now be cued.
                        isType4FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType4Pv1.setVisibility(View.VISIBLE);

                        // ExoPlayer media for slot 0; the flag turns true, so a YouTube video in
                        // slot 2 or 3 can still load and play as long as slot 1 is not YouTube.
                        this.mMediaItemType4Pv1 = MediaItem.fromUri(this.mCMSCampaign.popup.get(0).vdo);
                        isType4FirstYpfm = true;
                    }
                }

                // Slot 1: popup index 1, second key resource.
                if (!this.mCMSCampaign.popup.get(1).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType4Iv2.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(1).image)
                            .into(mBinding.cmsSubLayoutContainerType4Iv2);
                } else {
                    if (this.mCMSCampaign.popup.get(1).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType4Ypfl2.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_4_ypfm_2);
                        boolean finalIsType4FirstYpfm = isType4FirstYpfm;
                        mYpfm3.initialize(getString(R.string.youtube_api_key_2), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // As in the two-item layout, slot 1 always cues, whatever the flag
                                // holds.
                                if(finalIsType4FirstYpfm){
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(1).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(1).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // Once this slot is YouTube, slots 2 and 3 only cue their videos.
                        isType4FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType4Pv2.setVisibility(View.VISIBLE);

                        this.mMediaItemType4Pv2 = MediaItem.fromUri(this.mCMSCampaign.popup.get(1).vdo);
                    }
                }

                // Slot 2: popup index 2, third key resource.
                if (!this.mCMSCampaign.popup.get(2).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType4Iv3.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(2).image)
                            .into(mBinding.cmsSubLayoutContainerType4Iv3);
                } else {
                    if (this.mCMSCampaign.popup.get(2).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType4Ypfl3.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_4_ypfm_3);
                        boolean finalIsType4FirstYpfm = isType4FirstYpfm;
                        mYpfm3.initialize(getString(R.string.youtube_api_key_3), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // Plays on load only when slots 0 and 1 hold no YouTube video.
                                if(finalIsType4FirstYpfm){
                                    youTubePlayer.loadVideo(mCMSCampaign.popup.get(2).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(2).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(2).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                        // Clears the flag so a YouTube video in slot 3 is cued.
                        isType4FirstYpfm = false;
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType4Pv3.setVisibility(View.VISIBLE);

                        this.mMediaItemType4Pv3 = MediaItem.fromUri(this.mCMSCampaign.popup.get(2).vdo);
                    }
                }

                // Slot 3: popup index 3, fourth key resource.
                if (!this.mCMSCampaign.popup.get(3).is_vdo) {
                    this.mBinding.cmsSubLayoutContainerType4Iv4.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(this.mCMSCampaign.popup.get(3).image)
                            .into(mBinding.cmsSubLayoutContainerType4Iv4);
                } else {
                    if (this.mCMSCampaign.popup.get(3).vdo_type.equals(VDO_TYPE_YOUTUBE)) {
                        //youtube
                        mBinding.cmsSubLayoutContainerType4Ypfl4.setVisibility(View.VISIBLE);
                        YouTubePlayerSupportFragmentX mYpfm3 = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.cms_sub_layout_container_type_4_ypfm_4);
                        boolean finalIsType4FirstYpfm = isType4FirstYpfm;
                        mYpfm3.initialize(getString(R.string.youtube_api_key_4), new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                // Plays on load only when no earlier slot held a YouTube video.
                                // Example: image, image, ExoPlayer, YouTube keeps the flag true,
                                // so this one loads and plays.
                                if(finalIsType4FirstYpfm){
                                    youTubePlayer.loadVideo(mCMSCampaign.popup.get(3).vdo);
                                }else{
                                    youTubePlayer.cueVideo(mCMSCampaign.popup.get(3).vdo);
                                }
                                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                    @Override
                                    public void onLoading() {

                                    }

                                    @Override
                                    public void onLoaded(String s) {

                                    }

                                    @Override
                                    public void onAdStarted() {

                                    }

                                    @Override
                                    public void onVideoStarted() {

                                    }

                                    @Override
                                    public void onVideoEnded() {
                                        youTubePlayer.seekToMillis(0);
                                    }

                                    @Override
                                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    }
                                });
                                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                                    @Override
                                    public void onPlaying() {

                                    }

                                    @Override
                                    public void onPaused() {
                                        int currentVideoPosition = youTubePlayer.getCurrentTimeMillis() / 1000;
                                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(3).subject, currentVideoPosition);
                                    }

                                    @Override
                                    public void onStopped() {

                                    }

                                    @Override
                                    public void onBuffering(boolean b) {

                                    }

                                    @Override
                                    public void onSeekTo(int i) {

                                    }
                                });
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            }
                        });
                    } else {
                        //other video source, played by ExoPlayer
                        mBinding.cmsSubLayoutContainerType4Pv4.setVisibility(View.VISIBLE);

                        // ExoPlayer media for slot 3, the last one initializePlayer considers for
                        // this layout.
                        this.mMediaItemType4Pv4 = MediaItem.fromUri(this.mCMSCampaign.popup.get(3).vdo);
                    }
                }

                // Four listeners; onClick maps Iv1 to Iv4 of this layout to items 0 to 3.
                this.mBinding.cmsSubLayoutContainerType4Iv1.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType4Iv2.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType4Iv3.setOnClickListener(this);
                this.mBinding.cmsSubLayoutContainerType4Iv4.setOnClickListener(this);
            }
            break;
        }
    }

    /**
     * Gives one image view the full parent width and a fixed height from the _135sdp dimension.
     * The view's layout params must be LinearLayout.LayoutParams, which holds when its parent is a
     * LinearLayout; any other parent makes the cast throw ClassCastException.
     */
    private void setChildViewToVerticle(View iv1) {
        LinearLayout.LayoutParams layoutParamsIv1 = (LinearLayout.LayoutParams) iv1.getLayoutParams();
        layoutParamsIv1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // getDimension returns pixels as a float and the cast drops the fraction, so 202.5 px
        // becomes 202.
        layoutParamsIv1.height = (int) getResources().getDimension(R.dimen._135sdp);
        // Setting the params back is what requests a new layout pass; changing their fields alone
        // would not.
        iv1.setLayoutParams(layoutParamsIv1);
    }

    /**
     * On API 24 and above, the current page builds again the players that onStop released.
     */
    @Override
    public void onStart() {
        super.onStart();
        // isMenuVisible keeps pages that are not current from building players; the null check
        // skips the build when setMenuVisibility has already done it.
        if (Util.SDK_INT >= 24 && isMenuVisible() && mExoPlayerType1Pv1 == null) initializePlayer();
    }

    /**
     * On API 24 and above, players are released when the fragment stops and are built again
     * in onStart or through setMenuVisibility.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Below API 24 nothing is released here; on those versions the players are released only
        // when setMenuVisibility hides the page.
        if (Util.SDK_INT >= 24) releasePlayer();
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        mBinding.cmsSubLayoutContainerType1Pv1.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Builds all ten players, then for each slot that has a MediaItem sets the item, seeks to the
     * saved position, prepares, and adds a listener that logs stops and pauses the other players
     * of the same layout. Within a layout only the first slot with ExoPlayer media starts on its
     * own. It must run only while the players are released; onStart and setMenuVisibility check
     * mExoPlayerType1Pv1 for null to keep to that.
     */
    private void initializePlayer() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float thumbnailHeight = getResources().getDimension(R.dimen._60sdp);
        // All ten are built whatever layout is on screen, so every player field is non-null until
        // releasePlayer runs, and the cross-pause calls in the listeners below find their targets
        // built.
        mExoPlayerType1Pv1 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType2Pv1 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType2Pv2 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType3Pv1 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType3Pv2 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType3Pv3 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType4Pv1 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType4Pv2 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType4Pv3 = new SimpleExoPlayer.Builder(getContext()).build();
        mExoPlayerType4Pv4 = new SimpleExoPlayer.Builder(getContext()).build();

        // only the first video of a layout starts playing on its own
        boolean isType2First = true;

        // A slot without media keeps an empty player, which is still attached to its view at the
        // end.
        if (this.mMediaItemType1Pv1 != null) {
            mExoPlayerType1Pv1.setMediaItem(this.mMediaItemType1Pv1);
            // The first argument is the media item index, 0 because each player holds a single
            // item; the position comes from releasePlayer, or is 0 on the first build.
            mExoPlayerType1Pv1.seekTo(0, this.mPlaybackPositionType1Pv1);
            // prepare starts loading the media; with playWhenReady set below, playback begins once
            // enough is buffered.
            mExoPlayerType1Pv1.prepare();
            mExoPlayerType1Pv1.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // isPlaying also turns false while buffering, not only on pause, so each such
                    // stop logs the position reached.
                    if (!isPlaying) {
                        // getCurrentPosition is in milliseconds; dividing by 1000 and then casting
                        // gives whole seconds, so 83500 ms is logged as 83.
                        int currentVideoPosition = (int) (mExoPlayerType1Pv1.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                    }
                }
            });
            // REPEAT_MODE_ONE loops the item, so reaching its end starts it again instead of
            // stopping.
            mExoPlayerType1Pv1.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            // The single-item layout's video starts as soon as it is ready.
            mExoPlayerType1Pv1.setPlayWhenReady(true);
        }
        // Two-item layout, slot 0: when it starts playing it pauses slot 1, and slot 1 does the
        // same in return, so the two never play together.
        if (this.mMediaItemType2Pv1 != null) {
            mExoPlayerType2Pv1.setMediaItem(this.mMediaItemType2Pv1);
            mExoPlayerType2Pv1.seekTo(0, this.mPlaybackPositionType2Pv1);
            mExoPlayerType2Pv1.prepare();
            mExoPlayerType2Pv1.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType2Pv1.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                    }else{
                        // Pausing the other player fires that player's own listener with isPlaying
                        // false, which logs its position as a view event too.
                        mExoPlayerType2Pv2.pause();
                    }
                }
            });
            mExoPlayerType2Pv1.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            mExoPlayerType2Pv1.setPlayWhenReady(true);
            // Slot 0's ExoPlayer video takes the autoplay, so slot 1 will wait for a tap.
            isType2First = false;
        }
        if (this.mMediaItemType2Pv2 != null) {
            mExoPlayerType2Pv2.setMediaItem(this.mMediaItemType2Pv2);
            mExoPlayerType2Pv2.seekTo(0, this.mPlaybackPositionType2Pv2);
            mExoPlayerType2Pv2.prepare();
            mExoPlayerType2Pv2.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType2Pv2.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType2Pv1.pause();
                    }
                }
            });
            mExoPlayerType2Pv2.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            // Slot 1 starts on its own only when slot 0 had no ExoPlayer media. The flag counts
            // ExoPlayer slots only, so with a YouTube video in slot 0 and a non-YouTube video in
            // slot 1, both start.
            mExoPlayerType2Pv2.setPlayWhenReady(isType2First);
        }
        // Same rule for the three-item layout: the first slot with ExoPlayer media gets
        // playWhenReady true and clears the flag for the slots after it.
        boolean isType3First = true;
        if (this.mMediaItemType3Pv1 != null) {
            mExoPlayerType3Pv1.setMediaItem(this.mMediaItemType3Pv1);
            mExoPlayerType3Pv1.seekTo(0, this.mPlaybackPositionType3Pv1);
            mExoPlayerType3Pv1.prepare();
            mExoPlayerType3Pv1.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType3Pv1.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                    }else{
                        // Starting slot 0 pauses slots 1 and 2; each slot's listener pauses the
                        // other two, so whichever starts last is the only ExoPlayer playing in the
                        // layout.
                        mExoPlayerType3Pv2.pause();
                        mExoPlayerType3Pv3.pause();
                    }
                }
            });
            mExoPlayerType3Pv1.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            mExoPlayerType3Pv1.setPlayWhenReady(true);
            isType3First = false;
        }
        if (this.mMediaItemType3Pv2 != null) {
            mExoPlayerType3Pv2.setMediaItem(this.mMediaItemType3Pv2);
            mExoPlayerType3Pv2.seekTo(0, this.mPlaybackPositionType3Pv2);
            mExoPlayerType3Pv2.prepare();
            mExoPlayerType3Pv2.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType3Pv2.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType3Pv1.pause();
                        mExoPlayerType3Pv3.pause();
                    }
                }
            });
            mExoPlayerType3Pv2.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            // True only when slot 0 had no ExoPlayer media; clearing the flag afterwards keeps
            // slot 2 from starting as well.
            mExoPlayerType3Pv2.setPlayWhenReady(isType3First);
            isType3First = false;
        }
        if (this.mMediaItemType3Pv3 != null) {
            mExoPlayerType3Pv3.setMediaItem(this.mMediaItemType3Pv3);
            mExoPlayerType3Pv3.seekTo(0, this.mPlaybackPositionType3Pv3);
            mExoPlayerType3Pv3.prepare();
            mExoPlayerType3Pv3.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType3Pv3.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(2).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType3Pv1.pause();
                        mExoPlayerType3Pv2.pause();
                    }
                }
            });
            mExoPlayerType3Pv3.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            // Slot 2 starts on its own only when slots 0 and 1 both lacked ExoPlayer media.
            mExoPlayerType3Pv3.setPlayWhenReady(isType3First);
        }
        // The four-item layout follows the same pattern across four slots. Example: with media
        // only in slots 1 and 3, slot 1 starts and slot 3 waits.
        boolean isType4First = true;
        if (this.mMediaItemType4Pv1 != null) {
            mExoPlayerType4Pv1.setMediaItem(this.mMediaItemType4Pv1);
            mExoPlayerType4Pv1.seekTo(0, this.mPlaybackPositionType4Pv1);
            mExoPlayerType4Pv1.prepare();
            mExoPlayerType4Pv1.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType4Pv1.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(0).subject, currentVideoPosition);
                    }else{
                        // Starting slot 0 pauses the other three players of this layout.
                        mExoPlayerType4Pv2.pause();
                        mExoPlayerType4Pv3.pause();
                        mExoPlayerType4Pv4.pause();
                    }
                }
            });
            mExoPlayerType4Pv1.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            mExoPlayerType4Pv1.setPlayWhenReady(true);
            isType4First = false;
        }
        if (this.mMediaItemType4Pv2 != null) {
            mExoPlayerType4Pv2.setMediaItem(this.mMediaItemType4Pv2);
            mExoPlayerType4Pv2.seekTo(0, this.mPlaybackPositionType4Pv2);
            mExoPlayerType4Pv2.prepare();
            mExoPlayerType4Pv2.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType4Pv2.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(1).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType4Pv1.pause();
                        mExoPlayerType4Pv3.pause();
                        mExoPlayerType4Pv4.pause();
                    }
                }
            });
            mExoPlayerType4Pv2.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            mExoPlayerType4Pv2.setPlayWhenReady(isType4First);
            isType4First = false;
        }
        if (this.mMediaItemType4Pv3 != null) {
            mExoPlayerType4Pv3.setMediaItem(this.mMediaItemType4Pv3);
            mExoPlayerType4Pv3.seekTo(0, this.mPlaybackPositionType4Pv3);
            mExoPlayerType4Pv3.prepare();
            mExoPlayerType4Pv3.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType4Pv3.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(2).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType4Pv1.pause();
                        mExoPlayerType4Pv2.pause();
                        mExoPlayerType4Pv4.pause();
                    }
                }
            });
            mExoPlayerType4Pv3.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            mExoPlayerType4Pv3.setPlayWhenReady(isType4First);
            isType4First = false;
        }
        if (this.mMediaItemType4Pv4 != null) {
            mExoPlayerType4Pv4.setMediaItem(this.mMediaItemType4Pv4);
            mExoPlayerType4Pv4.seekTo(0, this.mPlaybackPositionType4Pv4);
            mExoPlayerType4Pv4.prepare();
            mExoPlayerType4Pv4.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (!isPlaying) {
                        int currentVideoPosition = (int) (mExoPlayerType4Pv4.getCurrentPosition()/1000);
                        logFirebaseEvent(FIREBASE_EVENT_LOG_VDO_VIEW, mCMSCampaign.id, mCMSCampaign.popup.get(3).subject, currentVideoPosition);
                    }else{
                        mExoPlayerType4Pv1.pause();
                        mExoPlayerType4Pv2.pause();
                        mExoPlayerType4Pv3.pause();
                    }
                }
            });
            mExoPlayerType4Pv4.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ONE);
            // Starts on its own only when no earlier slot of this layout had ExoPlayer media.
            mExoPlayerType4Pv4.setPlayWhenReady(isType4First);
        }
        // Every player is attached to its view, empty ones and those of hidden layouts included;
        // each view then shows and controls whatever its player plays.
        mBinding.cmsSubLayoutContainerType1Pv1.setPlayer(mExoPlayerType1Pv1);
        mBinding.cmsSubLayoutContainerType2Pv1.setPlayer(mExoPlayerType2Pv1);
        mBinding.cmsSubLayoutContainerType2Pv2.setPlayer(mExoPlayerType2Pv2);
        mBinding.cmsSubLayoutContainerType3Pv1.setPlayer(mExoPlayerType3Pv1);
        mBinding.cmsSubLayoutContainerType3Pv2.setPlayer(mExoPlayerType3Pv2);
        mBinding.cmsSubLayoutContainerType3Pv3.setPlayer(mExoPlayerType3Pv3);
        mBinding.cmsSubLayoutContainerType4Pv1.setPlayer(mExoPlayerType4Pv1);
        mBinding.cmsSubLayoutContainerType4Pv2.setPlayer(mExoPlayerType4Pv2);
        mBinding.cmsSubLayoutContainerType4Pv3.setPlayer(mExoPlayerType4Pv3);
        mBinding.cmsSubLayoutContainerType4Pv4.setPlayer(mExoPlayerType4Pv4);
    }

    /**
     * Saves each player's position before releasing it, since a released player can no longer
     * report one, then nulls the field; that null is what lets onStart and setMenuVisibility build
     * again. A second call finds every field null and does nothing.
     */
    private void releasePlayer() {
        if (this.mExoPlayerType1Pv1 != null) {
            mPlaybackPositionType1Pv1 = mExoPlayerType1Pv1.getCurrentPosition();
            this.mExoPlayerType1Pv1.release();
            this.mExoPlayerType1Pv1 = null;
        }
        if (this.mExoPlayerType2Pv1 != null) {
            mPlaybackPositionType2Pv1 = mExoPlayerType2Pv1.getCurrentPosition();
            this.mExoPlayerType2Pv1.release();
            this.mExoPlayerType2Pv1 = null;
        }
        if (this.mExoPlayerType2Pv2 != null) {
            mPlaybackPositionType2Pv2 = mExoPlayerType2Pv2.getCurrentPosition();
            this.mExoPlayerType2Pv2.release();
            this.mExoPlayerType2Pv2 = null;
        }
        if (this.mExoPlayerType3Pv1 != null) {
            mPlaybackPositionType3Pv1 = mExoPlayerType3Pv1.getCurrentPosition();
            this.mExoPlayerType3Pv1.release();
            this.mExoPlayerType3Pv1 = null;
        }
        if (this.mExoPlayerType3Pv2 != null) {
            mPlaybackPositionType3Pv2 = mExoPlayerType3Pv2.getCurrentPosition();
            this.mExoPlayerType3Pv2.release();
            this.mExoPlayerType3Pv2 = null;
        }
        if (this.mExoPlayerType3Pv3 != null) {
            mPlaybackPositionType3Pv3 = mExoPlayerType3Pv3.getCurrentPosition();
            this.mExoPlayerType3Pv3.release();
            this.mExoPlayerType3Pv3 = null;
        }
        if (this.mExoPlayerType4Pv1 != null) {
            mPlaybackPositionType4Pv1 = mExoPlayerType4Pv1.getCurrentPosition();
            this.mExoPlayerType4Pv1.release();
            this.mExoPlayerType4Pv1 = null;
        }
        if (this.mExoPlayerType4Pv2 != null) {
            mPlaybackPositionType4Pv2 = mExoPlayerType4Pv2.getCurrentPosition();
            this.mExoPlayerType4Pv2.release();
            this.mExoPlayerType4Pv2 = null;
        }
        if (this.mExoPlayerType4Pv3 != null) {
            mPlaybackPositionType4Pv3 = mExoPlayerType4Pv3.getCurrentPosition();
            this.mExoPlayerType4Pv3.release();
            this.mExoPlayerType4Pv3 = null;
        }
        if (this.mExoPlayerType4Pv4 != null) {
            mPlaybackPositionType4Pv4 = mExoPlayerType4Pv4.getCurrentPosition();
            this.mExoPlayerType4Pv4.release();
            this.mExoPlayerType4Pv4 = null;
        }
    }

    /**
     * Pauses every existing player without releasing it or saving positions; the null checks skip
     * players that have been released.
     */
    private void pauseAllVideo(){
        if(this.mExoPlayerType1Pv1!=null)this.mExoPlayerType1Pv1.pause();
        if(this.mExoPlayerType2Pv1!=null)this.mExoPlayerType2Pv1.pause();
        if(this.mExoPlayerType2Pv2!=null)this.mExoPlayerType2Pv2.pause();
        if(this.mExoPlayerType3Pv1!=null)this.mExoPlayerType3Pv1.pause();
        if(this.mExoPlayerType3Pv2!=null)this.mExoPlayerType3Pv2.pause();
        if(this.mExoPlayerType3Pv3!=null)this.mExoPlayerType3Pv3.pause();
        if(this.mExoPlayerType4Pv1!=null)this.mExoPlayerType4Pv1.pause();
        if(this.mExoPlayerType4Pv2!=null)this.mExoPlayerType4Pv2.pause();
        if(this.mExoPlayerType4Pv3!=null)this.mExoPlayerType4Pv3.pause();
        if(this.mExoPlayerType4Pv4!=null)this.mExoPlayerType4Pv4.pause();
    }

    /**
     * Works out which item was tapped, logs the tap for image items, then opens the item's URL if
     * it has one.
     */
    @Override
    public void onClick(View view) {
        // Index 0 is the default, which covers the first image view of every layout, the
        // single-item one included.
        CMSCampaignModel.PopUp usePopup = this.mCMSCampaign.popup.get(0);
        // View equality here is identity, so each layout's own views decide the index.
        if (view.equals(mBinding.cmsSubLayoutContainerType2Iv2) || view.equals(mBinding.cmsSubLayoutContainerType3Iv2) || view.equals(mBinding.cmsSubLayoutContainerType4Iv2)) {
            usePopup = this.mCMSCampaign.popup.get(1);
        } else if (view.equals(mBinding.cmsSubLayoutContainerType3Iv3) || view.equals(mBinding.cmsSubLayoutContainerType4Iv3)) {
            usePopup = this.mCMSCampaign.popup.get(2);
        } else if (view.equals(mBinding.cmsSubLayoutContainerType4Iv4)) {
            usePopup = this.mCMSCampaign.popup.get(3);
        }

        // Only non-video items log a click event; logFirebaseEvent drops the 0 time for this event
        // name.
        if (!usePopup.is_vdo)
            logFirebaseEvent(FIREBASE_EVENT_LOG_POPUP_CLICK, this.mCMSCampaign.id, usePopup.subject, 0);

        // url must be non-null; an empty string leaves the tap with its log entry and no
        // navigation.
        if (usePopup.url.length() > 0) {
            if (!usePopup.is_external_link) {
                // In-app links are posted on the default EventBus, and whichever subscriber
                // handles CMSPopUpCickLinkEventBus does the navigation.
                EventBus.getDefault().post(new CMSPopUpCickLinkEventBus(usePopup.url));
            } else {
                // External links go to any app that handles ACTION_VIEW for the URI; if none does,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(usePopup.url));
                startActivity(intent);
            }
        }
    }

    /**
     * Sends one Analytics event whose bundle holds the campaign id and the value callers pass as
     * popupId, which in every call in this class is an item's subject.
     */
    private void logFirebaseEvent(String eventName, String idCampaignId, String popupId, int videoCurrentPosition) {
        Bundle params = new Bundle();
        params.putString(FIREBASE_EVENT_LOG_CAMPAIGN_ID, idCampaignId);
        params.putString(FIREBASE_EVENT_LOG_POPUP_ID, popupId);
        // The member id is added only for a logged-in user, so an anonymous event lacks the key
        // rather than carrying an empty value.
        if(User.isLogin()){
            params.putString(FIREBASE_EVENT_LOG_MEMBER_ID, User.getCurrentUser().memberId());
        }
        // Only video view events carry the time, in whole seconds.
        if (eventName.equals(FIREBASE_EVENT_LOG_VDO_VIEW)) {
            params.putInt(FIREBASE_EVENT_LOG_VDO_TIME, videoCurrentPosition);
        }
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * true builds the players if they do not exist; false releases them, on every API level,
     * unlike onStop. Both branches wait 300 ms on a Handler tied to the calling thread's looper,
     * then do nothing if the activity is gone or finishing.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // The delayed build checks mExoPlayerType1Pv1 again when it runs, so a build that
            // onStart did in the meantime is not repeated.
            new Handler().postDelayed(() -> {
                if (getActivity() != null && !getActivity().isFinishing())
                    if (mExoPlayerType1Pv1 == null)
                        initializePlayer();
            }, 300);
        } else {
            // Delayed tasks run in the order they were posted, so hiding and then quickly showing
            // again first releases the players and then builds them again.
            new Handler().postDelayed(() -> {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Hiding the page releases its players on every API level.
                    releasePlayer();
                }
            }, 300);
        }
    }
}
