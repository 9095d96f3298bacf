/*
 * Starts the midlet headless, checks that pausing freezes the frame count over 99 ms and resuming
 * advances it, then fires the first command, waits for the game thread to end and expects the
 * midlet's static canvas and display cleared.
 */
import org.junit.Assert;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public final class GameMidletTest {

    @Test(timeout = 9000)
    public final void lifecycle() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "GameMidlet"});
        final GameMidlet midlet = (GameMidlet) MIDletBridge.getCurrentMIDlet();
        midlet.pauseApp();
        Thread.sleep(99);
        final int frames = GameCanvas.frames;
        Thread.sleep(99);
        Assert.assertEquals(frames, GameCanvas.frames);
        midlet.startApp();
        // Polls until the counter moves; the 9000 ms timeout fails the test if it never does.
        while (GameCanvas.frames == frames) {
            Thread.sleep(9);
        }

        final DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.commandAction(((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand(), display.getCurrent());
        GameCanvas.gameThread.join();
        Assert.assertNull(GameMidlet.canvas);
        Assert.assertNull(GameMidlet.display);
        midlet.pauseApp();
    }
}
