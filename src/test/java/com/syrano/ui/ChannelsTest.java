package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channels.ObjectsEquality;

import com.google.android.material.navigation.NavigationView;
import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.Queue;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The channels screen, the stored channel set, and the feed it filters. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    @Before
    public void setUp() {
        FreshApp.forgetEarlierApps();
        FeedScreen.serve();
    }

    @After
    public void tearDown() {
        // Closes and clears the static database instance, whose connection the next test's fresh
        // storage would otherwise leave closed.
        TestDatabases.reset();
    }

    private static RecyclerView openChannels(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_channels, 0);
        AppRun.idle();
        assertEquals(R.id.navigation_channels, main.navController.getCurrentDestination().getId());
        RecyclerView list = main.findViewById(R.id.recyclerViewChannelList);
        // The list is ready only when its adapter holds exactly 3 rows, the server's channel
        // count; the wait allows up to 15 seconds for the fetch.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 15000));
        // Rows become child views only after a measure and layout pass, and both row and the name
        // loop read children.
        FeedScreen.layout(main);
        return list;
    }

    private static View row(RecyclerView list, String name) {
        // Scans only the attached children, so a channel laid out off screen is not found and ends
        // in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.textViewTitle)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Set<String> stored() {
        // The ids the app has saved as chosen, read fresh on each call so that every assertion
        // sees the latest write.
        return ObjectsEquality.getChannels(AppRun.context());
    }

    @Test
    public void theScreenListsTheServersChannels() {
        MainActivity main = FeedScreen.launch();
        RecyclerView list = openChannels(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewTitle)).getText().toString());
        }
        // containsAll rather than equality, so the check does not depend on the order of the
        // attached rows.
        assertTrue(names.toString(), names.containsAll(List.of("Health", "Water and Sanitation", "Alerts")));
        assertEquals("Safe water and hygiene",
                ((TextView) row(list, "Water and Sanitation").findViewById(R.id.textViewDescription)).getText().toString());
        // Nothing is stored yet, so no row starts checked.
        assertFalse(((CheckBox) row(list, "Alerts").findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void aTapStoresTheChannelAndASecondTapRemovesIt() {
        MainActivity main = FeedScreen.launch();
        RecyclerView list = openChannels(main);

        // Each tap is followed by a layout, so that the rebound row shows the new checked state
        // before it is looked up again.
        row(list, "Water and Sanitation").performClick();
        FeedScreen.layout(main);
        assertEquals(Set.of("ch-water"), stored());
        assertTrue(((CheckBox) row(list, "Water and Sanitation").findViewById(R.id.checkBox)).isChecked());

        row(list, "Alerts").performClick();
        FeedScreen.layout(main);
        assertEquals(Set.of("ch-water", "ch-alerts"), stored());

        // A second tap on the same row removes it: {ch-water, ch-alerts} becomes {ch-alerts}.
        row(list, "Water and Sanitation").performClick();
        FeedScreen.layout(main);
        assertEquals(Set.of("ch-alerts"), stored());
        assertFalse(((CheckBox) row(list, "Water and Sanitation").findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void withAChannelStoredTheFeedShowsOnlyItsPosts() {
        // Stored before launch, so the very first page the feed asks for is already filtered.
        ObjectsEquality.setChannelChosen(AppRun.context(), "ch-alerts", true);
        MainActivity main = FeedScreen.launch();
        // Exactly 3 of the server's posts carry ch-alerts; the wait allows up to 10 seconds.
        assertTrue(AppRun.idleUntil(() -> FeedScreen.posts(main).size() == 3, 10000));
        List<String> ids = new ArrayList<>();
        for (Queue post : FeedScreen.posts(main)) {
            assertTrue(post.get_id(), post.getChannelList().contains("ch-alerts"));
            ids.add(post.get_id());
        }
        // The list's order, highest-numbered post first.
        assertEquals(List.of("post-11", "post-07", "post-02"), ids);
    }
}
