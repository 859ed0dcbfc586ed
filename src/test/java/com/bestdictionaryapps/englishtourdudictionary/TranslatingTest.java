/*
 * Drives the Translator screen end to end against a local HTTP service, opening it the way a user
 * does, through MainActivity's button and the intent that click starts. TranslationServer is bound
 * to the port parsed from the app's translate_url string, so the app's own request reaches it
 * unchanged. Every case goes through translate(): set the input, click translate, idle the main
 * looper, read the output. NetworkUtils.cache is static and outlives a single test, so it is
 * emptied before each one. The service is stopped after each test so the next one can bind the
 * same port again.
 */
package com.bestdictionaryapps.englishtourdudictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bestdictionaryapps.englishtourdudictionary.ui.translate.Translator;
import com.sun.net.httpserver.HttpServer;

import network.NetworkUtils;
import suggestions.SuggestionViewHolder;
import translation.TranslationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslatingTest {
    private Translator translator;
    private HttpServer service;

    @Before
    public void openTheTranslatorWithTheServiceRunning() throws Exception {
        NetworkUtils.cache.clear();
        // The translation runs at once, and its result comes with the next idle of the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The Translator is built from the intent MainActivity actually started, so it gets the
        // same extras it would get on a device.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.open_translator).performClick();
        translator = Robolectric.buildActivity(Translator.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The port comes from translate_url rather than a constant, so the service and the app
        // always agree on it.
        service = TranslationServer.start(Uri.parse(translator.getString(R.string.translate_url)).getPort());
    }

    @After
    public void stopTheService() {
        service.stop(0);
    }

    /**
     * Only returns what the output field shows; a failed or skipped translation leaves whatever
     * text was there before.
     */
    private String translate(String text) {
        translator.inputField().setText(text);
        translator.findViewById(R.id.translate).performClick();
        // With the task already run inline, idling delivers its posted result, so the output is
        // set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return translator.outputField().getText().toString();
    }

    @Test
    public void translatesWithTheServiceThenFromTheCacheUntilCleared() {
        // Each word is translated on its own by the service, and a successful answer also records
        // lastInput and lastOutput.
        assertEquals("اچھا صبح", translate("good morning"));
        assertEquals("good morning", translator.lastInput);
        assertEquals("اچھا صبح", translator.lastOutput);
        // The second word has no glossary entry, so the service returns it unchanged next to the
        // translated one.
        assertEquals("شکریہ Ali", translate("thank Ali"));

        // With the service down, the same input still comes back translated, so the answer must
        // come from NetworkUtils.cache; clearing the output first proves it was written again.
        service.stop(0);
        translator.outputField().setText("");
        assertEquals("اچھا صبح", translate("good morning"));

        // Clear also empties the cache, so this request reaches the stopped service, fails, leaves
        // the output empty and shows the failure toast.
        translator.findViewById(R.id.clear).performClick();
        assertEquals("", translate("good morning"));
        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankInputOrNoNetworkSendsNothing() {
        // Whitespace-only input counts as blank: no request is made, a prompt toast appears and
        // word stays empty.
        assertEquals("", translate("   "));
        assertEquals("Please Enter the text", ShadowToast.getTextOfLatestToast());
        assertEquals("", translator.word);

        // With no active network the app skips the request entirely: lastInput stays null and
        // nothing enters the cache.
        ConnectivityManager connectivity = (ConnectivityManager) translator.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("", translate("good morning"));
        assertNull(translator.lastInput);
        assertEquals(0, NetworkUtils.cache.size());
    }

    @Test
    public void suggestionsListEarlierInputsThatStartWithTheTypedText() {
        translate("good morning");
        translate("good night");
        RecyclerView list = translator.findViewById(R.id.suggestion_list);

        // Both earlier inputs start with "good", so two suggestions are listed; typing "good m"
        // narrows them to one.
        translator.inputField().setText("good");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        translator.inputField().setText("good m");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // Clicking a suggestion row copies its text into the input field.
        TextView row = ((SuggestionViewHolder) list.findViewHolderForAdapterPosition(0)).textView;
        assertEquals("good morning", row.getText().toString());
        row.performClick();
        assertEquals("good morning", translator.inputField().getText().toString());

        // Clear also empties the suggestion list.
        translator.findViewById(R.id.clear).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
