package unnamed;

public final class SpamFilterPanel extends Panel {
  private int rowHeight;
  private static int[] spamFlags;
  public static boolean warnedSpam = false;

  /**
   * Seven filters. Index 0 starts off and all others start on. Any existing values are overwritten
   * on each call.
   */
  public final void initOptions() {
    spamFlags = new int[7];

    for (int k = 0; k < spamFlags.length; ++k) {
      if (k != 0) {
      spamFlags[k] = 1;
    }
    }

    q = u = 180;
    this.rowHeight = 24;
    this.i = 26;

    // u was just set to 180, so i always ends at 20 here.
    if (u < 210) {
      this.i = 20;
    }

    v = 190;
    w_2 = Display.c - u / 2;
    x = Display.d - v / 2 + 10;

    if (Input.w_2) {
      r = 28;
    }

    b = new ItemList();
    Button button = new Button(Texts.aA, 15, this);

    if (Input.w_2) {
      button.a(w_2 + u + 3, x - 5, Screen.V, "");
      aE = button;
    } else {
      button = Ui.a(button, 2);
      aC = button;
    }

    b.a(button);
  }

  public final void drawPanel(Painter g) {
    Input.a(g);
    int k, rowY = x + (this.rowHeight >> 1), left = this.w_2 + 15;
    e(g, Display.c - p_2 / 2, x - 7, p_2, v, 0);
    g.d( Display.c - p_2/2, 0, p_2, Display.b );
    if( Input.n() ) {
      // highlight behind the selected row
      g.a( -2458 );
      g.c( left + 3 - this.r, rowY - this.rowHeight / 4 - 1 + this.j * this.rowHeight, this.u - 36 + (this.r << 1), this.rowHeight );
    }
    for( int j = 0; j < Texts.js.length; ++j ) {
      k = left + 5;
      Typeface.c.a( g, Texts.js[j], k + 16 - 2, rowY, 0 );
      g.a( Ui.bg_2, 0, 0, 20, 20, 0, k, rowY + 6, 3 );
      if (spamFlags[j] == 1)
        Ui.bW.a( 2, k, rowY + 5, 0, 3, g );
      else
        Ui.bW.a( 1, k, rowY + 5, 0, 3, g );
      rowY += this.rowHeight;
    }
    c(g);
    Input.a(g);
    if (b == null)
      return;
    else {
      for (int index = 0; index < b.a(); ++index) {
        Button button = (Button) b.a(index);
        button.a(g, button.m, button.n);
      }
    }
  }

  public final void handleInput() {
      if( Input.c(1) ){
          if (j > 0) {
            --j;
          }

          Input.d(1);
        } else if( Input.c(3) ){
          // The selection stays within 0..spamFlags.length - 1. Key 5 flips the flag of the
          // selected row.
          if (j < spamFlags.length - 1) {
            ++j;
          }

          Input.d(3);
        } else if ( Input.k[5] ) {
            Input.b(5);

            if (spamFlags[j] == 1) {
              spamFlags[j] = 0;
            } else {
              spamFlags[j] = 1;
            }
          }
  }

  public final void handleTouch() {
    int rowY = x + 5;
    int j;

    for (j = 0; j < spamFlags.length; ++j) {
      // The first row hit is toggled and selected, and the touch is consumed. The early return
      // then skips the superclass handling.
      if (Input.b( w_2 + 5, rowY, u - 25, this.rowHeight ) ) {
        if (spamFlags[j] == 1) {
        spamFlags[j] = 0;
      } else {
        spamFlags[j] = 1;
      }

        Input.o = false;
        a(Texts.jt[j]);
        this.j = j;
        return;
      }

      rowY += this.rowHeight;
    }

    super.handleTouch();
  }

  /**
   * Returns false before initOptions has run and for an index outside the table. Flag 0 on blocks
   * everything. Otherwise an index whose own flag is on is let through.
   */
  public static boolean isBlocked(int index, String sender) {
    if (spamFlags == null) {
      return false;
    } else if (index >= 0
        && index < spamFlags.length) {
      if (spamFlags[0] == 1) {
        return true;
      } else if (spamFlags[index] == 1) {
        return false;
      } else if (index == 1) {
        // When gq.a holds, index 1 blocks only senders not listed by exact match on c in bm.Z.
        // Otherwise everything is blocked, with a single warning for the whole session.
        if (Friends.a) {
          for (int k = 0; k < Player.Z.a(); ++k) {
            Entry entry = (Entry) Player.Z.a(k);

            if ((entry.c).compareTo(sender) == 0) {
              return false;
            }
          }

          return true;
        } else {
          if (!warnedSpam) {
            Connection.a().a( (byte) 2, 0 );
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
    byte[] data = new byte[1];
    // Only the last flag is written, as one byte under "SUB_SPAM".
    data[0] = (byte) spamFlags[spamFlags.length - 1];
    RecordStore
        .a("SUB_SPAM", data);
  }
}
