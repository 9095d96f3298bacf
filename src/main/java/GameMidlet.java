/*
 * MIDlet lifecycle entry point that shares a static Display and GameCanvas with the rest of the
 * game: the constructor creates both and starts the game thread, startApp shows the canvas and
 * clears GameCanvas.paused, and pauseApp sets it.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet {

    public static GameCanvas canvas;
    public static Display display;


    @Override
    public final void startApp() {
        // The constructor runs before startApp; if it caught an exception, canvas is still null
        // here.
        display.setCurrent(GameMidlet.canvas);
        GameCanvas.paused = false;
    }

    @Override
    public final void pauseApp() {
        if (GameMidlet.canvas != null) {
            GameMidlet.canvas.hideNotify();
        }

        // The paused flag is set before notifyPaused, so it is true from here until the next
        // startApp.
        GameCanvas.paused = true;
        notifyPaused();
    }

    @Override
    public final void destroyApp(final boolean unconditional) {
        if (GameMidlet.canvas != null) {
            GameCanvas.cleanup();
        }

        // Static references outlive this instance, so they are cleared here.
        GameMidlet.canvas = null;

        if (GameMidlet.display != null) {
            GameMidlet.display.setCurrent(null);
        }

        GameMidlet.display = null;
        notifyDestroyed();
    }

    public final void quit() {
        this.destroyApp(false);
    }

    public GameMidlet() {
        GameMidlet.display = Display.getDisplay(this);

        try {
            GameMidlet.canvas = new GameCanvas(this);
            // The game thread starts before startApp makes the canvas current.
            GameCanvas.gameThread.start();
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

    }
    
}
