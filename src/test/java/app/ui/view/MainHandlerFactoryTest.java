/*
 * Checks that the handler from MainHandlerFactory runs on the looper it is given and marks its
 * messages asynchronous, and that a MinevikCallbackAction of kind 1 cancels a runnable already
 * posted to that handler.
 */
package app.ui.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.minevik.screens.MinevikCallbackAction;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerFactoryTest {

  @Test
  public void mainHandlerIsAsynchronousAndLosesRunnablesThroughMinevikCallbackAction() {
    Handler handler = MainHandlerFactory.createMainHandler(Looper.getMainLooper());
    assertSame(Looper.getMainLooper(), handler.getLooper());
    Message message = handler.obtainMessage(1);
    handler.sendMessage(message);
    // The flag is read after sendMessage because an asynchronous Handler sets it on each message
    // as it queues that message.
    assertTrue(message.isAsynchronous());

    // MinevikCallbackAction of kind 1 removes the runnable from the wrapped handler
    int[] runs = new int[1];
    Runnable runnable = () -> runs[0]++;
    handler.postDelayed(runnable, 100);
    new MinevikCallbackAction(new HandlerWrapper(handler), 1, runnable).invoke(null);
    assertFalse(handler.hasCallbacks(runnable));
    // One second of looper time is well past the 100 ms delay, so a count of 0 shows the runnable
    // was removed, not merely still waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0, runs[0]);
  }
}
