package unnamed;

/** A text input; a is the current one. */
public final class ct {
     public static ct a;
     private final String text;

     public ct(String text) {
          this.text = text;
     }

     public final String h() {
          return this.text;
     }
}
