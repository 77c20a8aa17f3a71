package app.editor3;

/** Listener slot of CustomVolumeSeekbar; the seekbar casts it to the holder it expects. */
public interface SeekListener {
}
