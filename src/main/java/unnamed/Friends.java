/*
 * One global flag that starts false; the spam filter tests reset it to reach their warning case.
 */
package unnamed;

public final class Friends {
     public static boolean received;
}
