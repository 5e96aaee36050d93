/*
 * Opens a fixed 240 by 320 Swing window and drives one screen from a 50 ms timer. The key and
 * mouse listeners only record into Input. On each tick an open popup takes the input; otherwise
 * the soft key, key and touch handling go to the screen. Then the tick updates, clears the tap,
 * repaints, and exits once State reads 0. Painting fills the background, draws the screen, then
 * draws any popup on top.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

/** The start: a desktop window in place of the phone, running the market or, with "filter", the filter panel. */
public final class Main {
     /**
      * Index i is Input key i: arrows at 0 to 3, Enter at 5, Escape at 7. The -1 entries fill
      * slots 4 and 6, which no key here is meant for.
      */
     private static final int[] KEYS = { KeyEvent.VK_LEFT, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN, -1,
          KeyEvent.VK_ENTER, -1, KeyEvent.VK_ESCAPE };

     public static void main(String[] args) {
          final Screen screen;

          if (args.length > 0 && args[0].equals("filter")) {
               SpamFilterPanel panel = new SpamFilterPanel();
               // The filter panel needs initOptions before its first tick or paint.
               panel.initOptions();
               screen = panel;
          } else {
               screen = new MarketScreen("Market");
          }

          // State starts at 0, so without this the first tick would exit.
          State.set((byte) 1);
          final JComponent view = new JComponent() {
               protected void paintComponent(Graphics graphics) {
                    // A new Painter each paint records Swing's current transform, which
                    // Input.reset returns to.
                    Painter g = new Painter((Graphics2D) graphics);
                    g.color(0xFF9A7A56);
                    g.fill(0, 0, Display.WIDTH, Display.HEIGHT);
                    screen.drawPanel(g);
                    Input.drawPopup(g);
               }
          };
          view.setPreferredSize(new Dimension(Display.WIDTH, Display.HEIGHT));
          view.setFocusable(true);
          view.addKeyListener(new KeyAdapter() {
               public void keyPressed(KeyEvent e) {
                    for (int key = 0; key < KEYS.length; ++key) {
                         // There is no keyReleased handler, so a key stays true until some code
                         // clears it; keys act as presses waiting to be consumed.
                         Input.keys[key] |= KEYS[key] == e.getKeyCode();
                    }
               }
          });
          MouseAdapter mouse = new MouseAdapter() {
               public void mousePressed(MouseEvent e) {
                    Input.tapped = Input.pointerDown = true;
                    // Records where the press happened so tappedIn can test that point on this
                    // tick.
                    mouseDragged(e);
               }

               public void mouseDragged(MouseEvent e) {
                    Input.pointerX = e.getX();
                    Input.pointerY = e.getY();
               }

               public void mouseReleased(MouseEvent e) {
                    // Only pointerDown is cleared here; tapped is cleared by the timer.
                    Input.pointerDown = false;
               }
          };
          view.addMouseListener(mouse);
          view.addMouseMotionListener(mouse);
          JFrame frame = new JFrame(screen.title);
          frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
          frame.add(view);
          frame.pack();
          frame.setResizable(false);
          frame.setVisible(true);
          view.requestFocusInWindow();
          // A Swing Timer fires on the event thread, so ticks never overlap the listeners or
          // painting.
          new Timer(50, e -> {
               if (!Input.popupInput()) {
                    if (Input.isDown(7)) {
                         // Released before pressing so the soft button fires once per key press,
                         // and only when no popup took the input.
                         Input.release(7);

                         if (screen.softButton != null) {
                              screen.softButton.press();
                         }
                    }

                    screen.handleInput();
                    screen.handleTouch();
               }

               // update runs even while a popup is open, so animations keep going.
               screen.update();
               ++Input.frame;
               // Clearing here makes a tap last exactly one tick, after every handler has had a
               // chance at it.
               Input.tapped = false;
               view.repaint();

               // Checked at the end of the tick, so any handler that sets State to 0 closes the
               // program within that same tick.
               if (State.is((byte) 0)) {
                    System.exit(0);
               }
          }).start();
     }
}
