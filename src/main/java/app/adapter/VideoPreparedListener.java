/*
 * Starts the video as soon as it is prepared and shows the controller with timeout 0, so it stays
 * up until it is hidden. The video then loops.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaController controller;

    public VideoPreparedListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        controller.show(0);
        mediaPlayer.setLooping(true);
    }
}
