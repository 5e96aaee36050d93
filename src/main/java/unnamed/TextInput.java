package unnamed;

/** A text input; a is the current one. */
public final class TextInput {
     public static TextInput a;
     private final String text;

     public TextInput(String text) {
          this.text = text;
     }

     public final String h() {
          return this.text;
     }
}
