/*
 * Runs the page_300 sketch as a child JVM and checks that it exits with status 0 after writing a
 * file that starts with %PDF, once left alone and once under repeated clicks.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

// the sketch ends in exit(), so each test runs it in a child java process
public class page_300Test {

  Process start() throws Exception {
    // Reuses this JVM's executable and classpath so the child loads the same sketch class.
    return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "page_300").inheritIO().start();
  }

  void assertExitsWithPdf(Process sketch, File pdf) throws Exception {
    try {
      assertTrue(sketch.waitFor(60, TimeUnit.SECONDS));
    } finally {
      // Kills the child even when the wait times out, so a stuck sketch cannot outlive the test.
      sketch.destroyForcibly();
    }
    assertEquals(0, sketch.exitValue());
    assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
  }

  @Test
  public void frame600IsRecordedToOutputdirAndExits() throws Exception {
    File pdf = new File("tmp/page_300.pdf");
    // Removes any stale file so that an earlier run cannot satisfy the check.
    pdf.delete();
    assertExitsWithPdf(start(), pdf);
  }

  @Test
  public void mousePressRecordsNextFrameAndExits() throws Exception {
    File pdf = new File("page_300.pdf");
    pdf.delete();
    Process sketch = start();
    Robot robot = new Robot();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    robot.mouseMove(screen.width / 2, screen.height / 2);
    // Clicks every half second, at most 120 times (about 60 s), and stops once the sketch has
    // exited.
    for (int i = 0; i < 120 && sketch.isAlive(); i++) {
      Thread.sleep(500);
      robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }
    assertExitsWithPdf(sketch, pdf);
  }
}
