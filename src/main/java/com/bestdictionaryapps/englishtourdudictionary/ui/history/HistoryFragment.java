/*
 * History screen with interstitial load kind 2, show kind 2 and ScreenFragment's plain title view.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.history;

import screens.ScreenFragment;

/**
 * The history screen.
 */
public class HistoryFragment extends ScreenFragment {
    public HistoryFragment() {
        super(2, 2, "History");
    }
}
