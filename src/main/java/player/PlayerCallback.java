package player;

/** A screen that shows a player run by VideoPlayerHelper. */
public interface PlayerCallback {
}
