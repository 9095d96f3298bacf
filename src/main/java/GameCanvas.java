/*
 * Draws a white screen with a frame counter that a worker thread raises every 50 ms unless paused
 * is set. The constructor adds an Exit command and creates, but does not start, that thread;
 * counter, pause flag and thread are static and shared. Interrupting the thread via cleanup ends
 * its loop.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements CommandListener, Runnable {

    public static Thread gameThread;
    public static volatile boolean paused;
    static volatile int frames;
    private final GameMidlet midlet;

    public GameCanvas(final GameMidlet midlet) {
        this.midlet = midlet;
        this.addCommand(new Command("Exit", Command.EXIT, 1));
        this.setCommandListener(this);
        GameCanvas.gameThread = new Thread(this);
    }

    public final void run() {
        try {
            while (true) {
                // While paused, repaint and sleep still run, so only the count freezes.
                if (!GameCanvas.paused) {
                    GameCanvas.frames++;
                }

                this.repaint();
                Thread.sleep(50);
            }
        } catch (final InterruptedException ex) {
            // cleanup ends the game.
        }
    }

    protected final void paint(final Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0);
        g.drawString(String.valueOf(GameCanvas.frames), 0, 0, 0);
    }

    public final void hideNotify() {
        super.hideNotify();
    }

    public final void commandAction(final Command c, final Displayable d) {
        this.midlet.quit();
    }

    public static final void cleanup() {
        // Needs a canvas to have been constructed first, or the field is null.
        GameCanvas.gameThread.interrupt();
    }
}
