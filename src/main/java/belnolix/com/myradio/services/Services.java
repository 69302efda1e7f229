package belnolix.com.myradio.services;

import com.google.android.exoplayer2.ExoPlayer;

import belnolix.com.myradio.constant.Constant;

/**
 * Holds the radio player.
 */
public class Services {
    public static ExoPlayer exoPlayer;

    /**
     * Pauses the radio player, which the caller has checked exists, and clears Constant.playpause.
     */
    public static void pausefm() {
        exoPlayer.pause();
        Constant.playpause = false;
    }
}
