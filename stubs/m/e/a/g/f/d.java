// Stand-in for the card slider's (com.github.islamkhsh:cardslider, not served) embedded
// ViewPager2.PageTransformer under its minified name m.e.a.g.f.d; the stand-in slider pages with
// androidx ViewPager2, so this is that PageTransformer with transformPage written a.
package m.e.a.g.f;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public interface d extends ViewPager2.PageTransformer {

    /** transformPage(page, position) */
    void a(View page, float position);

    @Override
    default void transformPage(View page, float position) {
        a(page, position);
    }
}
