/*
 * When the player is prepared, starts playback, sets looping and shows the controller with a
 * timeout of 0, which keeps it visible until hidden.
 */
package app.statussaver;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPreparedLooper implements MediaPlayer.OnPreparedListener {
    public final MediaController controller;

    public VideoPreparedLooper(MediaController mediaController) {
        this.controller = mediaController;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        this.controller.show(0);
        mediaPlayer.setLooping(true);
    }
}
