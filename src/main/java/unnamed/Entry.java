/*
 * Plain mutable data; the strings start null and the numbers zero until callers set them.
 */
package unnamed;

/** An entry; t, u and v name its picture. */
public final class Entry {
     public String title, text;
     public int t, u, v;
}
