import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameEngine
extends Canvas
implements Runnable {
    public static GloftNBCO midlet;
    public static GameEngine canvas;
    public static Thread gameThread;
    public static boolean paused;
    public static int state;
    public static long lastSoundTime;

    public GameEngine() {
        canvas = this;
        // Nothing else starts the sound part, so the engine loads the clips it plays.
        SoundManager.enabled = true;
        for (int i = 0; i < SoundManager.resourceIds.length; ++i) {
            SoundManager.loadClip(SoundManager.resourceIds[i]);
        }
    }

    // A missing resource gives a null stream, so reading it throws.
    public static byte[] loadResource(int id) throws Exception {
        InputStream in = GameEngine.class.getResourceAsStream("/" + id);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toByteArray();
    }

    // The index of a sound in SoundManager.resourceIds, which is also its entry in durations.
    public static int checkSound(int soundId) {
        for (int i = 0; i < SoundManager.resourceIds.length; ++i) {
            if (SoundManager.resourceIds[i] == soundId) {
                return i;
            }
        }
        return -1;
    }

    // Event 6 is pause, event 7 is start or resume.
    public static void sendEvent(int state, int event) {
        if (event == 6) {
            SoundManager.stopAll();
        } else if (event == 7) {
            SoundManager.playClip(SoundManager.resourceIds[state]);
        }
    }

    public final void run() {
        while (true) {
            if (!paused) {
                this.repaint();
            }
            try {
                Thread.sleep(50L);
            } catch (Exception exception) {
            }
        }
    }

    // The game's art is missing, so the canvas is a blank black placeholder.
    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }
}
