/*
 * Writes a named record's bytes to a file, creating the folder first and replacing any file of the
 * same name.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** The record store: one file a record, in the folder -Dstore= names (store/ by default). */
public final class RecordStore {
     public static void write(String name, byte[] data) {
          File folder = new File(System.getProperty("store", "store"));
          // The result of mkdirs is not checked; if the folder cannot be made, the write below
          // fails instead.
          folder.mkdirs();

          try {
               Files.write(new File(folder, name).toPath(), data);
          } catch (IOException e) {
               // Wrapped as unchecked so callers need no throws clause.
               throw new UncheckedIOException(e);
          }
     }
}
