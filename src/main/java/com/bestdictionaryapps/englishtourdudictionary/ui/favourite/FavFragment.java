/*
 * Favourites screen with interstitial load kind 1, show kind 1 and ScreenFragment's plain title
 * view.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.favourite;

import screens.ScreenFragment;

/**
 * The favourite words screen.
 */
public class FavFragment extends ScreenFragment {
    public FavFragment() {
        super(1, 1, "Favourites");
    }
}
