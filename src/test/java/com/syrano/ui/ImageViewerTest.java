package com.syrano.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syrano.AppRun;
import com.syrano.shecare.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image viewer, opened from a feed post's images and from the profile photo. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    /**
     * Set anew for each test, from FeedScreen.serve.
     */
    private String base;

    @Before
    public void setUp() {
        base = FeedScreen.serve();
    }

    @After
    public void tearDown() {
        FeedScreen.finish();
    }

    private static Bundle viewerArguments(MainActivity main) {
        // Fails at once if the tap did not navigate to the viewer.
        assertEquals(R.id.navigation_image, main.navController.getCurrentDestination().getId());
        return main.navController.getBackStackEntry(R.id.navigation_image).getArguments();
    }

    @Test
    public void tappingAFeedImageOpensTheViewerWithAllThePostsImages() {
        MainActivity main = FeedScreen.launch();
        // Scrolling until post-01 is in the list loads the later page, so post-04 can be found.
        FeedScreen.scrollToEnd(main, "post-01");
        RecyclerView.ViewHolder row = FeedScreen.row(main, "post-04");
        assertNotNull(row);
        // Searched through the whole row, since the slider's image sits deep inside the item's
        // layout.
        View image = FeedScreen.find(row.itemView, R.id.imageViewSlide);
        assertNotNull("the slider shows its first image", image);

        image.performClick();
        AppRun.idle();
        // Both of the post's images, in the order the server lists them.
        String[] images = {base + "media/images/river.png", base + "media/images/volunteers.png"};
        assertArrayEquals(images, viewerArguments(main).getStringArray("images"));

        FeedScreen.layout(main);
        ViewPager2 pager = main.findViewById(R.id.viewPagerImages);
        assertEquals(2, pager.getAdapter().getItemCount());
        // A feed post's images are shown without a title.
        assertEquals(View.GONE, main.findViewById(R.id.textViewImageTitle).getVisibility());
    }

    @Test
    public void theProfilePhotoOpensTheViewerWithItsOneAddress() {
        MainActivity main = FeedScreen.launch();
        // Reached through the NavigationView field, rather than by looking the view up by its id.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_profile, 0);
        FeedScreen.layout(main);
        // The profile's name arrives from the server; the wait allows up to 10 seconds.
        assertTrue(AppRun.idleUntil(() -> {
            TextView name = main.findViewById(R.id.textViewName);
            return name != null && "Asha Menon".contentEquals(name.getText());
        }, 10000));

        main.findViewById(R.id.imageViewProfile).performClick();
        AppRun.idle();
        Bundle arguments = viewerArguments(main);
        // A one-element array that holds only the profile photo's address.
        assertArrayEquals(new String[]{base + "media/images/profile.png"}, arguments.getStringArray("images"));
        FeedScreen.layout(main);
        // For the profile photo, the viewer's title is the person's name.
        assertEquals("Asha Menon", ((TextView) main.findViewById(R.id.textViewImageTitle)).getText().toString());
    }
}
