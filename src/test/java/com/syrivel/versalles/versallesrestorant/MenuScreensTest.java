/*
 * Runs each menu screen under Robolectric after first opening a different screen, so the shared
 * Menu table already holds another screen's rows when the screen under test starts. open checks
 * the launcher entry and builds the activity. browse steps through the dishes with the next and
 * previous buttons, then reads Menu back and expects exactly this screen's names in id order. The
 * five tests form a cycle, each seeded by the screen tested just before it.
 */
package com.syrivel.versalles.versallesrestorant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen, started from its launcher entry after another screen filled Menu first. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    private <T extends Activity> T open(Class<T> screen) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        // Fails with a message naming the screen when the manifest has no launcher entry for it.
        assertNotNull(screen + " has no launcher entry",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0));
        // setup() drives the activity to the resumed state before it is returned.
        return Robolectric.buildActivity(screen, launch).setup().get();
    }

    /** Presses next and previous, wrapping at both ends, and checks the dish shown each time. */
    private void browse(Activity screen, String[] nombre, String[] descripcion) {
        int[] presses = {R.id.btnnxt, R.id.btnnxt, R.id.btnnxt, R.id.btnprv, R.id.btnprv};
        // Expected dish index after each press, starting from dish 0: next shows 1, then 2, then
        // wraps to 0; previous wraps back to 2, then shows 1.
        int[] shown = {1, 2, 0, 2, 1};
        for (int i = 0; i < presses.length; i++) {
            screen.findViewById(presses[i]).performClick();
            assertEquals(nombre[shown[i]], ((TextView) screen.findViewById(R.id.titulo)).getText().toString());
            assertEquals(descripcion[shown[i]],
                    ((TextView) screen.findViewById(R.id.Descripcion)).getText().toString());
        }
        List<String> rows = new ArrayList<>();
        // Any rows left by the screen opened first would lengthen this list and fail the array
        // comparison below.
        VersallesSQLiteHelper helper = new VersallesSQLiteHelper(screen, "Menu", null, 1);
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT nombre FROM Menu ORDER BY id", null);
        while (c.moveToNext()) {
            rows.add(c.getString(0));
        }
        c.close();
        helper.close();
        assertArrayEquals(nombre, rows.toArray());
    }

    @Test
    public void breakfast() {
        open(drinkActivity.class);
        BreakfastActivity screen = open(BreakfastActivity.class);
        browse(screen, screen.nombre, screen.Descripcion);
    }

    @Test
    public void lunch() {
        open(BreakfastActivity.class);
        lunchActivity screen = open(lunchActivity.class);
        browse(screen, screen.nombre, screen.Descripcion);
    }

    @Test
    public void dinner() {
        open(lunchActivity.class);
        dinerActivity screen = open(dinerActivity.class);
        browse(screen, screen.nombre, screen.Descripcion);
    }

    @Test
    public void dessert() {
        open(dinerActivity.class);
        dessertActivity screen = open(dessertActivity.class);
        browse(screen, screen.nombre, screen.Descripcion);
    }

    @Test
    public void drink() {
        open(dessertActivity.class);
        drinkActivity screen = open(drinkActivity.class);
        browse(screen, screen.nombre, screen.Descripcion);
    }
}
