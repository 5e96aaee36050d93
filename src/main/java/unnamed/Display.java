/*
 * Fixes the 240 by 320 screen, whose centre is at (120, 160).
 */
package unnamed;

public final class Display {
     public static final int WIDTH = 240, HEIGHT = 320, CENTRE_X = WIDTH / 2, CENTRE_Y = HEIGHT / 2;
}
