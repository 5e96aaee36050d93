/*
 * Holds text fixed at construction; the static current slot starts null and is set by callers.
 */
package unnamed;

public final class TextInput {
     public static TextInput current;
     private final String text;

     public TextInput(String text) {
          this.text = text;
     }

     public final String text() {
          return this.text;
     }
}
