package audio;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays one voice message at a time. Each message id has one listener, the one of the row that shows
 * it now; it hears when that message starts and stops playing.
 */
public class AudioPlayer {

    public interface Listener {
        void onPlayStart();

        void onPlayStop();
    }

    private static AudioPlayer instance;

    private final Map<String, Listener> listeners = new HashMap<>();
    private MediaPlayer player;
    private String playingId;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Binds a row's listener to a message id and tells it at once whether that message is playing,
     * so a reused row shows the right state.
     */
    public void setPlayListener(Listener listener, String msgId) {
        listeners.put(msgId, listener);
        if (msgId.equals(playingId)) {
            listener.onPlayStart();
        } else {
            listener.onPlayStop();
        }
    }

    /**
     * Plays url as message msgId, stopping what plays now. Playing the message that already plays
     * stops it instead.
     */
    public void play(Listener listener, String url, String msgId) {
        boolean again = msgId.equals(playingId);
        stop();
        if (again) {
            return;
        }
        listeners.put(msgId, listener);
        playingId = msgId;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(MediaPlayer::start);
        mp.setOnCompletionListener(done -> stop());
        mp.setOnErrorListener((failed, what, extra) -> {
            stop();
            return true;
        });
        listener.onPlayStart();
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        String stopped = playingId;
        playingId = null;
        Listener listener = stopped == null ? null : listeners.get(stopped);
        if (listener != null) {
            listener.onPlayStop();
        }
    }
}
