/*
 * Starts the activity under Robolectric, checks its title and the asset URL it loaded, then feeds
 * progress values straight to the registered chrome client to check the bar.
 */
package com.ralnerex.science31990;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensTheBookAndFollowsItsLoading() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = activity.findViewById(R.id.webview);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        assertEquals("An_library_book7713", activity.getTitle());
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // No real page loads here, so progress is simulated by calling the activity's own client;
        // 40 must show the bar at 40.
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Reaching 100 must hide the bar with GONE.
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
