/*
 * Once a video is prepared, starts playback and loops it. The controls are shown with a timeout of
 * 0, so they stay up until hidden.
 */
package app.statussaver;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaController controller;

    public VideoPreparedListener(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.controller.show(0);
        mediaPlayer.setLooping(true);
    }
}
