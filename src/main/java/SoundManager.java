/*
 * Holds up to 16 AudioClip slots, filled from engine resources by loadClip and played one at a
 * time by playClip. Playing and stopping happen only while enabled is true, and currentSound
 * records the playing id, with -1 meaning none. A clip must be loaded before playClip can play its
 * id.
 */
import com.samsung.util.AudioClip;

public final class SoundManager {
    public static int[] durations = new int[]{31000, 9000, 9000};
    public static int[] resourceIds = new int[]{442, 443, 441};
    public static int currentSound;
    public static AudioClip[] clips;
    public static boolean enabled;

    static {
        new SoundManager();
        currentSound = -1;
        clips = new AudioClip[16];
    }

    public static void reset() {
        if (clips == null) {
            currentSound = -1;
        }
    }

    public static void stop2() {
        SoundManager.stopAll();
    }

    public static void stopAll() {
        if (enabled) {
            // Each slot is stopped, and empty slots throw NullPointerException, which is caught
            // and ignored.
            for (int i = 0; i < 16; ++i) {
                try {
                    clips[i].stop();
                } catch (Exception exception) {
                }
            }
            currentSound = -1;
        }
    }

    // Clip slots are indexed by resource id minus 429.
    public static void loadClip(int soundId) {
        if (soundId != -1) {
            try {
                byte[] data = GameEngine.loadResource(soundId);
                // For example, resource 442 goes to slot 13; an id outside 429 to 444 throws, and
                // the catch leaves the slots unchanged.
                clips[soundId - 429] = new AudioClip(3, data, 0, data.length);
            } catch (Exception exception) {
            }
            System.gc();
        }
    }

    public static synchronized void play2(int soundId) {
        SoundManager.playClip(soundId);
    }

    public static synchronized void playClip(int soundId) {
        if (enabled && soundId != -1) {
            try {
                // Stopping every clip first keeps at most one sound playing.
                SoundManager.stopAll();
                int clipIndex = soundId - 429;
                if (clips[clipIndex] != null) {
                    currentSound = soundId;
                    // lastSoundTime is updated only when checkSound does not return -1 for this
                    // id.
                    if (GameEngine.checkSound(currentSound) != -1) {
                        GameEngine.lastSoundTime = System.currentTimeMillis();
                    }
                    clips[clipIndex].play(1, 5);
                }
            } catch (Exception exception) {
            }
        }
    }
}
