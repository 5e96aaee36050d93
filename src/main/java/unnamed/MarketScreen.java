package unnamed;

/**
 * Two panels share this screen. M == 0 shows the goods list (sellList, goodSlots) and M == 1 shows
 * the building list (buyList, buildingSlots). Buy rows are drawn J pixels to the right, so sliding
 * scrollOffset between 0 and J pans from one panel to the other.
 */
public final class MarketScreen extends Screen {
     private Button backButton;
     private ScrollArea buyList;
     public static ItemList buildingSlots = new ItemList();
     private ScrollArea sellList;
     public static ItemList goodSlots = new ItemList();
     private ScrollBar buyBar = new ScrollBar();
     private ScrollBar sellBar = new ScrollBar();
     private int scrollOffset, targetOffset = 0, scrollSpeed = 20, rowHeight = 0, oldOffsetY = 0, tapCooldown;
     private static boolean showDetails = true;
     private int[] quantOptions = { 1, 2, 10 };

     public MarketScreen(String screenTitle) {
          this.t = screenTitle;
          this.sellList = new ScrollArea();
          resetLayout();
          this.v = 2;
     }

     /**
      * Reads M, so call it after every change of M. The list area is 32 px shorter in mode 1 and a
      * further 80 px shorter in mode 0, which leaves room for the 66 px summary box that drawPanel
      * puts at B + 32.
      */
     private void resetLayout() {
          this.backButton = new Button(Texts.E, 0, this);
          this.backButton.a(Display.c, Display.b - Button.q / 2, null, this.backButton.a);

          if (M == 1) {
               if (Input.n()) {
                    this.aD = this.backButton;
                    this.aG = this.aD;
               }

               K = A - 32;
               I = B + 32;
               Connection.a().o((byte) 2);
          } else {
               this.aD = null;
               this.aG = null;
               K = A - 32 - 80;
               I = B + 32 + 80;
               Connection.a().o((byte) 3);
          }

          this.initLists();
     }

     public final void initLists() {
          // Overscroll is the content height minus the visible height plus a margin of L on each
          // side. For example, 20 goods at fa.E 20 with K 300 and L 8 gives 400 - 300 + 16 = 116.
          int scrollRange = goodSlots.a() * Input.E - K + (L << 1);
          this.sellList = new ScrollArea(H, I, J, K, 0, 0, scrollRange, true);
          this.sellBar.a(H + J + L, I + L / 2, K - (L << 1), -7967666);
          // The previous scroll position is restored so that a layout reset does not jump the
          // goods list back to the top.
          this.sellList.c = this.oldOffsetY;
          this.sellList.b = this.oldOffsetY;
          this.rowHeight = 48;
          // Adds 1.5 rows of fa.E for the header above the first building row. handleTouch and the
          // selection frame use the same offset.
          scrollRange = buildingSlots.a() * this.rowHeight - K + (L << 1) + Input.E * 3 / 2;
          this.buyList = new ScrollArea(H, I, J, K, 0, 0, scrollRange, true);
          this.buyBar.a(H + J + L, I + L / 2, K - (L << 1), -7967666);
     }

     public final void update() {
          if (M == 0) {
               this.sellList.c();
               this.sellBar.a(this.sellList.c, this.sellList.d);
          } else if (M == 1) {
               this.buyList.c();
               this.buyBar.a(this.buyList.c, this.buyList.d);
          }

          if (this.tapCooldown > 0) {
               // Counts down once per update. It is set to 5 by a row tap.
               --this.tapCooldown;
          }

          // slide towards the target offset, accelerating each frame
          if (this.scrollOffset < this.targetOffset && M == 1) {
               this.scrollOffset += this.scrollSpeed;
               this.scrollSpeed += 10;

               if (this.scrollOffset > this.targetOffset) {
                    this.scrollOffset = this.targetOffset;
               }
          }

          if (this.scrollOffset > this.targetOffset && M == 0) {
               this.scrollOffset -= this.scrollSpeed;
               this.scrollSpeed += 10;

               if (this.scrollOffset < this.targetOffset) {
                    this.scrollOffset = this.targetOffset;
               }
          }
     }

     public final void handleInput() {
          if (M == 0) {
               if (Input.c(1)) {
                    Input.d(1);
                    this.sellList.a(this.sellList.b - x_2);
                    // Remembered so initLists can restore it after the next layout reset.
                    this.oldOffsetY = this.sellList.b;
               } else if (Input.c(3)) {
                    this.sellList.a(this.sellList.b + x_2);
                    this.oldOffsetY = this.sellList.b;
                    Input.d(3);
               } else if (Input.c(0)) {
                    State.b((byte) 0);
                    Input.d(0);
               } else if (Input.c(2)) {
                    Input.d(2);
                    M = 1;
                    // Slide from the goods panel (0) to the building panel (J), starting again
                    // from speed 20.
                    this.targetOffset = J;
                    this.scrollSpeed = 20;
                    this.scrollOffset = 0;
                    this.resetLayout();
               }
          } else if (M == 1) {
               boolean moved = false;

               if (Input.c(1)) {
                    Input.d(1);
                    --u;
                    moved = true;
               } else if (Input.c(3)) {
                    Input.d(3);
                    ++u;
                    moved = true;
               } else if (Input.c(0)) {
                    Input.d(0);
                    this.targetOffset = 0;
                    this.scrollSpeed = 20;
                    this.scrollOffset = J;
                    M = 0;
                    this.resetLayout();
               }

               if (moved) {
                    u = Ui.a(u, buildingSlots.a() - 1, true);

                    if (Input.n()) {
                         // Scrolls so the selected row sits mid-view. For example, u = 3, row 48
                         // and K 200 give 192 - 100 = 92.
                         this.buyList.a((u + 1) * this.rowHeight - K / 2);
                    }
               }
          }

          super.handleInput();
          this.B();
     }

     public final void handleTouch() {
          // Hit box of the tab header drawn in drawPanel. Clearing fa.o consumes the touch so that
          // the list below does not also react to it.
          if (Input.b(y + 22 + (z_2 - 22) / 2 - z_2 / 4 * 3 / 2 - 6,
               B + 7, z_2 / 4 * 3 - 20, 28)) {
               Input.o = false;

               if (M == 0) {
                    M = 1;
                    this.targetOffset = J;
                    this.scrollOffset = 0;
               } else if (M == 1) {
                    M = 0;
                    this.targetOffset = 0;
                    this.scrollOffset = J;
               }

               this.scrollSpeed = 20;
               this.resetLayout();
          }

          if (M == 0) {
               this.sellList.a();
          } else if (M == 1) {
               this.buyList.a();
               int row;

               if (Input.o && Input.c(H, I, J, K)) {
                    // Screen y becomes a row index by subtracting the list top and header and
                    // adding the scroll. For example, y = 300, list top 150 and scroll 40 give 190
                    // / 48 = row 3.
                    row = (Input.y - (I + L + Input.E * 3 / 2) + this.buyList.c)
                         / this.rowHeight;

                    if (row >= 0 && row < buildingSlots.a()) {
                         u = row;
                         this.tapCooldown = 5;

                         if (Player.k > 0) {
                              this.backButton.d();
                         }
                    }

                    Input.o = false;
               }
          }

          super.handleTouch();
     }

     public final void handleChoice(int choice, int flags) {
          switch (choice) {
               case 1: {
                    int q = 0; //<- Menge

                    try {
                         // A negative or unparseable quantity falls back to 1. Zero passes through
                         // unchanged.
                         q = Integer.parseInt(TextInput.a.h());

                         if (q < 0) {
                              q = 1;
                         }
                    } catch (Exception e) {
                         q = 1;
                    }

                    Connection.a().b((byte) u, (short) q);
                    Input.i();
                    break;
               }

               case 0:
                    // Nothing is offered for an out-of-range selection or a slot whose count has
                    // already reached 80.
                    if (u < 0 || u >= buildingSlots.a() || Player.x[u].a >= 80) {
                         break;
                    }
                    if (Player.k > 1) {
                         ItemList g = new ItemList();
                         int lastQ = 0;

                         // Each option is capped by bm.k and by the room left below 80. A cap that
                         // repeats the previous value is dropped, and the loop stops at the first
                         // option that reaches bm.k. For example, bm.k 5 with a count of 78 gives
                         // "+1" and "+2".
                         for (int k = 0; k < this.quantOptions.length; ++k) {
                              int q;

                              if ((q = this.quantOptions[k]) > Player.k) {
                                   q = Player.k;
                              }

                              if (q > 80 - Player.x[u].a) {
                                   q = 80 - Player.x[u].a;
                              }

                              Button option = new Button("+" + q, 2, q, this);

                              if (Input.w_2) {
                                   option.h = 3;
                              }

                              if (lastQ != q) {
                                   lastQ = q;
                                   g.a(option);
                              }

                              if (this.quantOptions[k] >= Player.k) {
                                   break;
                              }
                         }

                         Input.a(Texts.dq + Texts.iS[u] + "?", g, true, Texts.iJ);
                    } else if (Player.k == 1) {
                         Connection.a().b((byte) u, (short) 1);
                    } else {
                         Input.a(Texts.ch);
                    }
                    break;

               case 2:
                    // flags carries the quantity q stored in the chosen "+q" option.
                    Connection.a().b((byte) u, (short) flags);
                    Input.i();
                    break;
               default:
          }
     }

     public final void drawPanel(Painter g) {
          g.a(-2573687);
          String s;
          int tabFrame = 0;

          if (!State.c((byte) 1)) {
               Typeface.c.a(g, Texts.iJ, y + 22 + (z_2 - 22) / 2 + 15,
                    B + 9, 0);
               Typeface.c.a(g, Texts.iI, y + 22 + (z_2 - 22) / 2 - 15,
                    B + 9, 1);
          } else if (M == 1) {
               g.a(y + 22 + (z_2 - 22) / 2 - z_2 / 4 * 3 / 2,
                    B + 7, z_2 / 4 * 3 / 2, 16, 4, 4);
               tabFrame = 2;
               Ui.a(g, Texts.iJ, y + 22 + (z_2 - 22) / 2 + 15,
                    B + 9, 0, 6, 5);
               Typeface.c.a(g, Texts.iI, y + 22 + (z_2 - 22) / 2 - 15,
                    B + 9, 1);
          } else if (M == 0) {
               g.a(y + 22 + (z_2 - 22) / 2, B + 7, z_2 / 4 * 3 / 2, 16, 4, 4);
               tabFrame = 1;
               Typeface.c.a(g, Texts.iJ, y + 22 + (z_2 - 22) / 2 + 15,
                    B + 9, 0);
               Ui.a(g, Texts.iI, y + 22 + (z_2 - 22) / 2 - 15,
                    B + 9, 1, 6, 5);
               Ui.a(g, H, I, J, K - L, (byte) 0, 4);
               int sy = B + 32;
               Ui.a(g, H + J / 2 - 30, sy, 60, 66, (byte) 0, 4);
               City.a.a(g, H + J / 2, sy + 40 + City.a.dP / 4 + 5, true);
               Typeface.c.a(g, City.a.dh, H + J / 2, sy + 68, 2);
          }

          Ui.cb_2.a(tabFrame, y + 22 + (z_2 - 22) / 2, B + 9 + 6, 0, 3, g);

          // Shown while fa.H % 10 is below 8, which is 8 of every 10 consecutive values.
          if (Player.k > 0 && (Input.H % 10) < 8) {
               g.a(Image.M, y + 22 + (z_2 - 22) / 2 + 9, B + 9, 3);
          }

          Input.a(g);
          g.d(H - 1, I + 1, J + 2, K - 1 - L - 1);
          g.a(H, I);

          if (M == 1) {
               // Horizontal slide plus vertical list scroll. Everything below is drawn in list
               // coordinates.
               g.a(-this.scrollOffset, -this.buyList.c);

               if (Input.n()) {
                    // frame around the selected row
                    int top = L / 2 + Input.E * 3 / 2;
                    // Buy rows start at x = J, matching the offset that scrollOffset slides to.
                    int left = J;
                    g.a(-330796);
                    g.c(left + L / 2, top + u * this.rowHeight, 1, this.rowHeight);
                    g.c(left + J - L / 2 - 1, top + u * this.rowHeight, 1, this.rowHeight);
                    g.c(left + L / 2 + 1, top + u * this.rowHeight - 1, J - L - 1, 1);
                    g.c(left + L / 2 + 1, top + u * this.rowHeight + this.rowHeight, J - L - 1, 1);
               }

               if (showDetails) {
                    for (int k = 0, yp = L + Input.E * 3 / 2; k < buildingSlots.a(); ++k) {
                         Entry b = (Entry) buildingSlots.a(k);

                         if (b != null) {
                              Ui.a(g, J, yp, J - 1, 40, (byte) 0, 4);
                              g.a(-2573687);
                              g.c(J + 45, yp + 2, J - 42 - 10, 14);
                              Typeface.c.a(g, b.e, J + 45 + (J - 52) / 2, yp + 3, 2);
                              Typeface.k.a(g, b.c, J + 45 + (J - 52) / 2, yp + 22, 2);
                              g.a(Ui.bq, J + 4 + 16, yp + 4 + 16, 3);
                              BuildingPicture.a(g, b.t, b.u, b.v, J + 2 + 16, yp + 54, 0);
                         }

                         // Advances even for null slots, so positions stay tied to slot indices
                         // and match the touch row math.
                         yp += this.rowHeight;
                    }
               }

               if (State.c((byte) 1)) {
                    super.drawPanel(g);

                    if (this.buyList.d > 0) {
                         this.buyBar.a(g);
                    }
               }
          } else if (M == 0) {
               g.a(-this.scrollOffset, -this.sellList.c);

               for (int k = 0; k < goodSlots.a(); ++k) {
                    Amount b = (Amount) goodSlots.a(k);
                    s = GoodType.a(b);
                    int yp = L + k * Input.E;
                    Typeface.k.a(g, s, L, yp, 0);

                    if (City.a.gm_2.a() > 0) {
                         byte goodType = b.a;
                         int bonus = 0;

                         // sum the first matching entry of every group
                         for (int m = 0; m < City.a.gm_2.a(); ++m) {
                              BonusGroup group = (BonusGroup) City.a.gm_2.a(m);

                              if (group.g.a() > 0) {
                                   for (int e = 0; e < group.g.a(); ++e) {
                                        Amount entry = (Amount) group.g.a(e);

                                        if (entry.a == goodType) {
                                             bonus += entry.e;
                                             break;
                                        }
                                   }
                              }
                         }

                         for (int m = 0; m < City.a.gT.a(); ++m) {
                              Amount entry = (Amount) City.a.gT.a(m);

                              if (entry.a == goodType) {
                                   bonus += entry.e;
                                   break;
                              }
                         }

                         // A zero total draws nothing. A positive total gets an explicit "+"
                         // prefix.
                         if (bonus != 0) {
                              int textWidth = Typeface.k.a(s);
                              String amount = GoodType.a(bonus, GoodType.ac[goodType].c);

                              if (bonus > 0) {
                                   Typeface.p.a(g, "+" + amount, (L << 1) + textWidth, yp, 0);
                              } else {
                                   Typeface.n.a(g, amount, (L << 1) + textWidth, yp, 0);
                              }
                         }
                    }
               }

               if (State.c((byte) 1)) {
                    super.drawPanel(g);

                    if (this.sellList.d > 0) {
                         this.sellBar.a(g);
                    }
               }
          }
     }

     public final void toggleMode() {
          if (M == 0) {
               M = 1;
          } else {
               M = 0;
          }

          // The slide always starts at 0 with target J, whichever mode is entered.
          this.targetOffset = J;
          this.scrollSpeed = 20;
          this.scrollOffset = 0;
          this.resetLayout();
     }
}
