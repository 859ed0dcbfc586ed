/*
 * Resolves the launcher activity through the package manager instead of naming a class, so the
 * test follows whatever the manifest marks as MAIN and LAUNCHER. It then drives that activity
 * through Robolectric's lifecycle and walks its window's view tree with collectTexts. The
 * collected texts are joined with " | " for the console, and the assertion only needs the six
 * main-screen labels among them.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: runs the manifest's launcher activity under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void launcherShowsTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no activity in the package matches the intent; the
        // next line then fails with a NullPointerException instead of a clear assertion.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // asSubclass throws ClassCastException if the manifest's launcher class does not extend
        // Activity, so that mismatch fails here.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order, so the layout
        // is attached to the window before any view is read.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("The main screen shows: " + String.join(" | ", texts));
        // containsAll ignores order and any extra texts, but each label must equal a view's whole
        // text, so a view reading "About us" would not satisfy "About".
        assertTrue(texts.containsAll(Arrays.asList("About", "Favourites", "History", "Test", "Translator", "Meaning")));
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is dropped with its whole subtree, so labels inside a hidden
        // container are skipped even when the children themselves are set visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their text is collected too; a TextView has no
        // children, so the recursion ends there.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
