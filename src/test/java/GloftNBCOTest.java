/*
 * Checks the MIDlet's lifecycle and its sound rules through shared static fields. The first test
 * launches the MIDlet in a headless MicroEmulator, then drives pause, resume and destroy by hand,
 * checking the canvas, the game thread and the current sound after each step. The second test
 * loads two clips and expects only the loaded one to play, and only while sound is enabled.
 */
import javax.microedition.lcdui.Display;
import org.junit.Assert;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public final class GloftNBCOTest {
    @Test
    public void startPauseResumeAndExit() throws Exception {
        // Taken before launch, so the later lastSoundTime check shows a sound started during this
        // run.
        long before = System.currentTimeMillis();
        // Set before the emulator starts, so AWT comes up headless.
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "GloftNBCO"});
        // The display takes the canvas a moment after startApp.
        Thread.sleep(500L);
        GloftNBCO midlet = GameEngine.midlet;
        GameEngine canvas = GameEngine.canvas;
        Thread gameThread = GameEngine.gameThread;
        Assert.assertSame(canvas, Display.getDisplay(midlet).getCurrent());
        Assert.assertTrue(gameThread.isAlive());
        Assert.assertEquals(442, SoundManager.currentSound);
        Assert.assertTrue(GameEngine.lastSoundTime >= before);

        midlet.pauseApp();
        Assert.assertTrue(GameEngine.paused);
        Assert.assertEquals(-1, SoundManager.currentSound);

        // Resuming must keep the same canvas and thread and only restart the sound.
        midlet.startApp();
        Assert.assertSame(canvas, GameEngine.canvas);
        Assert.assertSame(gameThread, GameEngine.gameThread);
        Assert.assertFalse(GameEngine.paused);
        Assert.assertEquals(442, SoundManager.currentSound);

        midlet.destroyApp(true);
        Assert.assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    @Test
    public void soundPlaysOnlyLoadedClipsWhileEnabled() {
        SoundManager.enabled = true;
        SoundManager.loadClip(442);
        SoundManager.loadClip(444);
        Assert.assertNotNull(SoundManager.clips[13]);
        Assert.assertNull(SoundManager.clips[15]);
        SoundManager.playClip(442);
        Assert.assertEquals(442, SoundManager.currentSound);
        SoundManager.playClip(444);
        // Slot 15 stayed empty after loading 444, so playing it is expected to leave no current
        // sound.
        Assert.assertEquals(-1, SoundManager.currentSound);
        SoundManager.enabled = false;
        SoundManager.playClip(442);
        Assert.assertEquals(-1, SoundManager.currentSound);
    }
}
