/*
 * Checks the resource ids written to target/ids.txt against R: every field of R's nested classes
 * must appear as a line suffix, and every line must begin with the application id and a colon.
 */
package com.welrero.skibidi;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class AppTest {
  private static List<String> emitted() throws Exception {
    return Files.readAllLines(Paths.get("target/ids.txt"));
  }

  @Test
  public void everyIdOfRFindsItsResource() throws Exception {
    List<String> ids = emitted();
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        String name = type.getSimpleName() + "/" + f.getName();
        // Only style names swap underscores for dots, so style/Theme_App is matched as
        // style/Theme.App.
        String id = (name.startsWith("style") ? name.replace('_', '.') : name)
            + " = 0x" + Integer.toHexString(f.getInt(null));
        assertTrue(id, ids.stream().anyMatch(line -> line.endsWith(":" + id)));
      }
    }
  }

  @Test
  public void appIsPackedUnderApplicationId() throws Exception {
    // An empty file passes this check.
    assertTrue(emitted().stream().allMatch(line -> line.startsWith(BuildConfig.APPLICATION_ID + ":")));
  }
}
