/*
 * Shows a panel of check box rows, one per Texts.FILTERS entry. Their states live in the static
 * spamFlags array, so isBlocked and saveSpamFlags can use them without an instance. initOptions
 * must run first: it fills the flags and sets the panel size, position and close button. Until
 * then isBlocked returns false and saveSpamFlags does nothing. Keys move the row and toggle its
 * flag, and a tap toggles the row under it and shows that row's help text.
 */
package unnamed;

public final class SpamFilterPanel extends Panel {
  private int rowHeight;
  private static int[] spamFlags;
  public static boolean warnedSpam = false;

  public final void initOptions() {
    // Every flag starts at 1 except index 0, which keeps the array default of 0.
    spamFlags = new int[Texts.FILTERS.length];

    for (int k = 0; k < spamFlags.length; ++k) {
      if (k != 0) {
      spamFlags[k] = 1;
    }
    }

    // u is fixed at 180 here, so the branch below always sets this.i to 20.
    q = u = 180;
    this.rowHeight = 24;
    this.i = 26;

    if (u < 210) {
      this.i = 20;
    }

    v = 190;
    // Centres the 180 by 190 panel horizontally and places it 10 px below vertical centre.
    left = Display.CENTRE_X - u / 2;
    top = Display.CENTRE_Y - v / 2 + 10;

    if (Input.touch) {
      touchMargin = 28;
    }

    buttons = new ItemList();
    Button button = new Button(Texts.CLOSE, 15, this);

    // On touch the close button sits just past the panel's top-right corner as the tapped button.
    // Otherwise it becomes soft key 2.
    if (Input.touch) {
      button.place(left + u + 3, top - 5, Screen.closeIcon, "");
      tapButton = button;
    } else {
      button = Ui.toSoftKey(button, 2);
      softButton = button;
    }

    buttons.add(button);
  }

  public final void drawPanel(Painter g) {
    Input.reset(g);
    // Rows start half a row below top and 15 px in from the panel's left edge.
    int k, rowY = top + (this.rowHeight >> 1), left = this.left + 15;
    drawFrame(g, Display.CENTRE_X - frameWidth / 2, top - 7, frameWidth, v, 0);
    g.clip( Display.CENTRE_X - frameWidth/2, 0, frameWidth, Display.HEIGHT );
    if( Input.keyMode() ) {
      // highlight behind the selected row
      g.color( -2458 );
      // The highlight reaches touchMargin further on each side and is positioned from row.
      g.fill( left + 3 - this.touchMargin, rowY - this.rowHeight / 4 - 1 + this.row * this.rowHeight, this.u - 36 + (this.touchMargin << 1), this.rowHeight );
    }
    for( int j = 0; j < Texts.FILTERS.length; ++j ) {
      k = left + 5;
      Typeface.NORMAL.draw( g, Texts.FILTERS[j], k + 16 - 2, rowY, 0 );
      g.drawRegion( Ui.CHECK_BOX_BACK, 0, 0, 20, 20, 0, k, rowY + 6, 3 );
      // A set flag shows check box frame 2, and a clear flag shows frame 1.
      if (spamFlags[j] == 1)
        Ui.CHECK_BOX.draw( 2, k, rowY + 5, 0, 3, g );
      else
        Ui.CHECK_BOX.draw( 1, k, rowY + 5, 0, 3, g );
      rowY += this.rowHeight;
    }
    drawInfo(g);
    Input.reset(g);
    if (buttons == null)
      return;
    else {
      for (int index = 0; index < buttons.size(); ++index) {
        Button button = (Button) buttons.get(index);
        button.draw(g, button.centreX, button.centreY);
      }
    }
  }

  public final void handleInput() {
      if( Input.isDown(1) ){
          if (row > 0) {
            --row;
          }

          Input.release(1);
        } else if( Input.isDown(3) ){
          // Keeps row within 0 to spamFlags.length - 1. Key 5 toggles the selected row's flag.
          if (row < spamFlags.length - 1) {
            ++row;
          }

          Input.release(3);
        } else if ( Input.keys[5] ) {
            Input.release(5);

            if (spamFlags[row] == 1) {
              spamFlags[row] = 0;
            } else {
              spamFlags[row] = 1;
            }
          }
  }

  public final void handleTouch() {
    int rowY = top + 5;
    int j;

    for (j = 0; j < spamFlags.length; ++j) {
      // Each hit box is rowHeight tall, stacked from top + 5 and u - 25 wide. The first row hit is
      // toggled, shows its help text, becomes the selected row, and ends the method.
      if (Input.tappedIn( left + 5, rowY, u - 25, this.rowHeight ) ) {
        if (spamFlags[j] == 1) {
        spamFlags[j] = 0;
      } else {
        spamFlags[j] = 1;
      }

        Input.tapped = false;
        setInfo(Texts.FILTER_HELP[j]);
        this.row = j;
        return;
      }

      rowY += this.rowHeight;
    }

    // Reached only when the tap hit no row.
    super.handleTouch();
  }

  public static boolean isBlocked(int index, String sender) {
    // Before initOptions runs, and for any index out of range, nothing is blocked.
    if (spamFlags == null) {
      return false;
    } else if (index >= 0
        && index < spamFlags.length) {
      // A set flag 0 blocks every index. Otherwise a set flag at the index lets the item through.
      if (spamFlags[0] == 1) {
        return true;
      } else if (spamFlags[index] == 1) {
        return false;
      } else if (index == 1) {
        // When Friends.received holds, index 1 blocks only senders not listed in Player.friends.
        // Otherwise everything is blocked, with a single warning for the whole session.
        if (Friends.received) {
          for (int k = 0; k < Player.friends.size(); ++k) {
            Entry entry = (Entry) Player.friends.get(k);

            if ((entry.text).compareTo(sender) == 0) {
              return false;
            }
          }

          return true;
        } else {
          if (!warnedSpam) {
            Connection.get().notice( (byte) 2, 0 );
            warnedSpam = true;
          }

          return true;
        }
      } else if (spamFlags[index] == 0) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static void saveSpamFlags() {
    if (spamFlags == null)
      return;
    // Stores a single byte, the last flag, under the "SUB_SPAM" record.
    byte[] data = new byte[1];
    data[0] = (byte) spamFlags[spamFlags.length - 1];
    RecordStore
        .write("SUB_SPAM", data);
  }
}
