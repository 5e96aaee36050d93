/*
 * Drives a market screen with two panels, goods and buildings, switched by the mode field and
 * animated by a horizontal slide. resetLayout sets the list area for the current mode, asks the
 * connection for that mode's list and rebuilds both scroll areas through initLists. update then
 * advances the active scroll area and the slide each frame. handleInput and handleTouch change
 * mode, the selected building u and scroll targets. A build request goes out through handleChoice,
 * which sends one builder at once or opens a menu of quantities. drawPanel paints the tabs, then
 * the active list shifted by the slide and by its own scroll position.
 */
package unnamed;

/**
 * Two panels share this screen. mode 0 shows the goods list (sellList, goodSlots) and mode 1 shows
 * the building list (buyList, buildingSlots). Buy rows are drawn listWidth to the right, so sliding
 * scrollOffset between 0 and listWidth pans from one panel to the other.
 */
public final class MarketScreen extends Screen {
     private Button buildButton;
     private ScrollArea buyList;
     /**
      * Static, so the list is kept across new instances of this screen. drawPanel reads each item
      * as an Entry, and its size bounds u and the tapped row.
      */
     public static ItemList buildingSlots = new ItemList();
     private ScrollArea sellList;
     /**
      * Static like buildingSlots. drawPanel reads each item as an Amount and draws one text row
      * per item.
      */
     public static ItemList goodSlots = new ItemList();
     private ScrollBar buyBar = new ScrollBar();
     private ScrollBar sellBar = new ScrollBar();
     /**
      * scrollOffset is the current horizontal pan and targetOffset is where the slide stops.
      * scrollSpeed grows by 10 each frame of a slide. rowHeight is the building row height and is
      * 0 until initLists sets it. oldOffsetY keeps the goods scroll position for initLists to
      * restore. tapCooldown is set to 5 on a row tap and counted down in update.
      */
     private int scrollOffset, targetOffset = 0, scrollSpeed = 20, rowHeight = 0, oldOffsetY = 0, tapCooldown;
     private static boolean showDetails = true;
     /**
      * Quantities offered in the build menu. The menu loop stops at the first value that reaches
      * the builder count, so the order must be ascending.
      */
     private int[] quantOptions = { 1, 2, 10 };

     public MarketScreen(String screenTitle) {
          this.title = screenTitle;
          this.sellList = new ScrollArea();
          // Builds the button, the list bounds and both scroll areas from the mode at construction
          // time, and requests that mode's list. The sellList made just above is replaced there.
          resetLayout();
          this.v = 2;
     }

     /**
      * Reads mode, so call it after every change of mode. The list area is 32 px shorter in mode 1 and a
      * further 80 px shorter in mode 0, which leaves room for the 66 px summary box that drawPanel
      * puts at contentTop + 32.
      */
     private void resetLayout() {
          this.buildButton = new Button(Texts.BUILD, 0, this);
          // The centre sits half a button height above the bottom, so the whole button rests on
          // the bottom edge of the display.
          this.buildButton.place(Display.CENTRE_X, Display.HEIGHT - Button.HEIGHT / 2, null, this.buildButton.label);

          if (mode == 1) {
               // The build button takes the centre and focus slots only in key mode on the
               // building panel. Mode 0 clears both slots, so the goods panel offers no build
               // action.
               if (Input.keyMode()) {
                    this.centreButton = this.buildButton;
                    this.focusButton = this.centreButton;
               }

               listHeight = contentHeight - 32;
               listY = contentTop + 32;
               Connection.get().requestList((byte) 2);
          } else {
               this.centreButton = null;
               this.focusButton = null;
               listHeight = contentHeight - 32 - 80;
               listY = contentTop + 32 + 80;
               Connection.get().requestList((byte) 3);
          }

          // Must follow the bounds above, because initLists sizes both scroll areas from
          // listHeight and listY.
          this.initLists();
     }

     public final void initLists() {
          // Overscroll is the content height minus the visible height plus a margin on each side.
          // For example, 20 goods at rowHeight 20, listHeight 300 and margin 8 give 400 - 300 + 16 = 116.
          int scrollRange = goodSlots.size() * Input.rowHeight - listHeight + (margin << 1);
          this.sellList = new ScrollArea(listX, listY, listWidth, listHeight, 0, 0, scrollRange, true);
          // The bar sits one margin right of the list. It starts half a margin below listY and is
          // two margins shorter than the list.
          this.sellBar.place(listX + listWidth + margin, listY + margin / 2, listHeight - (margin << 1), -7967666);
          // Restores the goods scroll position saved by handleInput, so rebuilding after a mode
          // change leaves the goods panel where it was.
          this.sellList.shown = this.oldOffsetY;
          this.sellList.target = this.oldOffsetY;
          // Set before the building range below uses it. drawPanel and handleTouch also divide and
          // step by this value.
          this.rowHeight = 48;
          // Adds 1.5 goods rows for the header above the first building row. handleTouch and the
          // selection frame use the same offset.
          scrollRange = buildingSlots.size() * this.rowHeight - listHeight + (margin << 1) + Input.rowHeight * 3 / 2;
          // For example, 5 buildings, listHeight 200, margin 8 and Input.rowHeight 20 give 240 -
          // 200 + 16 + 30 = 86.
          this.buyList = new ScrollArea(listX, listY, listWidth, listHeight, 0, 0, scrollRange, true);
          this.buyBar.place(listX + listWidth + margin, listY + margin / 2, listHeight - (margin << 1), -7967666);
     }

     public final void update() {
          // Only the visible panel's scroll area moves, and its bar follows the shown position
          // against the most value.
          if (mode == 0) {
               this.sellList.scroll();
               this.sellBar.set(this.sellList.shown, this.sellList.most);
          } else if (mode == 1) {
               this.buyList.scroll();
               this.buyBar.set(this.buyList.shown, this.buyList.most);
          }

          if (this.tapCooldown > 0) {
               --this.tapCooldown;
          }

          // slide towards the target offset, accelerating each frame
          if (this.scrollOffset < this.targetOffset && mode == 1) {
               // Starting from speed 20, the offset runs 20, 50, 90, 140 and so on. The last step
               // is cut back to targetOffset so the slide never overshoots.
               this.scrollOffset += this.scrollSpeed;
               this.scrollSpeed += 10;

               if (this.scrollOffset > this.targetOffset) {
                    this.scrollOffset = this.targetOffset;
               }
          }

          // Mirrors the slide above, for the return to the goods panel. Each branch runs only in
          // its own mode, so the direction of the slide follows mode.
          if (this.scrollOffset > this.targetOffset && mode == 0) {
               this.scrollOffset -= this.scrollSpeed;
               this.scrollSpeed += 10;

               if (this.scrollOffset < this.targetOffset) {
                    this.scrollOffset = this.targetOffset;
               }
          }
     }

     public final void handleInput() {
          if (mode == 0) {
               if (Input.isDown(1)) {
                    // Releasing the key consumes it, so one press moves one scrollStep and does
                    // not repeat every frame.
                    Input.release(1);
                    this.sellList.scrollTo(this.sellList.target - scrollStep);
                    // Saved so that initLists can restore this position after the next rebuild.
                    this.oldOffsetY = this.sellList.target;
               } else if (Input.isDown(3)) {
                    this.sellList.scrollTo(this.sellList.target + scrollStep);
                    this.oldOffsetY = this.sellList.target;
                    Input.release(3);
               } else if (Input.isDown(0)) {
                    // Key 0 leaves the screen through State.set, and key 2 switches to the
                    // building panel.
                    State.set((byte) 0);
                    Input.release(0);
               } else if (Input.isDown(2)) {
                    Input.release(2);
                    mode = 1;
                    // Slide from the goods panel (0) to the building panel (listWidth), starting again
                    // from speed 20.
                    this.targetOffset = listWidth;
                    this.scrollSpeed = 20;
                    this.scrollOffset = 0;
                    this.resetLayout();
               }
          } else if (mode == 1) {
               // Set only by keys 1 and 3, so the clamp and the auto-scroll below run only when u
               // was stepped.
               boolean moved = false;

               if (Input.isDown(1)) {
                    Input.release(1);
                    --u;
                    moved = true;
               } else if (Input.isDown(3)) {
                    Input.release(3);
                    ++u;
                    moved = true;
               } else if (Input.isDown(0)) {
                    Input.release(0);
                    this.targetOffset = 0;
                    this.scrollSpeed = 20;
                    // Starts at the building panel (listWidth) and slides back to 0.
                    this.scrollOffset = listWidth;
                    mode = 0;
                    this.resetLayout();
               }

               if (moved) {
                    u = Ui.clamp(u, buildingSlots.size() - 1, true);

                    if (Input.keyMode()) {
                         // Scrolls so the selected row sits mid-view. For example, u = 3, row 48
                         // and listHeight 200 give 192 - 100 = 92.
                         this.buyList.scrollTo((u + 1) * this.rowHeight - listHeight / 2);
                    }
               }
          }

          // The base class sees the keys before clearKeys drops them.
          super.handleInput();
          this.clearKeys();
     }

     public final void handleTouch() {
          // Hit box of the tab header drawn in drawPanel. Clearing Input.tapped consumes the touch so that
          // the list below does not also react to it.
          if (Input.tappedIn(tabX + 22 + (tabWidth - 22) / 2 - tabWidth / 4 * 3 / 2 - 6,
               contentTop + 7, tabWidth / 4 * 3 - 20, 28)) {
               Input.tapped = false;

               // A tap on the tab header flips the mode. It sets the same slide as the key paths
               // do.
               if (mode == 0) {
                    mode = 1;
                    this.targetOffset = listWidth;
                    this.scrollOffset = 0;
               } else if (mode == 1) {
                    mode = 0;
                    this.targetOffset = 0;
                    this.scrollOffset = listWidth;
               }

               this.scrollSpeed = 20;
               this.resetLayout();
          }

          if (mode == 0) {
               // Only the visible list follows drags.
               this.sellList.drag();
          } else if (mode == 1) {
               this.buyList.drag();
               int row;

               if (Input.tapped && Input.pointerIn(listX, listY, listWidth, listHeight)) {
                    // Measures the pointer from the top of the first building row, which is listY
                    // plus a margin plus the 1.5-row header, and adds the scroll position. For
                    // example, listY 100, margin 8, Input.rowHeight 20, pointerY 250 and shown 0
                    // give (250 - 138) / 48 = 2.
                    row = (Input.pointerY - (listY + margin + Input.rowHeight * 3 / 2) + this.buyList.shown)
                         / this.rowHeight;

                    if (row >= 0 && row < buildingSlots.size()) {
                         u = row;
                         this.tapCooldown = 5;

                         // Tapping a row selects it and, when at least one builder is free,
                         // presses the build button straight away.
                         if (Player.builders > 0) {
                              this.buildButton.press();
                         }
                    }

                    // Consumes any tap inside the list, whether or not it landed on a row.
                    Input.tapped = false;
               }
          }

          super.handleTouch();
     }

     public final void handleChoice(int choice, int flags) {
          switch (choice) {
               case 1: {
                    int q = 0; //<- Menge

                    try {
                         // Reads the typed quantity. Negative or unparsable text becomes 1, and 0
                         // passes through unchanged.
                         q = Integer.parseInt(TextInput.current.text());

                         if (q < 0) {
                              q = 1;
                         }
                    } catch (Exception e) {
                         q = 1;
                    }

                    Connection.get().build((byte) u, (short) q);
                    Input.closePopup();
                    break;
               }

               case 0:
                    // Does nothing when u lies outside the list or Player.buildings[u].a is
                    // already 80 or more.
                    if (u < 0 || u >= buildingSlots.size() || Player.buildings[u].a >= 80) {
                         break;
                    }
                    // More than one builder opens a menu of quantities. Exactly one builder sends
                    // a build of 1 at once, and none shows a message.
                    if (Player.builders > 1) {
                         ItemList options = new ItemList();
                         int lastQ = 0;

                         // Each option is capped by the builders and by the room left below 80. A cap
                         // that repeats the previous value is dropped, and the loop stops at the first
                         // option that reaches the builders. For example, 5 builders and a count of 78 give
                         // "+1" and "+2".
                         for (int k = 0; k < this.quantOptions.length; ++k) {
                              int q;

                              if ((q = this.quantOptions[k]) > Player.builders) {
                                   q = Player.builders;
                              }

                              if (q > 80 - Player.buildings[u].a) {
                                   q = 80 - Player.buildings[u].a;
                              }

                              // Each option carries id 2 and its capped quantity q. Case 2 below
                              // builds with flags as the quantity.
                              Button option = new Button("+" + q, 2, q, this);

                              if (Input.touch) {
                                   option.size = 3;
                              }

                              if (lastQ != q) {
                                   lastQ = q;
                                   options.add(option);
                              }

                              // Tests the uncapped option, so with 2 builders the menu gets +1 and
                              // +2 and stops before 10.
                              if (this.quantOptions[k] >= Player.builders) {
                                   break;
                              }
                         }

                         Input.menu(Texts.BUILD_PROMPT + Texts.BUILDING_NAMES[u] + "?", options, true, Texts.BUILDINGS);
                    } else if (Player.builders == 1) {
                         Connection.get().build((byte) u, (short) 1);
                    } else {
                         Input.message(Texts.NO_BUILDERS);
                    }
                    break;

               case 2:
                    Connection.get().build((byte) u, (short) flags);
                    Input.closePopup();
                    break;
               default:
          }
     }

     public final void drawPanel(Painter g) {
          g.color(-2573687);
          String s;
          int tabFrame = 0;

          // Outside state 1 both labels are drawn plain and tabFrame stays 0. Inside it, a pill of
          // width tabWidth / 4 * 3 / 2 is filled left of the tab centre in mode 1 and right of it
          // in mode 0. tabFrame picks the matching TAB_FRAMES frame.
          if (!State.is((byte) 1)) {
               Typeface.NORMAL.draw(g, Texts.BUILDINGS, tabX + 22 + (tabWidth - 22) / 2 + 15,
                    contentTop + 9, 0);
               Typeface.NORMAL.draw(g, Texts.GOODS, tabX + 22 + (tabWidth - 22) / 2 - 15,
                    contentTop + 9, 1);
          } else if (mode == 1) {
               g.fillRound(tabX + 22 + (tabWidth - 22) / 2 - tabWidth / 4 * 3 / 2,
                    contentTop + 7, tabWidth / 4 * 3 / 2, 16, 4, 4);
               tabFrame = 2;
               Ui.tab(g, Texts.BUILDINGS, tabX + 22 + (tabWidth - 22) / 2 + 15,
                    contentTop + 9, 0, 6, 5);
               Typeface.NORMAL.draw(g, Texts.GOODS, tabX + 22 + (tabWidth - 22) / 2 - 15,
                    contentTop + 9, 1);
          } else if (mode == 0) {
               g.fillRound(tabX + 22 + (tabWidth - 22) / 2, contentTop + 7, tabWidth / 4 * 3 / 2, 16, 4, 4);
               tabFrame = 1;
               Typeface.NORMAL.draw(g, Texts.BUILDINGS, tabX + 22 + (tabWidth - 22) / 2 + 15,
                    contentTop + 9, 0);
               Ui.tab(g, Texts.GOODS, tabX + 22 + (tabWidth - 22) / 2 - 15,
                    contentTop + 9, 1, 6, 5);
               // Only the goods panel draws the list box, one margin short. Above it is the 60 by
               // 66 summary box with the city emblem and name, placed in the 80 px that
               // resetLayout keeps free in mode 0.
               Ui.box(g, listX, listY, listWidth, listHeight - margin, (byte) 0, 4);
               int sy = contentTop + 32;
               Ui.box(g, listX + listWidth / 2 - 30, sy, 60, 66, (byte) 0, 4);
               City.current.drawEmblem(g, listX + listWidth / 2, sy + 40 + City.current.emblemHeight / 4 + 5, true);
               Typeface.NORMAL.draw(g, City.current.name, listX + listWidth / 2, sy + 68, 2);
          }

          Ui.TAB_FRAMES.draw(tabFrame, tabX + 22 + (tabWidth - 22) / 2, contentTop + 9 + 6, 0, 3, g);

          // Shown while Input.frame % 10 is below 8, which is 8 of every 10 consecutive values.
          if (Player.builders > 0 && (Input.frame % 10) < 8) {
               g.draw(Image.BUILDER, tabX + 22 + (tabWidth - 22) / 2 + 9, contentTop + 9, 3);
          }

          Input.reset(g);
          // The clip is one pixel wider than the list on each side. It starts one pixel below
          // listY and stops short of the bottom margin.
          g.clip(listX - 1, listY + 1, listWidth + 2, listHeight - 1 - margin - 1);
          // Makes drawing relative to the list origin. The second translate below then subtracts
          // the slide and the scroll position.
          g.translate(listX, listY);

          if (mode == 1) {
               // While in mode 1, scrollOffset moves towards listWidth, so the rows drawn at x =
               // listWidth come into the list area.
               g.translate(-this.scrollOffset, -this.buyList.shown);

               if (Input.keyMode()) {
                    // frame around the selected row
                    int top = margin / 2 + Input.rowHeight * 3 / 2;
                    // Buy rows start at x = listWidth, matching the offset that scrollOffset slides to.
                    int left = listWidth;
                    g.color(-330796);
                    g.fill(left + margin / 2, top + u * this.rowHeight, 1, this.rowHeight);
                    g.fill(left + listWidth - margin / 2 - 1, top + u * this.rowHeight, 1, this.rowHeight);
                    g.fill(left + margin / 2 + 1, top + u * this.rowHeight - 1, listWidth - margin - 1, 1);
                    g.fill(left + margin / 2 + 1, top + u * this.rowHeight + this.rowHeight, listWidth - margin - 1, 1);
               }

               if (showDetails) {
                    // The first row starts at margin plus 1.5 goods rows, the same top that
                    // handleTouch measures taps from.
                    for (int k = 0, yp = margin + Input.rowHeight * 3 / 2; k < buildingSlots.size(); ++k) {
                         Entry b = (Entry) buildingSlots.get(k);

                         // A null entry is skipped but still takes up a row height, so drawn rows
                         // keep matching the indices used for u.
                         if (b != null) {
                              Ui.box(g, listWidth, yp, listWidth - 1, 40, (byte) 0, 4);
                              g.color(-2573687);
                              g.fill(listWidth + 45, yp + 2, listWidth - 42 - 10, 14);
                              Typeface.NORMAL.draw(g, b.title, listWidth + 45 + (listWidth - 52) / 2, yp + 3, 2);
                              Typeface.SMALL.draw(g, b.text, listWidth + 45 + (listWidth - 52) / 2, yp + 22, 2);
                              g.draw(Ui.ICON, listWidth + 4 + 16, yp + 4 + 16, 3);
                              BuildingPicture.draw(g, b.t, b.u, b.v, listWidth + 2 + 16, yp + 54, 0);
                         }

                         yp += this.rowHeight;
                    }
               }

               // The base panel and the scroll bar are drawn only in state 1. The bar appears only
               // when buyList.most is positive.
               if (State.is((byte) 1)) {
                    super.drawPanel(g);

                    if (this.buyList.most > 0) {
                         this.buyBar.draw(g);
                    }
               }
          } else if (mode == 0) {
               // In mode 0, scrollOffset moves towards 0, so the goods rows at x = margin fill the
               // list.
               g.translate(-this.scrollOffset, -this.sellList.shown);

               for (int k = 0; k < goodSlots.size(); ++k) {
                    Amount b = (Amount) goodSlots.get(k);
                    s = GoodType.text(b);
                    int yp = margin + k * Input.rowHeight;
                    Typeface.SMALL.draw(g, s, margin, yp, 0);

                    // The bonus for a good adds the first match in every bonus group to the first
                    // match in City.current.bonuses. It is drawn two margins past the end of the
                    // good's text.
                    if (City.current.bonusGroups.size() > 0) {
                         byte goodType = b.a;
                         int bonus = 0;

                         // sum the first matching entry of every group
                         for (int m = 0; m < City.current.bonusGroups.size(); ++m) {
                              BonusGroup group = (BonusGroup) City.current.bonusGroups.get(m);

                              if (group.amounts.size() > 0) {
                                   for (int e = 0; e < group.amounts.size(); ++e) {
                                        Amount entry = (Amount) group.amounts.get(e);

                                        if (entry.a == goodType) {
                                             bonus += entry.amount;
                                             break;
                                        }
                                   }
                              }
                         }

                         for (int m = 0; m < City.current.bonuses.size(); ++m) {
                              Amount entry = (Amount) City.current.bonuses.get(m);

                              if (entry.a == goodType) {
                                   bonus += entry.amount;
                                   break;
                              }
                         }

                         // A zero bonus draws nothing. A positive one gets a "+" in the POSITIVE
                         // face, and a negative one is drawn as formatted in the NEGATIVE face.
                         if (bonus != 0) {
                              int textWidth = Typeface.SMALL.width(s);
                              String amount = GoodType.format(bonus, GoodType.all[goodType].decimals);

                              if (bonus > 0) {
                                   Typeface.POSITIVE.draw(g, "+" + amount, (margin << 1) + textWidth, yp, 0);
                              } else {
                                   Typeface.NEGATIVE.draw(g, amount, (margin << 1) + textWidth, yp, 0);
                              }
                         }
                    }
               }

               if (State.is((byte) 1)) {
                    super.drawPanel(g);

                    if (this.sellList.most > 0) {
                         this.sellBar.draw(g);
                    }
               }
          }
     }

     /**
      * Flips between 0 and 1, and any other mode becomes 1.
      */
     public final void toggleMode() {
          if (mode == 0) {
               mode = 1;
          } else {
               mode = 0;
          }

          // The slide always starts at 0 with target listWidth, whichever mode is entered.
          this.targetOffset = listWidth;
          this.scrollSpeed = 20;
          this.scrollOffset = 0;
          this.resetLayout();
     }
}
