/*
 * Test screen with ScreenFragment's plain title view. Unlike the other fragment screens, its load
 * kind 4 and show kind 5 differ.
 */
package com.bestdictionaryapps.englishtourdudictionary.ui.test;

import screens.ScreenFragment;

/**
 * The word test screen.
 */
public class TestFragment extends ScreenFragment {
    public TestFragment() {
        super(4, 5, "Test");
    }
}
