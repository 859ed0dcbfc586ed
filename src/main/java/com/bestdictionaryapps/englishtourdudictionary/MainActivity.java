/*
 * Runs the main menu and hosts the fragment screens. A menu click either puts a new fragment into
 * the screen container on the back stack or starts a separate activity. A back-stack listener ties
 * the menu's visibility to the stack size. Screens pop themselves through backNavigator and
 * navigateBack, because their own back callback consumes the press the FragmentManager would
 * otherwise handle.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bestdictionaryapps.englishtourdudictionary.ui.aboutus.AboutFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.favourite.FavFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.history.HistoryFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.meaning.MeaningOfWord;
import com.bestdictionaryapps.englishtourdudictionary.ui.test.TestFragment;
import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator;

/**
 * The start: the main screen with a button per screen. It hosts the fragment screens on its back
 * stack, and the menu shows while none of them is open.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final View menu = findViewById(R.id.menu);
        final FragmentManager fragments = getSupportFragmentManager();
        // At zero entries the menu is visible and at one or more it is gone, so opening Favourites
        // hides it and popping back to zero brings it back. Activities started from the menu never
        // touch the stack, so they never hide it.
        FragmentManager.OnBackStackChangedListener showMenu = () ->
                menu.setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
        // Also once now, for a back stack restored after a configuration change
        showMenu.onBackStackChanged();
        fragments.addOnBackStackChangedListener(showMenu);
    }

    /** Opens the screen of the clicked menu button. */
    public void open(View button) {
        // Any id other than the five listed, such as the meaning button, falls to the default and
        // opens MeaningOfWord.
        switch (button.getId()) {
            case R.id.open_about:
                show(new AboutFragment());
                break;
            case R.id.open_favourites:
                show(new FavFragment());
                break;
            case R.id.open_history:
                show(new HistoryFragment());
                break;
            case R.id.open_test:
                show(new TestFragment());
                break;
            case R.id.open_translator:
                startActivity(new Intent(this, Translator.class));
                break;
            default:
                startActivity(new Intent(this, MeaningOfWord.class));
                break;
        }
    }

    private void show(Fragment screen) {
        // Each open replaces the screen in the container and adds one entry, and back pops them in
        // order. The commit runs later on the main thread, not before this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.screen, screen).addToBackStack(null).commit();
    }

    /** What the screens go back with once their ad is done. */
    public MainActivity backNavigator() {
        return this;
    }

    /** The host's back step, past the screens' own back handling: the last screen, else the app. */
    public void navigateBack() {
        // popBackStack is asynchronous, so the menu reappears only once the main looper has run
        // the pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
