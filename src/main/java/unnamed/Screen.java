/*
 * Base of every screen. It holds a title and up to four buttons, presses the focus button on fire,
 * reacts to taps on the soft, centre or tap button, and draws the title with the soft and centre
 * buttons. Subclasses supply handleChoice, and the layout numbers are shared statics.
 */
package unnamed;

import java.util.Arrays;

public abstract class Screen {
     /**
      * contentHeight is 320 - 20 - 20 = 280, listWidth is 240 - 24 - 4 = 212 and tabWidth is 218;
      * listY, listHeight and tabX start at 0.
      */
     public static int contentTop = 20, contentHeight = Display.HEIGHT - contentTop - Button.HEIGHT, margin = 8,
          listX = margin, listWidth = Display.WIDTH - 3 * margin - 4, listY, listHeight, tabX,
          tabWidth = Display.WIDTH - 22, scrollStep = Input.rowHeight;
     public static Image closeIcon = new Image(16, 16);
     public String title;
     public int u, v, mode;
     /**
      * focusButton is pressed by fire and tapButton by a tap, but neither is drawn here.
      */
     public Button softButton, centreButton, tapButton, focusButton;

     public void handleInput() {
          if (Input.isDown(5) && this.focusButton != null) {
               // Released before pressing so the same fire press is not handled again on a later
               // tick.
               Input.release(5);
               this.focusButton.press();
          }
     }

     public void handleTouch() {
          Button[] buttons = { this.softButton, this.centreButton, this.tapButton };

          for (int k = 0; k < buttons.length; ++k) {
               if (buttons[k] != null && buttons[k].isTapped()) {
                    // Clearing tapped stops the buttons after this one in the loop, and any later
                    // handler, from acting on the same tap; the order is soft, centre, then tap.
                    Input.tapped = false;
                    buttons[k].press();
               }
          }
     }

     public void drawPanel(Painter g) {
          // Restores the transform and clip before the title is drawn at the top centre.
          Input.reset(g);
          Typeface.NORMAL.draw(g, this.title, Display.CENTRE_X, 4, 2);

          if (this.softButton != null) {
               this.softButton.draw(g, this.softButton.centreX, this.softButton.centreY);
          }

          if (this.centreButton != null) {
               this.centreButton.draw(g, this.centreButton.centreX, this.centreButton.centreY);
          }
     }

     public void update() {
     }

     public abstract void handleChoice(int choice, int flags);

     public final void clearKeys() {
          Arrays.fill(Input.keys, false);
     }
}
