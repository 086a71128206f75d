/*
 * MIDlet lifecycle entry that drives the shared static GameEngine. startApp builds the engine and
 * shows its canvas on the first start, clears the pause flag, starts one thread running the
 * canvas, then sends event 7 to the current state; pauseApp sets the pause flag and sends event 6.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GloftNBCO
extends MIDlet {
    private static long seed = 9013834996004373L;

    public GloftNBCO() {
        --seed;
    }

    public final void startApp() {
        GameEngine.midlet = this;
        // Only the first start builds the engine; later resumes reuse the existing canvas.
        if (GameEngine.canvas == null) {
            new GameEngine();
            Display.getDisplay(this).setCurrent(GameEngine.canvas);
        }
        GameEngine.paused = false;
        // The thread is created once, so repeated resumes never start a second loop.
        if (GameEngine.gameThread == null) {
            GameEngine.gameThread = new Thread(GameEngine.canvas);
            GameEngine.gameThread.start();
        }
        GameEngine.sendEvent(GameEngine.state, 7);
    }

    public final void pauseApp() {
        GameEngine.paused = true;
        GameEngine.sendEvent(GameEngine.state, 6);
    }

    public final void destroyApp(boolean unconditional) {
        Display.getDisplay(this).setCurrent(null);
        this.notifyDestroyed();
    }
}
