/*
 * Starts MainActivity, checks the six tab titles in order and the default origin and level, then
 * renders the window's decor view into a bitmap and writes it to a PNG file. GraphicsMode NATIVE
 * has Robolectric draw real pixels, which the image needs.
 */
package com.syritra.stoic_knight.bloodbornecharacterplanner;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.syritra.stoic_knight.bloodbornecharacterplanner.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Job 1: the app's start. Also the README's start command: draws the main screen to target/main-screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void opensWithSixTabsAndTheDefaultBuild() throws Exception {
        MainActivity activity = start();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] titles = {"Stats", "Weapons", "Armor", "Hunter Tools", "Runes", "Blood Gems"};
        // The count is checked before the loop, so an extra or missing tab fails on the count
        // instead of on a null tab.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals("Milquetoast", text(activity.findViewById(R.id.origin)).trim());
        assertEquals("10", text(activity.findViewById(R.id.level)));

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the stream throws if the
        // target folder does not exist. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
